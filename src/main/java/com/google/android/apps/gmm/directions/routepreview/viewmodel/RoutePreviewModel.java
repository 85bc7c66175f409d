package com.google.android.apps.gmm.directions.routepreview.viewmodel;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * A model object for a route preview made of steps.
 */
public interface RoutePreviewModel extends di {

  List<RouteStepModel> getSteps();

  /**
   * Index into getSteps() of the step being shown; the implementation keeps it within the step
   * count.
   */
  Integer getSelectedIndex();

  PageSelectionListener getSelectionListener();

  dk dismiss();
}
