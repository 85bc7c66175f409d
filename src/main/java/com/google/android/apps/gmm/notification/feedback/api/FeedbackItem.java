package com.google.android.apps.gmm.notification.feedback.api;

import android.content.Intent;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.base.Optional;
import com.google.common.logging.v;
import com.google.maps.proto.IntentOptions;

/**
 * One feedback action on a notification: its icon, title and intent, the same intent as a proto,
 * and how a tap on it is logged.
 */
public final class FeedbackItem {
  private final int icon;
  private final String title;
  private final Intent intent;
  @f.a.a_2 private final IntentOptions intentProto;
  @f.a.a_2 private final Ue3LoggingParams loggingParams;
  private final Optional<v> ve;

  FeedbackItem(int icon, String title, Intent intent, @f.a.a_2 IntentOptions intentProto,
      @f.a.a_2 Ue3LoggingParams loggingParams, Optional<v> ve) {
    this.icon = icon;
    this.title = title;
    this.intent = intent;
    this.intentProto = intentProto;
    this.loggingParams = loggingParams;
    this.ve = ve;
  }

  public int getIcon() {
    return icon;
  }

  public String getTitle() {
    return title;
  }

  public Intent getIntent() {
    return intent;
  }

  @f.a.a_2
  public IntentOptions getIntentProto() {
    return intentProto;
  }

  @f.a.a_2
  public Ue3LoggingParams getLoggingParams() {
    return loggingParams;
  }

  /** The visual element that a tap is logged under; absent when none was set. */
  public Optional<v> getVe() {
    return ve;
  }
}
