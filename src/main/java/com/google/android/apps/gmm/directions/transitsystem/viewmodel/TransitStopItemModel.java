/*
 * View-model contract implemented by TransitStepItem: lines and details views, a details flag, an
 * icon that may be null, and a click action. In TransitStepItem that action fires whenever it is
 * read.
 */
package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

public interface TransitStopItemModel extends ViewModel {
  DirectionsView getLines();

  DirectionsView getDetails();

  Boolean hasDetails();

  @Nullable
  DrawableValue getIcon();

  DefaultInstanceHolder getClickAction();
}
