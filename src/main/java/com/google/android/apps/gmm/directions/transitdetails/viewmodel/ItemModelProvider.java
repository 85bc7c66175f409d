package com.google.android.apps.gmm.directions.transitdetails.viewmodel;

/** Creates view models of type V. */
public interface ItemModelProvider<V extends ExpandableItemModel> {

  /** Creates a new view model. */
  V createViewModel();
}
