/*
 * A tab entry's label and icon image for the summary page's tab list.
 */
package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;

/** Summary tab model. */
public interface SummaryTabModel extends ViewModel {

  public String getTitle();

  public ImageModel getIcon();
}
