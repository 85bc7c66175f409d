/*
 * View-model contract for a step card: optional logging parameters, a lines view, a non-null icon,
 * and a button action built from optional text.
 */
package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import javax.annotation.Nullable;

public interface TransitStepModel extends ViewModel {
  @Nullable
  Ue3LoggingParams getLoggingParams();

  DirectionsView getLines();

  DefaultInstanceHolder getButtonText(@Nullable String text);

  DrawableValue getIcon();
}
