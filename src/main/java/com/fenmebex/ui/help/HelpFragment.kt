/*
 * Shows a help text picked by the navigation arguments, with its web and email addresses made into
 * tappable links, and reports a screen view. onCreate sets one move transition for both entering
 * and leaving. onViewCreated builds the linked text and tracks the screen, while onResume shows
 * the title message.
 */
package com.fenmebex.ui.help

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.Patterns
import android.view.View
import androidx.core.text.util.LinkifyCompat
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import app.ui.base.BaseFragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentHelpBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty
import navigation.HelpFragmentArgs

class HelpFragment : BaseFragment(R.layout.fragment_help) {
    private val fragmentHelpBinding by FragmentViewBindingProperty(FragmentHelpBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val transition =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
        enterTransition = transition
        exitTransition = transition
    }

    override fun onResume() {
        super.onResume()
        // The arguments are read again on every resume, so the title message is shown each time
        // the fragment comes back to the foreground, not just once.
        val args by navArgs<HelpFragmentArgs>()

        showMessage(getString(args.titleResId))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val args by navArgs<HelpFragmentArgs>()

        fragmentHelpBinding.helpTextView.apply {
            // Without LinkMovementMethod the URLSpans would still look like links but taps on them
            // would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            val text = SpannableString(getString(args.helpResourceId))
            // addLinks returns false when nothing matches, and then the plain text is set
            // unchanged.
            val linkFound =
                LinkifyCompat.addLinks(text, Linkify.WEB_URLS or Linkify.EMAIL_ADDRESSES)

            if (linkFound) {
                // Extend each link over a trailing slash and give links without a scheme one
                for (span in text.getSpans(0, text.length - 1, URLSpan::class.java)) {
                    val start = text.getSpanStart(span)
                    // If the character just after the span is '/', the span grows by one to cover
                    // it. The end < text.length check keeps that index in range when a link ends
                    // the text.
                    val end =
                        text.getSpanEnd(span).let { end ->
                            if (end < text.length && text[end] == '/') {
                                end + 1
                            } else {
                                end
                            }
                        }

                    // The old span is removed first so that the range never carries two URLSpans.
                    text.removeSpan(span)
                    val url = text.subSequence(start, end).toString()
                    text.setSpan(
                        URLSpan(
                            when {
                                Patterns.EMAIL_ADDRESS.matcher(url).matches() -> "mailto:$url"
                                url.startsWith("http://") || url.startsWith("https://") -> url
                                else -> "https://$url"
                            }
                        ),
                        start,
                        end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
            }
            setText(text)
        }

        // The screen view is tracked once per view creation, not on every resume.
        trackingManager.trackScreenView(getString(args.trackingScreenResourceId))
    }
}
