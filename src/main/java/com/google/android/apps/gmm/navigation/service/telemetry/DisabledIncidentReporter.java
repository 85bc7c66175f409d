/*
 * Stands in for incident reporting when it is disabled, so nothing is ever reported or sent.
 * canReport and isEnabled always return false. onRequest only resets a private flag, onToggle does
 * nothing, and the constructor ignores the server parameters it is given.
 */
package com.google.android.apps.gmm.navigation.service.telemetry;

import com.google.android.apps.gmm.navigation.service.api.IncidentReportingStatus;
import com.google.android.apps.gmm.navigation.service.api.NavigationService;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationCallback;
import com.google.android.apps.gmm.navigation.service.base.callbacks.NavigationRequest;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

/**
 * No-op implementation of incident reporting.
 */
public final class DisabledIncidentReporter
    implements IncidentReportingStatus, NavigationService, NavigationCallback {

  private boolean enabled = false;

  @f.b.a_2
  public DisabledIncidentReporter(ServerParameters networkConfig) {
  }

  @Override
  public void onRequest(NavigationRequest request) {
    enabled = false;
  }

  @Override
  public void onToggle(boolean enabled) {
  }

  @Override
  public boolean canReport() {
    return false;
  }

  @Override
  public boolean isEnabled() {
    return false;
  }

}
