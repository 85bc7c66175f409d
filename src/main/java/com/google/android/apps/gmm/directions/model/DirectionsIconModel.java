package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Same shape as DirectionsIconItem, but a distinct type that is not interchangeable with it.
 */
public interface DirectionsIconModel extends ViewModel {
    /** Returns the icon that represents this item. */
    DrawableValue getIcon();
}
