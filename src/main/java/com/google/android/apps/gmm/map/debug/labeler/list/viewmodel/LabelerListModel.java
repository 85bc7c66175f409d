/*
 * Serializable view model supplying the items that LabelerListLayout binds, one row per entry.
 */
package com.google.android.apps.gmm.map.debug.labeler.list.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.io.Serializable;
import java.util.List;

public interface LabelerListModel extends ViewModel, Serializable {

  public List<LabelerItemModel> getItems();
}
