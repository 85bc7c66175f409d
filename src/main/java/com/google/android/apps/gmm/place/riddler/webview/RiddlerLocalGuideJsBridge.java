package com.google.android.apps.gmm.place.riddler.webview;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.common.a.ao;
import com.google.common.util.a.cc;
import dagger.Lazy;

import java.util.Map;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Action called by the riddler web page that closes the riddler and notifies Local Guides.
 */
public final class RiddlerLocalGuideJsBridge implements Action {
  /** Method name used by the riddler web page to call this action. */
  static final String RIDDLER_RESULT_METHOD = "olgsu";

  /**
   * Kept so the closing runnable can reach the activity's fragment host.
   */
  public final BaseFragmentActivity activityController;
  /**
   * Lazy, so the manager is first obtained when CloseRiddlerRunnable runs.
   */
  public final Lazy<CityExpertManager> localGuideProvider;

  @Inject
  public RiddlerLocalGuideJsBridge(
      BaseFragmentActivity activityController,
      Lazy<CityExpertManager> localGuideProvider) {
    this.activityController = activityController;
    this.localGuideProvider = localGuideProvider;
  }

  @Override
  public String getName() {
    // The page calls this action by this exact name, so changing the constant breaks those calls.
    return RIDDLER_RESULT_METHOD;
  }

  @Override
  @Nullable
  public cc<Map<String, Object>> getFuture(Object object) {
    // Returns null. This action is served through asFunction.
    return null;
  }

  @Override
  public ao<Map<String, Object>, Map<String, Object>> asFunction() {
    // Each call builds a new function that holds this bridge.
    return new RiddlerResultFunction(this);
  }
}
