/*
 * A toolbar that carries an icon size, which defaults to the small spacing dimension in pixels,
 * and a ToolbarDrawableHolder created for this view.
 */
package com.google.android.apps.gmm.directions.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;

import javax.annotation.Nullable;

public class IconToolbarView extends GmmToolbarView {
    public final int iconSize;
    public final DrawableHolder drawableHolder;

    public IconToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, Dimensions.smallSpacing().getPixelSize(context));
    }

    /**
     * The holder is created after iconSize is assigned, so the field is already set when the
     * holder is constructed.
     */
    public IconToolbarView(Context context, @Nullable AttributeSet attrs, int pixelSize) {
        super(context, attrs);
        this.iconSize = pixelSize;
        this.drawableHolder = new ToolbarDrawableHolder(this, context);
    }
}
