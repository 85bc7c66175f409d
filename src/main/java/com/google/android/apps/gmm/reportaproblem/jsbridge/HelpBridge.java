/*
 * Web-bridge action "rap.lhs" that opens the Google Help screen when the page invokes it. It keeps
 * the hosting activity and help context for HelpFunction, which posts OpenHelpRunnable to the UI
 * thread. The action has no future form, so callers go through asFunction.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import android.app.Activity;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.webview.api.action.Action;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Map;

import javax.annotation.Nullable;

/** A bridge for opening Google Help. */
public final class HelpBridge implements Action {

  public final BaseFragmentActivity activityHelper;
  public final HelpContext helpConfig;

  public HelpBridge(Activity activity, HelpContext helpConfig) {
    // Wraps the plain Activity once so the function can later post work to its UI thread.
    this.activityHelper = BaseFragmentActivity.of(activity);
    this.helpConfig = helpConfig;
  }

  @Override
  public String getName() {
    return "rap.lhs";
  }

  @Override
  @Nullable
  public ListenableFuture<Map<String, Object>> getFuture(Object params) {
    // No asynchronous form; returning null leaves asFunction as the only way to run this action.
    return null;
  }

  @Override
  public Function<Map<String, Object>, Map<String, Object>> asFunction() {
    return new HelpFunction(this);
  }
}
