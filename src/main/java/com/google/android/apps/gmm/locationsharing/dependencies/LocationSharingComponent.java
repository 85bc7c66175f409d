/*
 * Declares the accessors through which location sharing code obtains a Cronet engine and two
 * authentication clients from the application component.
 */
package com.google.android.apps.gmm.locationsharing.dependencies;

import com.google.android.apps.gmm.shared.inject.api.ApplicationComponent;
import com.google.android.libraries.gcoreclient.auth.TokenProvider;
import com.google.android.libraries.gcoreclient.auth.AccountAuthClient;

import org.chromium.net.CronetEngine;

/**
 * Component exposing dependencies used by location sharing.
 */
public interface LocationSharingComponent extends ApplicationComponent {

  CronetEngine getCronetEngine();

  TokenProvider getGcoreAClient();

  AccountAuthClient getGcoreCClient();
}
