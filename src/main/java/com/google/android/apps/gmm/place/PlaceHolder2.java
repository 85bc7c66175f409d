/*
 * Holder passing the place page to event handlers as their payload.
 */
package com.google.android.apps.gmm.place;

// holds BasePlacePageFragment
final class PlaceHolder2 {
    public final BasePlacePageFragment placePage;

    PlaceHolder2(BasePlacePageFragment placePage) {
        this.placePage = placePage;
    }
}
