package com.google.android.apps.gmm.streetview.view;

import com.google.android.libraries.curvular.ViewToken;

/**
 * Tokens naming the properties that StreetViewPropertyBinder applies to a NavigablePanoView.
 */
public enum StreetViewKey implements ViewToken {
    CAMERA_LISTENER,
    COMPASS_MODE,
    IMAGE_KEY,
    PIN
}
