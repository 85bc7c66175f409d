/*
 * Maps a notification category id to the drawable used as its icon, through one static lookup that
 * keeps no instance state.
 */
package com.google.android.apps.gmm.notification.delivery.filter;

import com.google.android.apps.maps.R;

import f.provide.Inject;

/**
 * Injectable, yet holds no state; callers can use the static method directly.
 */
public final class NotificationIconMapper {
    @Inject
    public NotificationIconMapper() {
    }

    /**
     * Ids 2 to 25 each pick their own drawable; 1, negatives and anything above 25 keep the
     * default maps icon. For example 5 yields ic_qu_local_restaurant_white and 26 yields
     * quantum_ic_maps_white_48.
     */
    public static int getIconResId(int logType) {
        // Zero is not a valid type.
        if (logType == 0) {
            // Throwing null raises a NullPointerException, so 0 fails outright instead of falling
            // back to the default icon.
            throw null;
        }
        // Default for every id the switch does not list.
        int iconResId = R.drawable.quantum_ic_maps_white_48;
        switch (logType) {
            case 2:
                iconResId = R.drawable.ic_qu_search_result_busstop_white;
                break;
            case 3:
                iconResId = R.drawable.ic_qu_sb_construction;
                break;
            case 4:
                iconResId = R.drawable.ic_qu_download_white;
                break;
            case 5:
                iconResId = R.drawable.ic_qu_local_restaurant_white;
                break;
            case 6:
                iconResId = R.drawable.ic_qu_hotel_white;
                break;
            case 7:
                iconResId = R.drawable.ic_qu_lists_white;
                break;
            case 8:
                iconResId = R.drawable.ic_qu_appbar_close_night;
                break;
            case 9:
                iconResId = R.drawable.ic_qu_phone_white;
                break;
            case 10:
                iconResId = R.drawable.ic_qu_place_white;
                break;
            case 11:
                iconResId = R.drawable.ic_qu_search_white;
                break;
            case 12:
                iconResId = R.drawable.ic_qu_share_white;
                break;
            case 13:
                iconResId = R.drawable.ic_qu_save_white;
                break;
            case 14:
                iconResId = R.drawable.ic_qu_storedirectory_white;
                break;
            case 15:
                iconResId = R.drawable.ic_intent_offer_white;
                break;
            case 16:
                iconResId = R.drawable.ic_qu_search_transit_white;
                break;
            case 17:
                iconResId = R.drawable.ic_qu_transit_timetable_white;
                break;
            case 18:
                iconResId = R.drawable.ic_qu_sb_traffic;
                break;
            case 19:
                iconResId = R.drawable.ic_qu_website_white;
                break;
            case 20:
                iconResId = R.drawable.ic_qu_work_white;
                break;
            case 21:
                iconResId = R.drawable.ic_qu_appbar_check_wht;
                break;
            case 22:
                iconResId = R.drawable.quantum_ic_settings_white_24;
                break;
            case 23:
                iconResId = R.drawable.quantum_ic_feedback_white_24;
                break;
            case 24:
                iconResId = R.drawable.quantum_ic_notifications_off_white_24;
                break;
            case 25:
                iconResId = R.drawable.ic_qu_directions_two_wheeler_white_24;
                break;
        }
        return iconResId;
    }
}
