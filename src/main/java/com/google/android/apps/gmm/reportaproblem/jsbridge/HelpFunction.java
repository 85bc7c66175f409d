/*
 * Bridge function that ignores its input and posts the help-opening runnable to the UI thread. It
 * returns the empty result at once, so the page does not wait for Help to open.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.base.Function;

import javax.annotation.Nullable;

/** Implementation of {@code asFunction()} for {@link HelpBridge}. */
final class HelpFunction implements Function {

  public final HelpBridge owner;

  HelpFunction(HelpBridge owner) {
    this.owner = owner;
  }

  @Override
  public Object apply(@Nullable Object input) {
    owner.activityHelper.runOnUiThread(new OpenHelpRunnable(this));
    return ResultMaps.EMPTY_RESULT;
  }
}
