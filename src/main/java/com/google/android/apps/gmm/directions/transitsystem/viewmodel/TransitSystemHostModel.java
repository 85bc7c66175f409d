/*
 * Root view model whose one method exposes the sliding-tab page of transit lines.
 */
package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

public interface TransitSystemHostModel extends ViewModel {
  TransitLinesPageModel getSystemModel();
}
