/*
 * Holds one notification action as immutable values and hands them out through getters. Instances
 * come only from AppModuleBuilder.build, which checks the required parts first. fromFeedbackOption
 * presets such a builder from a feedback option, and the caller adds the rest before building.
 */
package com.google.android.apps.gmm.notification.api;

import android.content.Intent;
import android.support.v4.app.cx;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.notification.api.data.ComponentType;
import com.google.android.apps.gmm.notification.feedback.api.FeedbackItem;
import com.google.common.base.Optional;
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
  private final Optional<String> loggingVed;
  private final Optional<v> loggingVe;
  private final Optional<Ue3LoggingParams> loggingParams;
  private final Optional<cx> remoteInput;

  /**
   * Package-private, so the checks in AppModuleBuilder.build run before any instance exists; the
   * Optional arguments are stored as given.
   */
  AppModule(int icon, CharSequence title, Intent intent, ComponentType componentType,
      boolean autoCancel, aq veType, Optional<String> loggingVed, Optional<v> loggingVe,
      Optional<Ue3LoggingParams> loggingParams, Optional<cx> remoteInput) {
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
    // The title and intent go through the builder's null checks, so an option with a null title or
    // intent throws NullPointerException here. Component type, auto-cancel and VE type are left
    // unset, and build fails until the caller sets them.
    AppModuleBuilder builder = new SeriesPoint().setIcon(option.getIcon()).setTitle(option.getTitle())
        .setIntent(option.getIntent());
    Ue3LoggingParams params = option.getLoggingParams();
    // Null params become absent rather than null, because build passes loggingParams on without a
    // check; the double cast only adapts the generic type of Optional.absent().
    builder.loggingParams = params != null ? Optional.of(params) : (Optional<Ue3LoggingParams>) (Optional) Optional.absent();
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

  public Optional<String> getLoggingVed() {
    return loggingVed;
  }

  public Optional<v> getLoggingVe() {
    return loggingVe;
  }

  public Optional<Ue3LoggingParams> getLoggingParams() {
    return loggingParams;
  }

  public Optional<cx> getRemoteInput() {
    return remoteInput;
  }
}
