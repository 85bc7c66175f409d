package com.google.android.apps.gmm.locationsharing.dependencies;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;
import com.google.android.libraries.gcoreclient.auth.a_2;
import com.google.android.libraries.gcoreclient.auth.c_2;

import org.chromium.net.CronetEngine;

/**
 * Component exposing dependencies used by location sharing.
 */
public interface LocationSharingComponent extends ApplicationComponent {

  /**
   * Each getter hands out one of the types whose class names ServiceClassNames records.
   */
  CronetEngine getCronetEngine();

  a_2 getGcoreAClient();

  c_2 getGcoreCClient();
}
