/*
 * Turns user actions and screen changes into analytics records. Each override whose name starts
 * with track resolves a category, an action and a label from string resources and picks one Long
 * value. It writes all four to a Timber debug line. While disabled is false, it then sends a
 * Firebase Analytics event named by the action text, with the category, label and value in a fresh
 * Bundle. The show methods resolve a screen name and hand it to trackScreenView, which sends the
 * library's standard screen view event carrying only that name. No mutable state is shared, so
 * calls may arrive in any order.
 */
package app.lifecycle

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.fenmebex.R
import app.model.TimeOfDay
import timber.log.Timber

/**
 * analytics is the only collaborator and is used only for logEvent. Every event from this class,
 * tracked or screen view, goes through this one instance, so a test can pass its own
 * FirebaseAnalytics to capture what is sent.
 */
class TrackingManager(val analytics: FirebaseAnalytics) : AppEventListener {

    /**
     * Send gate checked by every method before it builds a Bundle. It is declared as a val set to
     * false, so as written every guarded block runs and every event is sent. The Timber debug line
     * is written before the check, so it appears whether or not sending is gated.
     */
    val disabled = false

    /**
     * Fulfils the listener contract with an empty body: it sends nothing, logs nothing and keeps
     * no reference to the context, so calling it any number of times has no effect here.
     */
    override fun requireContext(context: Context) {
        // Nothing is tracked for this event
    }

