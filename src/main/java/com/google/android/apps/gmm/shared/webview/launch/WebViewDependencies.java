/*
 * Carries the directions API and the host activity, both set once by the annotated constructor.
 * UriIntentParser takes one through its constructor and keeps it as a public field.
 */
package com.google.android.apps.gmm.shared.webview.launch;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;

/**
 * Holds the directions API and the host activity.
 */
public final class WebViewDependencies {
  public final DirectionsApi directions;
  public final BaseFragmentActivity fragments;

  @f.b.a_2
  public WebViewDependencies(DirectionsApi directions, BaseFragmentActivity fragments) {
    this.directions = directions;
    this.fragments = fragments;
  }
}
