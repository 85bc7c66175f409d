/*
 * Contract for a view that binds places into item views by index, reports item clicks through a
 * nullable callback, and follows attach, detach and visibility changes.
 */
package com.google.android.apps.gmm.personalplaces.planning.api;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;

public interface PlanningItemsView {

  void setItemClickListener(@javax.annotation.Nullable ResultCallback<Place> listener);

  void setVisible(boolean toSet);

  void bindItem(View existingView, Place place, int index);

  boolean isItemView(View view);

  void onAttach();

  void onDetach();

  boolean isEmpty();
}
