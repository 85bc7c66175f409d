package com.google.android.apps.gmm.car.offline.model;

import com.google.android.libraries.curvular.ViewModel;

/** Card-level model for car offline view. */
public interface OfflineCardModel extends ViewModel {
}
