/*
 * Runs only when the server flag for rap mode feedback is on. It reads an optional "rapMode"
 * number from the page's input and schedules SubmitRapModeRunnable on a background thread pool. It
 * returns the empty result at once in every case.
 */
package com.google.android.apps.gmm.reportaproblem.jsbridge;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.shared.webview.api.action.ResultMaps;
import com.google.common.base.Function;
import com.google.maps.fuel.ModeValues;

import java.util.Map;

import javax.annotation.Nullable;

/** Implementation of {@code asFunction()} for {@link RapFeedbackBridge}. */
final class RapModeFunction implements Function {

  public final RapFeedbackBridge owner;

  RapModeFunction(RapFeedbackBridge owner) {
    this.owner = owner;
  }

  @Override
  public Object apply(@Nullable Object input) {
    Map mode = (Map) input;
    if (owner.netConfig.getUgcParameters().getEnableRapModeFeedback()) {
      // A null input map or a missing key yields 0, which the runnable treats as no mode. A
      // present value must be an Integer for the cast to succeed.
      int rapMode = mode != null && mode.containsKey("rapMode")
          ? ModeValues.forNumber(((Integer) mode.get("rapMode")).intValue()) : 0;
      owner.taskRunner.execute(new SubmitRapModeRunnable(this, rapMode),
          ThreadType.BACKGROUND_THREADPOOL);
    }
    return ResultMaps.EMPTY_RESULT;
  }
}
