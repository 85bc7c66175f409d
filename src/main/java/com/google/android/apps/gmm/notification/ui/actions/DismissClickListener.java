/*
 * Logs a UE3 event on a dismiss click, using the notification's ve type as the client leaf. Then,
 * only while the fragment is resumed, it calls into the host activity chain. The logging block
 * matches the one in OptOutFragment.onBackPressed.
 */
package com.google.android.apps.gmm.notification.ui.actions;

import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/**
 * OnClickListener that dismisses the sheet.
 */
final class DismissClickListener implements View.OnClickListener {

  private final OptOutFragment fragment;

  DismissClickListener(OptOutFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View v) {
    aq code = fragment.notificationItem.spec.veType;
    EventLogger logger = fragment.ue3Logger;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = code;
    Ue3LoggingParams params = builder.build();
    // The error fires only when the server ei, the server ved and the client leaf are all empty.
    // With the leaf set from the spec, this means a null veType. The params are logged either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    logger.logParams(params);
    // The host chain is touched only while resumed. A paused fragment still gets the event logged.
    if (fragment.resumed) {
      y host = fragment.z_3;
      s baseFragmentActivity = host == null ? null : (s) host.a;
      baseFragmentActivity.a.a.c.d();
    }
  }
}
