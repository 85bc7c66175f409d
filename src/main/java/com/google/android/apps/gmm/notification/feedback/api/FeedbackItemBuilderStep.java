/*
 * Gathers a FeedbackItem's parts through setters that each return this builder, so calls chain,
 * and build turns them into an item. Icon, title and intent must be set before build; the intent
 * proto, logging params and visual element may stay unset.
 */
package com.google.android.apps.gmm.notification.feedback.api;

import android.content.Intent;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.base.Optional;
import com.google.common.logging.v;
import com.google.maps.proto.IntentOptions;

/** Sets a FeedbackItem's parts one by one; icon, title and intent are required. */
public abstract class FeedbackItemBuilderStep {
  /**
   * Boxed so that build can tell an icon never set (null) from any int value, including 0.
   */
  private Integer icon;
  private String title;
  private Intent intent;
  @f.a.a_2 private IntentOptions intentProto;
  @f.a.a_2 private Ue3LoggingParams loggingParams;
  /**
   * Starts absent, so an item built without setVeType reports no visual element.
   */
  private Optional<v> ve = (Optional<v>) (Optional) Optional.absent();

  public FeedbackItemBuilderStep setIcon(int icon) {
    this.icon = icon;
    return this;
  }

  public FeedbackItemBuilderStep setTitle(String title) {
    if (title == null) {
      throw new NullPointerException("Null title");
    }
    this.title = title;
    return this;
  }

  public FeedbackItemBuilderStep setIntent(Intent intent) {
    if (intent == null) {
      throw new NullPointerException("Null intent");
    }
    this.intent = intent;
    return this;
  }

  public FeedbackItemBuilderStep setIntentProto(@f.a.a_2 IntentOptions intentProto) {
    this.intentProto = intentProto;
    return this;
  }

  public FeedbackItemBuilderStep setLoggingParams(@f.a.a_2 Ue3LoggingParams loggingParams) {
    this.loggingParams = loggingParams;
    return this;
  }

  /**
   * Optional.of rejects a null ve with a NullPointerException, so once set the value is never
   * null.
   */
  public FeedbackItemBuilderStep setVeType(v ve) {
    this.ve = Optional.of(ve);
    return this;
  }

  /**
   * Each call makes a new item from the current values, so the builder can be reused; an icon,
   * title or intent that was never set fails here rather than in a setter.
   */
  public FeedbackItem build() {
    if (icon == null || title == null || intent == null) {
      throw new IllegalStateException("Missing required properties: icon, title and intent");
    }
    return new FeedbackItem(icon, title, intent, intentProto, loggingParams, ve);
  }
}
