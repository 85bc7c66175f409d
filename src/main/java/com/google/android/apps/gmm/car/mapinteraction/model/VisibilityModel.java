/*
 * View model exposing a single visibility flag.
 */
package com.google.android.apps.gmm.car.mapinteraction.model;

import com.google.android.libraries.curvular.ViewModel;

public interface VisibilityModel extends ViewModel {
    Boolean getVisible();
}
