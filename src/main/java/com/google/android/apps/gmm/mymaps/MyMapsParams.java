/*
 * Groups the dependencies that MyMapsFragment passes on when it builds a MyMapsLoader and its
 * ChartPadding, so the fragment's constructor takes one injected value for all eight. Every field
 * is public, final and set once by the injected constructor.
 */
package com.google.android.apps.gmm.mymaps;

import android.app.Activity;

import com.google.android.apps.gmm.base.overlay2.OverlayController;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.navigation.ui.freenav2.FreeNavController;
import com.google.android.apps.gmm.shared.net.v2.rpc.UkRequestFactory;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.time.Clock;

import dagger.Lazy;

import javax.inject.Inject;

public final class MyMapsParams {

  public final Activity activity;
  /**
   * Lazy values create their object on the first get() and return that same instance afterwards;
   * the fragment calls get() each time it builds a session.
   */
  public final Lazy<OverlayController> uiProvider;
  public final ExecutorProvider uiThreadHelper;
  public final Clock resources;
  public final UkRequestFactory serverClient;
  public final PreferenceStore preferences;
  public final Lazy<MapLoadController> myMapsProvider;
  /**
   * Passed, with activity and myMapsProvider, to each ChartPadding the fragment creates.
   */
  public final FreeNavController interactionController;

  @Inject
  public MyMapsParams(Activity activity, Lazy<OverlayController> uiProvider,
      ExecutorProvider uiThreadHelper, Clock resources,
      UkRequestFactory serverClient, PreferenceStore preferences,
      Lazy<MapLoadController> myMapsProvider,
      FreeNavController interactionController) {
    this.activity = activity;
    this.uiProvider = uiProvider;
    this.uiThreadHelper = uiThreadHelper;
    this.resources = resources;
    this.serverClient = serverClient;
    this.preferences = preferences;
    this.myMapsProvider = myMapsProvider;
    this.interactionController = interactionController;
  }
}
