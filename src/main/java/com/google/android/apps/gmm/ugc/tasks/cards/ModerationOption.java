/*
 * Holds the fixed texts and selection flag of one answer choice and exposes them through
 * TaskTextModel. The main text serves as both body and footer, and the optional text serves as the
 * hint. The selected flag is reported through isItalic. Bold, color, logging target and image are
 * constant.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardSink;
import com.google.android.apps.gmm.ugc.tasks.card.TaskTextModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Represents an option for a moderation question.
 */
public class ModerationOption implements TaskTextModel {
  public final Activity activity;
  /**
   * May be null, in which case getHint returns null.
   */
  @Nullable
  private final String optionalText;
  public final String text;
  private final boolean selected;
  public final TaskCardSink listener;

  public ModerationOption(Activity activity, @Nullable String optionalText,
      String text, boolean selected, TaskCardSink listener) {
    this.activity = activity;
    this.optionalText = optionalText;
    this.text = text;
    this.selected = selected;
    this.listener = listener;
  }

  @Override
  @Nullable
  public final CharSequence getHint() {
    return optionalText;
  }

  @Override
  public final CharSequence getBody() {
    return text;
  }

  @Override
  public CharSequence getFooterText()
  {
    return text;
  }

  @Override
  public Boolean isBold() {
    return false;
  }

  @Override
  public DefaultInstanceHolder getColor() {
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * A selected option is rendered as italic. The flag is set at construction and never changes.
   */
  @Override
  public final Boolean isItalic() {
    return selected;
  }

  @Nullable
  @Override
  public Ue3LoggingParams getTarget() {
    return null;
  }

  @Nullable
  @Override
  public DrawableValue getImageSource() {
    return null;
  }
}
