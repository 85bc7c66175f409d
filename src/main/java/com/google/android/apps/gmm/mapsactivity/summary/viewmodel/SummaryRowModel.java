/*
 * Contract for one summary row. In SummaryRowImpl, getCount is non-null only for view-all rows,
 * and getClickAction performs its navigation as soon as it is called.
 */
package com.google.android.apps.gmm.mapsactivity.summary.viewmodel;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

import javax.annotation.Nullable;

/** Model for a single summary row (e.g. top places). */
public interface SummaryRowModel extends ViewModel {
  public String getTitle();

  @Nullable
  public String getSubtitle();

  @Nullable
  public String getCount();

  public ImageModel getPrimaryImage();

  public ImageModel getSecondaryImage();

  public DefaultInstanceHolder getClickAction();
}
