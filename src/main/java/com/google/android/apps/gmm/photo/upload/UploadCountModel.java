/*
 * Supplies the header's image drawable, background drawable and background color, which the header
 * layout reads when it binds.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.libraries.curvular.values.ColorSpec;
import com.google.android.libraries.curvular.values.DrawableSpec;

public interface UploadCountModel extends com.google.android.libraries.curvular.ViewModel {
    DrawableSpec getImage();

    DrawableSpec getBackground();

    ColorSpec getBackgroundColor();
}
