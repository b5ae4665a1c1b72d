/*
 * Loads the bundled open-source license HTML page from the app assets into a WebView. A progress
 * bar shows while the page loads. The WebChromeClient's progress callback swaps the two: the bar
 * stays visible and the WebView hidden until progress reaches 100, then the WebView is shown and
 * the bar hidden.
 */
package com.fenmebex.ui.licenses

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.fenmebex.R
import com.fenmebex.databinding.FragmentLicensesBinding
import com.fenmebex.helpers.binding.FragmentViewBindingProperty

class LicensesFragment : Fragment(R.layout.fragment_licenses) {
    private val fragmentLicensesBinding by FragmentViewBindingProperty(FragmentLicensesBinding::bind)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        fragmentLicensesBinding.licensesWebView.apply {
            webChromeClient =
                object : WebChromeClient() {
                    override fun onProgressChanged(
                        view: WebView,
                        newProgress: Int,
                    ) {
                        // Only exactly 100 counts as finished, so an intermediate value such as 80
                        // keeps the bar showing.
                        val progressFinished = newProgress == 100

                        fragmentLicensesBinding.licensesWebView.apply {
                            isVisible = progressFinished
                            // The transparent background is reapplied on every progress callback.
                            setBackgroundColor(Color.TRANSPARENT)
                        }

                        fragmentLicensesBinding.licensesProgressBar.isVisible = !progressFinished
                    }
                }
            // The client is set before loading starts, so it receives the progress callbacks for
            // this load.
            loadUrl("file:///android_asset/open-source-licenses.html")
        }
    }
}
