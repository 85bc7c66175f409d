/*
 * View-model contract for a transit alerts card, partly implemented by TransitAlertsBase: alerts
 * and alerts-list views, an alerts flag, optional logging parameters, and a button action taking
 * optional text.
 */
package com.google.android.apps.gmm.directions.transitsystem.viewmodel;

import com.google.android.apps.gmm.directions.views.DirectionsView;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import javax.annotation.Nullable;

public interface TransitStopModel extends ViewModel {
  DirectionsView getAlerts();
  Boolean hasAlerts();

  DirectionsView getAlertsList();

  @Nullable
  Ue3LoggingParams getLoggingParams();

  DefaultInstanceHolder getButtonText(@Nullable String text);
}
