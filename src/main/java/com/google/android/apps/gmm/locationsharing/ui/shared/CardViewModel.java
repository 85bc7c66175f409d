package com.google.android.apps.gmm.locationsharing.ui.shared;

import com.google.android.libraries.curvular.di;

/**
 * Marker interface for card view models.
 */
public interface CardViewModel extends di {

}
