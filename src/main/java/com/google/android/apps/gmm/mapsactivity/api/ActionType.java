/*
 * Enumerates request action types; MARK_PHOTO_AS_NOT_RECEIPT is the only constant.
 */
package com.google.android.apps.gmm.mapsactivity.api;

public enum ActionType {
    MARK_PHOTO_AS_NOT_RECEIPT;
}
