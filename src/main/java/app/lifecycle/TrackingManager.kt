package app.lifecycle

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.Event
import com.fenmebex.R
import app.model.TimeOfDay
import dg.a_2

class TrackingManager(val analytics: FirebaseAnalytics) : AppEventListener {

    val disabled = false

    override fun requireContext(context: Context) {
        // Nothing is tracked for this event
    }

    override fun trackAppInPicturesSkipped(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_skip_the_app_in_pictures)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackAppInPicturesEnded(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_end_the_app_in_pictures)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackAppInPicturesSourceOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_source)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackDiscoverBookOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_the_book)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_discover_the_book)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackFillCartNotificationToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_fill_the_cart_notification_state)
        val value = if (enabled) 1L else 0L
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackBuyBookNotificationToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_buy_the_book_notification_state)
        val value = if (enabled) 1L else 0L
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackHealthAlertsToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_health_alerts_notification_state)
        val value = if (enabled) 1L else 0L
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackFillCartNotificationTimeSet(context: Context, time: TimeOfDay) {
        val category = context.getString(R.string.tracking_event_category_settings_notifications)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_fill_the_cart_notification_time)
        // Minutes since midnight
        val value = (time.hour * 60 + time.minute).toLong()
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackRateAppOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_rate_app)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackStatisticsFrequencySet(context: Context, frequency: Int) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_statistics_frequency)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, frequency.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, frequency.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackStatisticsModeSet(context: Context, mode: Int) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_statistics_mode)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, mode.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, mode.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackSexSet(context: Context, sex: Int) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_sex)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, sex.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, sex.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackDailyCaloriesBudgetSet(budget: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_daily_calories_budget)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, budget)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, budget)
            analytics.a(params, action)
        }
    }

    override fun trackDebtReset(debt: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_reset_debt)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, debt)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, debt)
            analytics.a(params, action)
        }
    }

    override fun trackFoodAddedToCart(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_food_to_cart)
        val value = 4L
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackFoodRemovedFromCart(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_food_from_cart)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackFoodAddedToCartFromResource(context: Context, resourceId: Int, value: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_food_to_cart)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackEmptyCart(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_empty_cart)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCartDayChanged(context: Context, day: Int) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_swipe)
        val label = context.getString(R.string.tracking_event_label_change_cart_day)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, day.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, day.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackAddCustomFoodOpen(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_add_custom_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackAddFoodToCartFromCustomFood(context: Context) {
        val category = context.getString(R.string.tracking_screen_name_add_custom_food)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_food_to_cart)
        val value = 5L
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackCustomFoodAddedToMyFood(context: Context) {
        val category = context.getString(R.string.tracking_event_category_add_custom_food)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_add_custom_food_to_my_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomFoodEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_edit_custom_food)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_custom_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomFoodRemovedFromMyFood(context: Context) {
        val category = context.getString(R.string.tracking_screen_name_my_food)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_custom_food_from_my_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackScannedFoodEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_edit_scanned_food)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_scanned_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackFoodPortionChanged(context: Context, resourceId: Int, value: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_swipe)
        val label = context.getString(R.string.tracking_event_label_change_food_portion)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackStatisticsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_statistics)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackRealTimeDailyCalorieInfoShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_real_time_daily_calorie_information)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackDailyDebtInfoShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_daily_debt_information)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackGaugeColorSet(context: Context, colorIndex: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_gauge_color)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, colorIndex.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, colorIndex.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackHeartColorSet(context: Context, colorIndex: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_heart_color)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, colorIndex.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, colorIndex.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackScanFoodOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_scan_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackSearchFoodOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_search_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpRecipesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_lsdp_recipes)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLastInstagramPostOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_last_instagram_post)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackSettingsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_settings)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCommandmentsShown(context: Context, triggeredOnDashboard: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_12_commandments)
        val value = triggeredOnDashboard.toLong()
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackCommandmentsDismissed(context: Context, doNotShowAgain: Int) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_do_not_show_12_commandments_again)
        val value = doNotShowAgain.toLong()
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackCommandmentsDialogShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_dashboard)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_show_12_commandments)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackWeightAdded(context: Context, weight: Double) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_weight_added)
        val value = (weight * 1000).toLong()
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackAddMyWeightToggled(context: Context, enabled: Boolean) {
        val category = context.getString(R.string.tracking_event_category_statistics)
        val action = context.getString(R.string.tracking_event_action_show_dialog)
        val label = context.getString(R.string.tracking_event_label_add_my_weight)
        val value = if (enabled) 1L else 0L
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

    override fun trackDailyCaloriesBudgetHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_daily_calories_budget_help)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackStartingDebtHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_parameters)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_starting_debt_help)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackScreenRotationLocked(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_screen_rotation_locked)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackScreenRotationUnlocked(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_screen_rotation_unlocked)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackFlashOn(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_flash_turned_on)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackFlashOff(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_set)
        val label = context.getString(R.string.tracking_event_label_set_flash_turned_off)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackScanFoodSucceeded(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_scan)
        val label = context.getString(R.string.tracking_event_label_scan_food_succeeded)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackScanFoodFailed(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scan_food)
        val action = context.getString(R.string.tracking_event_action_scan)
        val label = context.getString(R.string.tracking_event_label_scan_food_failed)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackScannedFoodRemoved(context: Context) {
        val category = context.getString(R.string.tracking_event_category_scanned_food)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_scanned_food_from_scanned_foods)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCategoryOpen(position: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_categories)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_category)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, position)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, position)
            analytics.a(params, action)
        }
    }

    override fun trackCategoriesHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_categories)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_categories_help)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackFoodCategoriesOpen(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_food_categories)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackSearchFoodOpenFromResource(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_search_food)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackIngredientsBackOpen(context: Context, resourceId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_go_back_to_ingredients)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackMethodInPicturesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_the_method_in_pictures)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackAppInPicturesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_the_app_in_pictures)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackMethodWorkHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_how_does_the_method_work_help)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackHowAppWorksHelpOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_how_does_the_application_work_help)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackDisclaimerOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_disclaimer)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackOpenSourceLicensesOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_open_source_licenses)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackTermsOfServiceOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_t_o_s)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpInstagramOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_instagram_profile)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpFacebookGroupOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_facebook_group)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpFacebookPageOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_facebook_page)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpPinterestProfileOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_pinterest_profile)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpTwitterProfileOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_lsdp_twitter_profile)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackContactUsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_settings_information)
        val action = context.getString(R.string.tracking_event_action_exit)
        val label = context.getString(R.string.tracking_event_label_go_to_contact_us)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackScanFoodNativeAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_ads)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_scan_food_native_ad)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackSearchFoodNativeAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_ads)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_search_food_native_ad)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCartNativeAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_cart)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_cart_native_ad)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLaunchInterstitialAdShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_ads)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_launch_interstitial_ad)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    fun trackScreenView(screenName: String) {
        a_2.a.k("TrackingManager")
        a_2.a.e("Track screen name: '%s'", screenName)
        if (disabled) {
            return
        }
        val params = Bundle()
        params.putString(KEY_SCREEN_NAME, screenName)
        analytics.a(params, Event.SCREEN_VIEW)
    }

    override fun showCategoriesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_categories))
    }

    override fun showMyFavoritesScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_my_favorites))
    }

    override fun showScannedFoodsScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_scanned_foods))
    }

    override fun showScannedFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_scanned_food))
    }

    override fun showEditScannedFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_edit_scanned_food))
    }

    override fun showMyFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_my_food))
    }

    override fun showSearchFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_search_food))
    }

    override fun showAddCustomFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_add_custom_food))
    }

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

    override fun showFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_food))
    }

    override fun showScanFoodScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_scan_food))
    }

    override fun showCartScreen(activity: FragmentActivity) {
        trackScreenView(activity.getString(R.string.tracking_screen_name_cart))
    }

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

    override fun showResourceScreen(activity: FragmentActivity, resourceId: Int) {
        trackScreenView(activity.getString(resourceId))
    }

    override fun trackFirstLaunchAppInPicturesShown(context: Context) {
        val category = context.getString(R.string.tracking_event_category_the_app_in_pictures)
        val action = context.getString(R.string.tracking_event_action_show)
        val label = context.getString(R.string.tracking_event_label_show_first_launch_the_app_in_pictures)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpRecipeIngredientsOpen(recipeId: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_lsdp_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_ingredients)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, recipeId)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, recipeId)
            analytics.a(params, action)
        }
    }

    override fun trackLsdpPreparationOpen(recipeId: Long, context: Context) {
        val category = context.getString(R.string.tracking_event_category_lsdp_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_preparation)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, recipeId)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, recipeId)
            analytics.a(params, action)
        }
    }

    override fun trackFoodFavoriteChanged(context: Context, foodId: Long, addedToFavorites: Boolean) {
        val category = context.getString(R.string.tracking_screen_name_food)
        val action = context.getString(if (addedToFavorites) {
            R.string.tracking_event_action_add
        } else {
            R.string.tracking_event_action_remove
        })
        val label = context.getString(if (addedToFavorites) {
            R.string.tracking_event_label_add_food_to_favorite_foods
        } else {
            R.string.tracking_event_label_remove_food_from_favorite_foods
        })
        val value = foodId
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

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
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, value)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, value)
            analytics.a(params, action)
        }
    }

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
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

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
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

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
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackIngredientAddedToRecipe(context: Context, resourceId: Int, ingredientId: Int) {
        val category = context.getString(resourceId)
        val action = context.getString(R.string.tracking_event_action_add)
        val label = context.getString(R.string.tracking_event_label_add_ingredient_to_recipe)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, ingredientId.toLong())
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, ingredientId.toLong())
            analytics.a(params, action)
        }
    }

    override fun trackIngredientRemovedFromRecipe(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_ingredients)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_ingredient_from_recipe)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomRecipeEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_edit_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_custom_recipe)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomRecipeIngredientsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_ingredients)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_search_ingredients)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackRecipePreparationEdited(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_preparation)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_edit_recipe_preparation)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomRecipePreparationOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_preparation)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackRecipeIngredientsOpen(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_open)
        val label = context.getString(R.string.tracking_event_label_open_ingredients)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomRecipePreparationSaved(context: Context) {
        val category = context.getString(R.string.tracking_event_category_custom_recipe_preparation)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_save_recipe_preparation)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomRecipeAddedToMyRecipes(context: Context) {
        val category = context.getString(R.string.tracking_event_category_add_custom_recipe)
        val action = context.getString(R.string.tracking_event_action_submit)
        val label = context.getString(R.string.tracking_event_label_add_custom_recipe_to_my_recipes)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    override fun trackCustomRecipeRemovedFromMyRecipes(context: Context) {
        val category = context.getString(R.string.tracking_event_category_my_recipes)
        val action = context.getString(R.string.tracking_event_action_remove)
        val label = context.getString(R.string.tracking_event_label_remove_custom_recipe_from_my_recipes)
        a_2.a.k("TrackingManager")
        a_2.a.e("Track event: screen name: '%s', action: '%s', label: '%s', value: '%d'",
            category, action, label, 0L)
        if (!disabled) {
            val params = Bundle()
            params.putString(KEY_SCREEN_NAME, category)
            params.putString(KEY_LABEL, label)
            params.putLong(KEY_VALUE, 0)
            analytics.a(params, action)
        }
    }

    private companion object {

        private const val KEY_SCREEN_NAME = "screen_name"
        private const val KEY_VALUE = "value"
        private const val KEY_LABEL = "label"
    }
}
