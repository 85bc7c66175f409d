/*
 * View tokens naming the compass button's needle and north parts.
 */
package com.google.android.apps.gmm.map.ui;

import com.google.android.libraries.curvular.ViewToken;

public enum CompassButtonPart implements ViewToken {
    COMPASS_BUTTON_NEEDLE,
    COMPASS_BUTTON_NORTH;
}
