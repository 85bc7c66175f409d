package com.google.android.apps.gmm.car.offline.model;

import com.google.android.libraries.curvular.ViewModel;

/** Row-level model for car offline view. */
public interface OfflineRowModel extends ViewModel {
}
