/*
 * Handles a click on the video card toolbar's navigation control. It logs a LOCAL_POST_VIDEO_CLOSE
 * event through the card's EventLogger, tagged with the post's ei and ved, and then calls
 * onBackStackReady on the card's fragment host. It reaches the card through the parent
 * VideoCardFactory, so each listener is tied to a single card.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.presenter;

import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.LocalPost;

final class ActionLogClickListener implements View.OnClickListener {
  private final VideoCardFactory parent;

  @Override public final void onClick(View v) {
    EventLogger eventLogger = parent.card.eventLogger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.LOCAL_POST_VIDEO_CLOSE;
    LocalPost post = parent.card.post;
    builder.serverEi = post.ei;
    builder.serverVed = post.ved;
    Ue3LoggingParams loggingParams = builder.build();
    // This check only reports through Logger.error. The logParams call and the back-stack call
    // below run whether or not it fires.
    if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(loggingParams);
    parent.card.fragmentHost.onBackStackReady();
  }

  ActionLogClickListener(VideoCardFactory parent) {
    this.parent = parent;
  }
}
