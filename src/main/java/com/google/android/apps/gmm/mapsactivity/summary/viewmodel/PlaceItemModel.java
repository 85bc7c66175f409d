package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

/** Model for a place item (e.g. a city name or a country). */
public interface PlaceItemModel extends ViewModel {
}
