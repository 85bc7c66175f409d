package com.google.android.apps.gmm.directions.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/**
 * Same shape as DirectionsIconModel, but a distinct type. Implementing one does not satisfy the
 * other.
 */
public interface DirectionsIconItem extends ViewModel {
    /** Returns the icon that represents this item. */
    DrawableValue getIcon();
}
