/*
 * Exposes plan items with loading, empty and count state, and a SortHeader whose setSortOrder
 * takes an int.
 */
package com.google.android.apps.gmm.personalplaces.planning.viewmodel;

import com.google.android.libraries.curvular.di;

import java.util.List;

/** List of plan items. */
public interface PlanList extends di {

  Boolean isLoading();

  Boolean isEmpty();

  Integer getCount();

  SortHeader getHeader();

  List<PlanItem> getItems();
}
