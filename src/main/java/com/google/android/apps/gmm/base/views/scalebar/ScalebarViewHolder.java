/*
 * Holds one ScalebarView, fixed when the holder is constructed.
 */
package com.google.android.apps.gmm.base.views.scalebar;

final class ScalebarViewHolder {
    public final ScalebarView view;

    ScalebarViewHolder(ScalebarView scalebarView) {
        this.view = scalebarView;
    }
}
