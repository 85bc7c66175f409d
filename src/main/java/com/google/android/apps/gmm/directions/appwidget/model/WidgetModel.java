/*
 * Root view model of the widget layout, supplying the search box model and the suggestion list
 * model to bind.
 */
package com.google.android.apps.gmm.directions.appwidget.model;

import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.suggest.model2.SuggestViewModel;
import com.google.android.libraries.curvular.ViewModel;

public interface WidgetModel extends ViewModel {
  PlaceModel getViewModel();
  SuggestViewModel getSuggestions();
}
