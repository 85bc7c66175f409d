/*
 * View model exposing its ListItemModel entries as an en collection.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

public interface ListModel extends ViewModel {
    en<ListItemModel> getItems();
}
