/*
 * Exposes the fragment's search view model and suggestion list as a WidgetModel, reading the
 * fragment's fields on each call, so both return null until the fragment has built its view.
 */
package com.google.android.apps.gmm.directions.appwidget;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.directions.appwidget.model.WidgetModel;
import com.google.android.apps.gmm.suggest.model2.SuggestViewModel;

final class WidgetModelAdapter implements WidgetModel {
  private final SearchWidgetFragment fragment;

  WidgetModelAdapter(SearchWidgetFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final PlaceModel getViewModel() {
    return fragment.searchViewModel;
  }

  @Override
  public final SuggestViewModel getSuggestions() {
    return fragment.presenterList;
  }
}
