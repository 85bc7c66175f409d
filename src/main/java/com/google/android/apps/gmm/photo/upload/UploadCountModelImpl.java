/*
 * Adapts the controller's photoStatus to the header model, turning resource ids into drawables and
 * a color int into a ColorValue. Nothing is cached, so each getter reads photoStatus when it is
 * called.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.values.ColorSpec;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.values.DrawableSpec;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;

final class UploadCountModelImpl implements UploadCountModel {
    private final PhotoUploadController2 sheet;

    UploadCountModelImpl(PhotoUploadController2 sheet) {
        this.sheet = sheet;
    }

    @Override
    public final DrawableSpec getImage() {
        int resId = this.sheet.photoStatus.getHeaderImageRes();
        // Only a positive id is treated as a resource; 0 or any negative id gives an
        // EmptyDrawableValue.
        return resId > 0 ? AndroidResource.cachedDrawable(resId) : new EmptyDrawableValue(new Object[0]);
    }

    @Override
    public final DrawableSpec getBackground() {
        int resId = this.sheet.photoStatus.getHeaderBackgroundRes();
        return resId > 0 ? AndroidResource.cachedDrawable(resId) : new EmptyDrawableValue(new Object[0]);
    }

    @Override
    public final ColorSpec getBackgroundColor() {
        // The color int passes through unchanged, with no special case for zero.
        int color = this.sheet.photoStatus.getHeaderBackgroundColor();
        return new ColorValue(color);
    }
}
