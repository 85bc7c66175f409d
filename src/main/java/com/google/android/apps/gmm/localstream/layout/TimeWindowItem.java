/*
 * A stream caption item whose end type is fixed to TIME_WINDOW. It keeps its label so the item can
 * be hashed.
 */
package com.google.android.apps.gmm.localstream.layout;

import java.util.Arrays;

final class TimeWindowItem extends com.google.android.apps.gmm.localstream.layout.StreamCaptionModel {
    private final CharSequence label;

    TimeWindowItem(CharSequence label) {
        super(label, com.google.android.apps.gmm.localstream.layout.StreamEndType.TIME_WINDOW);
        this.label = label;
    }

    @Override
    public final int hashCode() {
        // The hash combines the fixed TIME_WINDOW type with the label, so items whose labels hash
        // equal also hash equal.
        return Arrays.hashCode(new Object[]{com.google.android.apps.gmm.localstream.layout.StreamEndType.TIME_WINDOW, this.label});
    }
}
