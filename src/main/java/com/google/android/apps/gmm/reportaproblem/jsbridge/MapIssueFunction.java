/*
 * Bridge function that ignores its input and posts OpenMapIssueRunnable to the activity's UI
 * thread. It returns the empty result right away rather than waiting for the form to open.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.base.Function;

import javax.annotation.Nullable;

/** Implementation of {@code asFunction()} for {@link MapIssueBridge}. */
final class MapIssueFunction implements Function {

  public final MapIssueBridge owner;

  MapIssueFunction(MapIssueBridge owner) {
    this.owner = owner;
  }

  @Override
  public Object apply(@Nullable Object input) {
    owner.activityHelper.runOnUiThread(new OpenMapIssueRunnable(this));
    return ResultMaps.EMPTY_RESULT;
  }
}