    /**
     * Template shared by every zero-valued event below. getString returns the text for the
     * device's current locale, so if these resources were ever translated, the event name and
     * parameters would differ between devices. A missing resource id would make getString throw
     * before anything is logged or sent.
     */
    override fun trackAppInPicturesSkipped(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_skip_the_app_in_pictures)
        // Timber.tag sets a one-time tag that only the next logging call on the same thread uses.
        // It must stay directly before Timber.d: a log call placed between them would take the
        // tag, and this line would fall back to the default tag.
        Timber.tag("TrackingManager")
        // The four format arguments are the same values that go into the Bundle below, so a debug
        // build shows exactly what is sent. The value is given as 0L so that it matches %d and the
        // Long stored under KEY_VALUE.
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            // The category text is stored under the screen_name key, not under a key of its own.
            // In the analytics data, these events and the screen view events from trackScreenView
            // therefore share one parameter name.
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            // The Int literal 0 widens to Long here. Zero-valued events all carry value 0, so
            // among them only the action, category and label tell one event from another.
            params.putLong(KEY_VALUE, 0)
            // The action text becomes the event name. trackAppInPicturesEnded and others send the
            // same open action with the same category, so in the analytics data these events are
            // told apart only by the label parameter.
            analytics.logEvent(action, params)
        }
    }

    /**
     * Identical to trackAppInPicturesSkipped apart from the label resource. Both send the open
     * action with value 0, so a maintainer changing one label must keep the two distinct, or the
     * events merge in the data.
     */
    override fun trackAppInPicturesEnded(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_end_the_app_in_pictures)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Uses the exit action rather than open. Many methods below share this exit action, and they
     * are grouped by category: this one sits under the app-in-pictures category, while most other
     * exit events use the settings information category.
     */
    override fun trackAppInPicturesSourceOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_source)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Exit event under the settings book category, always with value 0. No parameter from the
     * caller affects the record.
     */
    override fun trackDiscoverBookOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_the_book)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_discover_the_book)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Template for the boolean toggles. The value is 1 when enabled is true and 0 when it is
     * false. For example, switching the setting off sends the set action with this label and value
     * 0, so the label is what separates it from the zero-valued events.
     */
    override fun trackFillCartNotificationToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_fill_the_cart_notification_state)
        val value = if (enabled) 1L else 0L
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same boolean mapping as trackFillCartNotificationToggled, with 1 for on and 0 for off, but
     * it uses its own label. The category and the set action are shared with the other
     * notification toggles.
     */
    override fun trackBuyBookNotificationToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_buy_the_book_notification_state)
        val value = if (enabled) 1L else 0L
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Third notification toggle built the same way: the set action under the notifications
     * category, and value 1 or 0 from enabled.
     */
    override fun trackHealthAlertsToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_health_alerts_notification_state)
        val value = if (enabled) 1L else 0L
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Shares the notifications category and the set action with the toggles above. The label marks
     * this as a time change, and the value is a time of day in minutes rather than 0 or 1.
     */
    override fun trackFillCartNotificationTimeSet(context: Context, time: TimeOfDay) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_fill_the_cart_notification_time)
        // Minutes since midnight
        val value = (time.hour * 60 + time.minute).toLong()
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    override fun trackRateAppOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_rate_app)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * frequency is sent as given, widened from Int to Long, with no range check, so any Int,
     * negative ones included, reaches analytics unchanged. The widening cannot overflow.
     */
    override fun trackStatisticsFrequencySet(context: Context, frequency: Int) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_statistics_frequency)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, frequency.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, frequency.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same shape as trackStatisticsFrequencySet. mode is sent as its Int value widened to Long,
     * and only the label differs between the two.
     */
    override fun trackStatisticsModeSet(context: Context, mode: Int) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_statistics_mode)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, mode.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, mode.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * sex arrives as an Int and is sent as that number, widened to Long. This class does no
     * mapping from the number to a meaning.
     */
    override fun trackSexSet(context: Context, sex: Int) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_sex)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, sex.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, sex.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * The parameter order is value first, then context, unlike most methods here. A positional
     * call must pass the Long budget before the context. The budget is sent unchanged under
     * KEY_VALUE.
     */
    override fun trackDailyCaloriesBudgetSet(budget: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_daily_calories_budget)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, budget)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, budget)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Also takes the Long first and the context second. It uses the submit action rather than set,
     * and the debt passes through unchanged, including zero or negative amounts.
     */
    override fun trackDebtReset(debt: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_reset_debt)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, debt)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, debt)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Unlike most cart events, this one sends the fixed value 4 instead of 0.
     * trackFoodAddedToCartFromResource uses the same action and label, but its category and value
     * come from the caller, so the category and value tell the two apart.
     */
    override fun trackFoodAddedToCart(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_food_to_cart)
        // The constant is written as 4L so that it is a Long for both the %d format and putLong,
        // with no conversion.
        val value = 4L
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Remove counterpart of trackFoodAddedToCart in the same cart category. It sends 0, not a
     * fixed number.
     */
    override fun trackFoodRemovedFromCart(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_food_from_cart)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The category is whatever string resourceId names, so one method serves several screens. If
     * resourceId is not a string resource, getString throws Resources.NotFoundException before
     * anything is logged or sent. The caller's Int value is widened to Long.
     */
    override fun trackFoodAddedToCartFromResource(context: Context, resourceId: Int, value: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_food_to_cart)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit action in the cart category with value 0. The action separates it from the remove
     * event above, which uses the same category.
     */
    override fun trackEmptyCart(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_empty_cart)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Uses the swipe action. The caller's day is sent as given, widened to Long, with no check of
     * its range.
     */
    override fun trackCartDayChanged(context: Context, day: Int) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_swipe)
        val label = context.getString(R.string.tracking_event_label_change_cart_day)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, day.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, day.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * The category comes from the caller's resource id, and the label and open action are fixed.
     * The same getString failure rule as trackFoodAddedToCartFromResource applies.
     */
    override fun trackAddCustomFoodOpen(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_add_custom_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The category is resolved from the same screen name resource that showAddCustomFoodScreen
     * sends, so changing that string renames both the screen view and this event's category. The
     * value is the fixed 5, not 0.
     */
    override fun trackAddFoodToCartFromCustomFood(context: Context) {
        val category = context.getString(R.string.tracking_screen_name_add_custom_food)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_food_to_cart)
        val value = 5L
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit event in the add custom food category. Its category resource differs from the screen
     * name resource used by trackAddFoodToCartFromCustomFood, even though both relate to the same
     * screen.
     */
    override fun trackCustomFoodAddedToMyFood(context: Context) {
        val category = context.getString(R.string.tracking_event_category_add_custom_food)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_add_custom_food_to_my_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit event with value 0. Only the category and label set it apart from
     * trackScannedFoodEdited.
     */
    override fun trackCustomFoodEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_edit_custom_food)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_custom_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The category is the my food screen name resource, the same one showMyFoodScreen sends.
     * Editing that string changes both records.
     */
    override fun trackCustomFoodRemovedFromMyFood(context: Context) {
        val category = context.getString(R.string.tracking_screen_name_my_food)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_custom_food_from_my_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit event in the edit scanned food category, always with value 0.
     */
    override fun trackScannedFoodEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_edit_scanned_food)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_scanned_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Swipe event whose category comes from the caller's resource id. The portion value is widened
     * from Int and sent unchanged, so the number's unit is whatever the caller uses.
     */
    override fun trackFoodPortionChanged(context: Context, resourceId: Int, value: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_swipe)
        val label = context.getString(R.string.tracking_event_label_change_food_portion)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * The dashboard events that follow share one category. They differ by action (open, show
     * dialog, set, exit) and by label.
     */
    override fun trackStatisticsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_statistics)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Show-dialog event with value 0. Together with trackDailyDebtInfoShown, it uses the same
     * category and action, and only the label separates the two dialogs.
     */
    override fun trackRealTimeDailyCalorieInfoShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_real_time_daily_calorie_information)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Second dashboard dialog event. Its label is the only field that differs from
     * trackRealTimeDailyCalorieInfoShown.
     */
    override fun trackDailyDebtInfoShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_daily_debt_information)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * colorIndex is sent as given, widened to Long. The class does not check that the index falls
     * inside any palette.
     */
    override fun trackGaugeColorSet(context: Context, colorIndex: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_gauge_color)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, colorIndex.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, colorIndex.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same shape as trackGaugeColorSet with its own label, so the two color choices are recorded
     * separately even when their indexes are equal.
     */
    override fun trackHeartColorSet(context: Context, colorIndex: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_heart_color)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, colorIndex.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, colorIndex.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * Dashboard open event. trackSearchFoodOpen and trackLsdpRecipesOpen send the same category
     * and action, and only the labels differ.
     */
    override fun trackScanFoodOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_scan_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Uses the same label as trackSearchFoodOpenFromResource. This method fixes the category to
     * the dashboard, while that one takes the category from the caller.
     */
    override fun trackSearchFoodOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_search_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Dashboard open event with value 0, separated from the other dashboard opens only by its
     * label.
     */
    override fun trackLsdpRecipesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_lsdp_recipes)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Dashboard event with the exit action, unlike the open events around it. Its value is 0.
     */
    override fun trackLastInstagramPostOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_last_instagram_post)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Last of the dashboard open events. Like the others, it carries value 0.
     */
    override fun trackSettingsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_settings)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Sends the caller's Int as the value. trackCommandmentsDialogShown sends the same category,
     * action and label with value 0, so if a caller passes 0 here, the two methods produce
     * identical records.
     */
    override fun trackCommandmentsShown(context: Context, triggeredOnDashboard: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_12_commandments)
        val value = triggeredOnDashboard.toLong()
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Set action with its own label. doNotShowAgain is sent as the given Int widened to Long, and
     * the class does not restrict it to 0 or 1.
     */
    override fun trackCommandmentsDismissed(context: Context, doNotShowAgain: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_do_not_show_12_commandments_again)
        val value = doNotShowAgain.toLong()
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same event as trackCommandmentsShown with the value fixed at 0.
     */
    override fun trackCommandmentsDialogShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_12_commandments)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Statistics event that uses the show action. The value is the weight scaled by 1000 and
     * turned into a Long.
     */
    override fun trackWeightAdded(context: Context, weight: Double) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_weight_added)
        // toLong truncates toward zero instead of rounding. For example, 72.5 gives 72500, and
        // 72.4567 gives 72456.7, which is sent as 72456. A Double just below a whole number after
        // multiplying also drops to the lower Long.
        val value = (weight * 1000).toLong()
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Boolean mapping as in the notification toggles, with 1 for enabled and 0 otherwise, but sent
     * with the show dialog action under the statistics category.
     */
    override fun trackAddMyWeightToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_add_my_weight)
        val value = if (enabled) 1L else 0L
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Settings parameters open event with value 0. trackStartingDebtHelpOpen differs only in its
     * label.
     */
    override fun trackDailyCaloriesBudgetHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_daily_calories_budget_help)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Open event that shares its category and action with trackDailyCaloriesBudgetHelpOpen,
     * separated only by its label.
     */
    override fun trackStartingDebtHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_starting_debt_help)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The scan food events start here. The lock and unlock events each have their own label and
     * both send 0, so the label alone carries the new state.
     */
    override fun trackScreenRotationLocked(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_screen_rotation_locked)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Counterpart of trackScreenRotationLocked. Only the label differs.
     */
    override fun trackScreenRotationUnlocked(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_screen_rotation_unlocked)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Flash on and flash off follow the same design as the rotation pair: the state is in the
     * label, and the value is always 0.
     */
    override fun trackFlashOn(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_flash_turned_on)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Counterpart of trackFlashOn with the off label.
     */
    override fun trackFlashOff(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_flash_turned_off)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Uses the scan action. The outcome of the scan is in the label, since success and failure
     * both send 0.
     */
    override fun trackScanFoodSucceeded(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_scan)
        val label = context.getString(R.string.tracking_event_label_scan_food_succeeded)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Failure counterpart of trackScanFoodSucceeded, with the same category and action.
     */
    override fun trackScanFoodFailed(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_scan)
        val label = context.getString(R.string.tracking_event_label_scan_food_failed)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Remove event in the scanned food category, with a fixed value of 0.
     */
    override fun trackScannedFoodRemoved(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scanned_food)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_scanned_food_from_scanned_foods)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Takes the Long position first and the context second. The position is sent unchanged, so
     * whether it counts from 0 or 1 depends entirely on the caller.
     */
    override fun trackCategoryOpen(position: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_categories)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_category)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, position)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, position)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Open event in the categories category with value 0, separated from trackCategoryOpen by its
     * label and its constant value.
     */
    override fun trackCategoriesHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_categories)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_categories_help)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The category comes from the caller's resource id, and the label is fixed. A bad id throws in
     * getString before any logging.
     */
    override fun trackFoodCategoriesOpen(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_food_categories)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same label and action as trackSearchFoodOpen, but the category is the caller's resource, so
     * the category shows where the search was opened from.
     */
    override fun trackSearchFoodOpenFromResource(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_search_food)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Uses the open action although the label refers to going back. The category comes from the
     * caller's resource id.
     */
    override fun trackIngredientsBackOpen(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_go_back_to_ingredients)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The settings information events start here. The open action is used for screens inside the
     * app, and the exit action is used by the methods from trackTermsOfServiceOpen onward.
     */
    override fun trackMethodInPicturesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_the_method_in_pictures)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Open event in the settings information category. trackFirstLaunchAppInPicturesShown records
     * the same content under another category and the show action.
     */
    override fun trackAppInPicturesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_the_app_in_pictures)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Help open event with value 0. Only the label separates it from trackHowAppWorksHelpOpen.
     */
    override fun trackMethodWorkHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_how_does_the_method_work_help)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Open event that shares its category and action with trackMethodWorkHelpOpen.
     */
    override fun trackHowAppWorksHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_how_does_the_application_work_help)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Settings information open event with value 0.
     */
    override fun trackDisclaimerOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_disclaimer)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Settings information open event with value 0. Its label resource is the only field that
     * differs from trackDisclaimerOpen.
     */
    override fun trackOpenSourceLicensesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_open_source_licenses)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Exit action under the settings information category. The exit events that follow differ from
     * each other only by label.
     */
    override fun trackTermsOfServiceOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_t_o_s)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Exit event for a profile. Like the other exit events, it records no value from the caller.
     */
    override fun trackLsdpInstagramOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_instagram_profile)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Exit event with its own label and the shared exit action.
     */
    override fun trackLsdpFacebookGroupOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_facebook_group)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Exit event with its own label and the shared exit action.
     */
    override fun trackLsdpFacebookPageOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_facebook_page)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Exit event with its own label and the shared exit action.
     */
    override fun trackLsdpPinterestProfileOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_pinterest_profile)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Exit event with its own label and the shared exit action.
     */
    override fun trackLsdpTwitterProfileOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_twitter_profile)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Last of the settings information exit events. Its value is 0.
     */
    override fun trackContactUsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_contact_us)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Ad events use the show action. Most use the ads category, but trackCartNativeAdShown uses
     * the cart category.
     */
    override fun trackScanFoodNativeAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_ads)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_scan_food_native_ad)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same category and action as trackScanFoodNativeAdShown. Only the label names the screen.
     */
    override fun trackSearchFoodNativeAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_ads)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_search_food_native_ad)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Uses the cart category, not the ads category. A report grouped by the ads category will not
     * include this event, and only the label ties it to ads.
     */
    override fun trackCartNativeAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_cart_native_ad)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Ad event in the ads category with the show action and value 0.
     */
    override fun trackLaunchInterstitialAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_ads)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_launch_interstitial_ad)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Public and not an override, so callers can log any screen name directly. Unlike the events
     * above, it sends no label or value, only the screen name.
     */
    fun trackScreenView(screenName: String) {
        Timber.tag("TrackingManager")
        // Written before the disabled check, so the debug line appears even when sending is gated.
        Timber.d("Track screen name: '%s'", screenName)
        // An early return has the same effect as the wrapped blocks in the event methods: when
        // disabled is true, nothing reaches analytics.
        if (disabled) {
            return
        }
        val params = Bundle()
        params.putString(KEY_SCREEN_NAME, screenName)
        // Event.SCREEN_VIEW is the library's predefined event name. The key string "screen_name"
        // is the same one the library's Param.SCREEN_NAME constant holds.
        analytics.logEvent(Event.SCREEN_VIEW, params)
    }

    /**
     * The show methods use the activity only as a source for getString. Each one resolves a fixed
     * screen name resource and delegates to trackScreenView.
     */
    override fun showCategoriesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_categories))
    }

    override fun showMyFavoritesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_my_favorites))
    }

    override fun showScannedFoodsScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_scanned_foods))
    }

    /**
     * Sends the scanned food screen name. trackScannedFoodFavoriteChanged uses the same resource
     * as its event category.
     */
    override fun showScannedFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_scanned_food))
    }

    override fun showEditScannedFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_edit_scanned_food))
    }

    /**
     * The resource sent here is also the category of trackCustomFoodRemovedFromMyFood, so the two
     * records use matching text.
     */
    override fun showMyFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_my_food))
    }

    override fun showSearchFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_search_food))
    }

    /**
     * Shares its resource with the category of trackAddFoodToCartFromCustomFood.
     */
    override fun showAddCustomFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_add_custom_food))
    }

    /**
     * Shares its resource with the category of trackCustomFoodFavoriteChanged.
     */
    override fun showCustomFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_custom_food))
    }

    override fun showEditCustomFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_edit_custom_food))
    }

    override fun showCategoryScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_category))
    }

    override fun showMyRecipesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_my_recipes))
    }

    override fun showAddCustomRecipeScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_add_custom_recipe))
    }

    override fun showLsdpRecipesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_lsdp_recipes))
    }

    override fun showDashboardScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_dashboard))
    }

    /**
     * Shares its resource with the category of trackFoodFavoriteChanged.
     */
    override fun showFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_food))
    }

    override fun showScanFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_scan_food))
    }

    override fun showCartScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_cart))
    }

    /**
     * Shares its resource with the category of trackCustomRecipeFavoriteChanged.
     */
    override fun showCustomRecipeScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_custom_recipe))
    }

    override fun showEditCustomRecipeScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_edit_custom_recipe))
    }

    override fun showCustomRecipeIngredientsScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_custom_recipe_ingredients))
    }

    override fun showCustomRecipeSearchIngredientsScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_custom_recipe_search_ingredients))
    }

    override fun showCustomRecipeSelectIngredientScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_custom_recipe_select_ingredient))
    }

    override fun showCustomRecipePreparationScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_custom_recipe_preparation))
    }

    override fun showTheBookScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_the_book))
    }

    /**
     * Shares its resource with the category of trackLsdpRecipeFavoriteChanged.
     */
    override fun showLsdpRecipeScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_lsdp_recipe))
    }

    override fun showLsdpRecipeIngredientsScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_lsdp_recipe_ingredients))
    }

    override fun showLsdpRecipePreparationScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_lsdp_recipe_preparation))
    }

    override fun showStatisticsScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_statistics))
    }

    override fun showSettingsParametersScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_settings_parameters))
    }

    override fun showSettingsNotificationsScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_settings_notifications))
    }

    override fun showSettingsInformationScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_settings_information))
    }

    override fun showMethodInPicturesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_the_method_in_pictures))
    }

    override fun showAppInPicturesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_the_app_in_pictures))
    }

    /**
     * The screen name is any string resource the caller passes. A non-string or unknown id makes
     * getString throw Resources.NotFoundException before trackScreenView runs.
     */
    override fun showResourceScreen(activity: FragmentActivity, resourceId: Int) {
        trackScreenView(activity.getString(resourceId))
    }

    /**
     * Uses the app-in-pictures category with the show action, while trackAppInPicturesOpen sends
     * its own label with the open action under the settings information category.
     */
    override fun trackFirstLaunchAppInPicturesShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_first_launch_the_app_in_pictures)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Takes the Long recipeId first and sends it as the value. trackRecipeIngredientsOpen uses the
     * same label and action under a different category and always sends 0.
     */
    override fun trackLsdpRecipeIngredientsOpen(recipeId: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_lsdp_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_ingredients)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, recipeId)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, recipeId)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same shape as trackLsdpRecipeIngredientsOpen with the preparation label, and the recipeId as
     * the value. trackCustomRecipePreparationOpen shares this label but sends 0.
     */
    override fun trackLsdpPreparationOpen(recipeId: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_lsdp_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_preparation)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, recipeId)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, recipeId)
            analytics.logEvent(action, params)
        }
    }

    /**
     * One method for both directions. addedToFavorites picks the action and the label together,
     * and foodId is the value. For example, true with foodId 42 sends the add action and the add
     * label with value 42, and false sends the remove pair with 42.
     */
    override fun trackFoodFavoriteChanged(context: Context, foodId: Long, addedToFavorites: Boolean) {
        val category = context.getString(R.string.tracking_screen_name_food)
        // The if expression chooses a resource id, not text, so getString is called once on
        // whichever id wins.
        val action = context.getString(if (addedToFavorites) {
            R.string.tracking_event_action_add
        } else {
            R.string.tracking_event_action_remove
        })
        // Must be chosen from the same boolean as the action above. Choosing it any other way
        // could pair an add action with a remove label.
        val label = context.getString(if (addedToFavorites) {
            R.string.tracking_event_label_add_food_to_favorite_foods
        } else {
            R.string.tracking_event_label_remove_food_from_favorite_foods
        })
        // The id is sent as the value without change, so the data records which food changed,
        // which the custom, scanned and custom recipe variants do not.
        val value = foodId
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same add and remove choice as trackFoodFavoriteChanged, and the recipeId is the value. The
     * category is the screen name resource that showLsdpRecipeScreen also sends.
     */
    override fun trackLsdpRecipeFavoriteChanged(context: Context, recipeId: Long, addedToFavorites: Boolean) {
        val category = context.getString(R.string.tracking_screen_name_lsdp_recipe)
        val action = context.getString(if (addedToFavorites) {
            R.string.tracking_event_action_add
        } else {
            R.string.tracking_event_action_remove
        })
        val label = context.getString(if (addedToFavorites) {
            R.string.tracking_event_label_add_lsdp_recipe_to_favorite_foods
        } else {
            R.string.tracking_event_label_remove_lsdp_recipe_from_favorite_foods
        })
        val value = recipeId
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Chooses the add or remove pair from addedToFavorites, but always sends 0. Custom foods are
     * therefore counted but not identified.
     */
    override fun trackCustomFoodFavoriteChanged(context: Context, addedToFavorites: Boolean) {
        val category = context.getString(R.string.tracking_screen_name_custom_food)
        val action = context.getString(if (addedToFavorites) {
            R.string.tracking_event_action_add
        } else {
            R.string.tracking_event_action_remove
        })
        val label = context.getString(if (addedToFavorites) {
            R.string.tracking_event_label_add_custom_food_to_favorite_foods
        } else {
            R.string.tracking_event_label_remove_custom_food_from_favorite_foods
        })
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Same pattern as trackCustomFoodFavoriteChanged under the scanned food screen name category,
     * with value 0 in both directions.
     */
    override fun trackScannedFoodFavoriteChanged(context: Context, addedToFavorites: Boolean) {
        val category = context.getString(R.string.tracking_screen_name_scanned_food)
        val action = context.getString(if (addedToFavorites) {
            R.string.tracking_event_action_add
        } else {
            R.string.tracking_event_action_remove
        })
        val label = context.getString(if (addedToFavorites) {
            R.string.tracking_event_label_add_scanned_food_to_favorite_foods
        } else {
            R.string.tracking_event_label_remove_scanned_food_from_favorite_foods
        })
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Add or remove pair chosen from the boolean under the custom recipe screen name category. No
     * recipe id is sent.
     */
    override fun trackCustomRecipeFavoriteChanged(context: Context, addedToFavorites: Boolean) {
        val category = context.getString(R.string.tracking_screen_name_custom_recipe)
        val action = context.getString(if (addedToFavorites) {
            R.string.tracking_event_action_add
        } else {
            R.string.tracking_event_action_remove
        })
        val label = context.getString(if (addedToFavorites) {
            R.string.tracking_event_label_add_custom_recipe_to_favorite_foods
        } else {
            R.string.tracking_event_label_remove_custom_recipe_from_favorite_foods
        })
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The category comes from the caller's resource id. ingredientId is an Int here, unlike the
     * Long ids above, and is widened to Long for both the log and the Bundle.
     */
    override fun trackIngredientAddedToRecipe(context: Context, resourceId: Int, ingredientId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_ingredient_to_recipe)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, ingredientId.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, ingredientId.toLong())
            analytics.logEvent(action, params)
        }
    }

    /**
     * Remove counterpart of trackIngredientAddedToRecipe, but with a fixed category and value 0,
     * so the removed ingredient is not recorded.
     */
    override fun trackIngredientRemovedFromRecipe(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_ingredients)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_ingredient_from_recipe)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit event in the edit custom recipe category with value 0.
     */
    override fun trackCustomRecipeEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_edit_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_custom_recipe)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Open event in the custom recipe ingredients category. Its label refers to searching
     * ingredients, so it pairs with the search ingredients screen, not the ingredients list.
     */
    override fun trackCustomRecipeIngredientsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_ingredients)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_search_ingredients)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit event in the custom recipe preparation category. trackCustomRecipePreparationSaved
     * shares the category and action but uses a different label.
     */
    override fun trackRecipePreparationEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_preparation)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_recipe_preparation)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Uses the same preparation label as trackLsdpPreparationOpen but sends 0 under the custom
     * recipe category.
     */
    override fun trackCustomRecipePreparationOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_preparation)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Shares its label with trackLsdpRecipeIngredientsOpen. The category and the constant 0 value
     * mark it as the custom recipe variant.
     */
    override fun trackRecipeIngredientsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_ingredients)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit event whose save label separates it from trackRecipePreparationEdited in the same
     * category.
     */
    override fun trackCustomRecipePreparationSaved(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_preparation)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_save_recipe_preparation)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Submit event in the add custom recipe category with value 0.
     */
    override fun trackCustomRecipeAddedToMyRecipes(context: Context) {
        val category = context.getString(R.string.tracking_event_category_add_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_add_custom_recipe_to_my_recipes)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * Remove event in the my recipes category. No recipe id is recorded.
     */
    override fun trackCustomRecipeRemovedFromMyRecipes(context: Context) {
        val category = context.getString(R.string.tracking_event_category_my_recipes)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_custom_recipe_from_my_recipes)
        Timber.tag("TrackingManager")
        Timber.d("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.logEvent(action, params)
        }
    }

    /**
     * The three Bundle keys used by every event. Renaming one changes the parameter name in all
     * records at once, and trackScreenView uses only KEY_SCREEN_NAME.
     */
    private companion object {

        /**
         * Also the key for the category of tracked events, so screen views and events report their
         * place under one parameter.
         */
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val KEY_VALUE = "value"
        private const val KEY_LABEL = "label"
    }
}
