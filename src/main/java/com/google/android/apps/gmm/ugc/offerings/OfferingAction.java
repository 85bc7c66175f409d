/*
 * The three choices a user can make in the add-photos bottom sheet.
 */
package com.google.android.apps.gmm.ugc.offerings;

public enum OfferingAction {
    ADD_PHOTOS,
    SUGGEST_EDIT,
    CANCEL
}
