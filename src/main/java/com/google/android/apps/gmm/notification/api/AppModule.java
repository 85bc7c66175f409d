package com.google.android.apps.gmm.notification.api;

import android.content.Intent;
import android.support.v4.app.cx;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackItem;
import com.google.common.a.bb;
import com.google.common.a.bv;
import com.google.common.logging.aq;
import com.google.common.logging.v;

/**
 * One action button of a notification as the builder keeps it: what it shows, the intent that a
 * click starts, and how the click is logged (by ved or by VE, never both).
 */
public final class AppModule {
  private final int icon;
  private final CharSequence title;
  private final Intent intent;
  private final ComponentType componentType;
  private final boolean autoCancel;
  private final aq veType;
  private final bb<String> loggingVed;
  private final bb<v> loggingVe;
  private final bb<Ue3LoggingParams> loggingParams;
  private final bb<cx> remoteInput;

  AppModule(int icon, CharSequence title, Intent intent, ComponentType componentType,
      boolean autoCancel, aq veType, bb<String> loggingVed, bb<v> loggingVe,
      bb<Ue3LoggingParams> loggingParams, bb<cx> remoteInput) {
    this.icon = icon;
    this.title = title;
    this.intent = intent;
    this.componentType = componentType;
    this.autoCancel = autoCancel;
    this.veType = veType;
    this.loggingVed = loggingVed;
    this.loggingVe = loggingVe;
    this.loggingParams = loggingParams;
    this.remoteInput = remoteInput;
  }

  /** A builder preset with the option's icon, title, intent and logging params. */
  public static AppModuleBuilder fromFeedbackOption(FeedbackItem option) {
    AppModuleBuilder builder = new SeriesPoint().setIcon(option.getIcon()).setTitle(option.getTitle())
        .setIntent(option.getIntent());
    Ue3LoggingParams params = option.getLoggingParams();
    builder.loggingParams = params != null ? new bv<>(params) : (bb<Ue3LoggingParams>) (bb) com.google.common.a.a_2.a;
    return builder;
  }

  public int getIcon() {
    return icon;
  }

  public CharSequence getTitle() {
    return title;
  }

  public Intent getIntent() {
    return intent;
  }

  public ComponentType getComponentType() {
    return componentType;
  }

  public boolean isAutoCancel() {
    return autoCancel;
  }

  public aq getVeType() {
    return veType;
  }

  public bb<String> getLoggingVed() {
    return loggingVed;
  }

  public bb<v> getLoggingVe() {
    return loggingVe;
  }

  public bb<Ue3LoggingParams> getLoggingParams() {
    return loggingParams;
  }

  public bb<cx> getRemoteInput() {
    return remoteInput;
  }
}
