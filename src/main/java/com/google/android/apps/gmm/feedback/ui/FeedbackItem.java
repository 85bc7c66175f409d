/*
 * Row in the feedback and help menu. It looks up its title and description strings through the s
 * instance on every call and runs its action when clicked. It builds logging params only when a
 * visual element was supplied, and logs an error if the built params carry no identifier.
 */
package com.google.android.apps.gmm.feedback.ui;

import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/** A clickable item in the feedback and help menu. */
public final class FeedbackItem implements ExtendedItem {

  /**
   * Used only to resolve the title and description resource ids into strings.
   */
  private final s activity;
  private final Runnable action;
  private final int titleResId;
  private final int descriptionResId;
  @Nullable
  private final DrawableValue icon;
  /** The visual element of this item, used for logging. */
  @Nullable
  private final EventCode visualElement;

  public FeedbackItem(
      s activity,
      Runnable action,
      int titleResId,
      int descriptionResId,
      @Nullable DrawableValue icon,
      @Nullable EventCode visualElement) {
    this.activity = activity;
    this.action = action;
    this.titleResId = titleResId;
    this.descriptionResId = descriptionResId;
    this.icon = icon;
    this.visualElement = visualElement;
  }

  /**
   * Always enabled, so every click reaches onClick().
   */
  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // The action runs synchronously before the holder is returned.
    action.run();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public CharSequence getHelperText() {
    // The helper text is the title string.
    return activity.getString(titleResId);
  }

  @Override
  @Nullable
  public DrawableValue getLeadingIcon() {
    return icon;
  }

  @Override
  public CharSequence getBadge() {
    // The badge shows the description string.
    return activity.getString(descriptionResId);
  }

  @Nullable
  @Override
  public Ue3LoggingParams getLoggingParams() {
    // Stays null when no visual element was given, so no logging params are produced.
    Ue3LoggingParams loggingParams = null;
    if (visualElement != null) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = visualElement;
      loggingParams = builder.build();
      // Warn when the built params carry none of their identifiers.
      if (Strings.isNullOrEmpty(loggingParams.serverEi)
          && Strings.isNullOrEmpty(loggingParams.serverVed)
          && loggingParams.clientLeafVe == null) {
        Logger.logError("Attempted to build invalid UE3 params.");
      }
    }
    return loggingParams;
  }

  @Override
  @Nullable
  public DrawableValue getTrailingIcon() {
    // Rows never show a trailing icon.
    return null;
  }
}
