package com.google.android.apps.gmm.directions.layout;

/**
 * A layout for an item of a waypoint list on an editable directions card.
 */
public class ClickableWaypointItemLayout extends WaypointItemLayout {
    public static final com.google.android.libraries.curvular.ck clickHandler = new com.google.android.libraries.curvular.ck();

    /**
     * Keeps every parent property and adds the static clickHandler, which all instances share.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        return super.a()
                .a(new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.d(clickHandler)});
    }
}
