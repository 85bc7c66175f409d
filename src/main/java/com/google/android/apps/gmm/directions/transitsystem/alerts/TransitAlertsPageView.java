/*
 * Declares the injectable transit alerts page view, a VeneerBase that also acts as a
 * TransitCallback; its initialize override runs the base class's initialize before its own step.
 */
package com.google.android.apps.gmm.directions.transitsystem.alerts;

import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitCallback;
import com.google.android.apps.gmm.directions.transitsystem.api.TransitListener;
import javax.inject.Inject;

public final class TransitAlertsPageView extends VeneerBase implements TransitCallback {

  @Inject
  public TransitAlertsPageView() {
    throw new IllegalStateException();
  }

  @Override
  public final void initialize() {
    super.initialize();
    ((TransitListener) null).onRefresh();
  }
}
