/*
 * Turns each web action call into UI work. a casts the input to a string map, posts an
 * AddAPlaceRunnable on the fragment host, and returns an empty result at once, so the page never
 * waits for the add-a-place screen.
 */
package com.google.android.apps.gmm.ugc.contributions.impl;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.a.ao;

import java.util.Map;

final class MapCallbackHandler implements ao {
  /**
   * Public so that AddAPlaceRunnable can reach the submitter provider through it.
   */
  public final AddAPlaceWebInterface outer;

  MapCallbackHandler(AddAPlaceWebInterface outer) {
    this.outer = outer;
  }

  @Override
  public Object a(@f.a.a_2 Object in) {
    @SuppressWarnings("unchecked")
    Map<String, Object> parameters = (Map<String, Object>) in;
    // Posting to the UI thread is needed because the call may arrive on another thread and the
    // runnable opens UI.
    outer.fragmentHost.runOnUiThread(new AddAPlaceRunnable(this, parameters));
    return ResultMaps.EMPTY_RESULT;
  }
}
