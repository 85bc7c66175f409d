/*
 * Collects button properties through chained setters and builds a ButtonViewModelImpl. The setters
 * for text, icon and background reject null at once with a NullPointerException naming the field,
 * while the optional setters accept null. build does not reset the fields, so one builder can
 * produce several equal instances.
 */
package com.google.android.apps.gmm.home.cards.yourdirections.views.editable;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.ag;

final class ButtonViewModelImplBuilder extends ActionItemViewModelBuilder {
  private CharSequence text;
  private ag icon;
  private ag background;
  private CharSequence description;
  private Ue3LoggingParams impressionParams;
  private Runnable clickRunnable;

  @Override
  public final ActionItemViewModelBuilder setTitle(CharSequence text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    return this;
  }

  @Override
  public final ActionItemViewModelBuilder setIcon(ag icon) {
    if (icon == null) {
      throw new NullPointerException("Null icon");
    }
    this.icon = icon;
    return this;
  }

  /**
   * Stores into background, which the built object returns from getBackground.
   */
  @Override
  public final ActionItemViewModelBuilder setIconBackgroundColor(ag background) {
    if (background == null) {
      throw new NullPointerException("Null background");
    }
    this.background = background;
    return this;
  }

  @Override
  public final ActionItemViewModelBuilder setDescription(@f.a.a_2 CharSequence description) {
    this.description = description;
    return this;
  }

  /**
   * Stores into impressionParams, which the built object returns from getImpressionParams.
   */
  @Override
  public final ActionItemViewModelBuilder setLoggingParams(
      @f.a.a_2 Ue3LoggingParams impressionParams) {
    this.impressionParams = impressionParams;
    return this;
  }

  @Override
  public final ActionItemViewModelBuilder setClickRunnable(@f.a.a_2 Runnable clickRunnable) {
    this.clickRunnable = clickRunnable;
    return this;
  }

  @Override
  public final ActionItemViewModel build() {
    // Gathers every unset required field before failing; with only text set, the message reads
    // Missing required properties: icon background.
    String missing = "";
    if (this.text == null) {
      missing += " text";
    }
    if (this.icon == null) {
      missing += " icon";
    }
    if (this.background == null) {
      missing += " background";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new ButtonViewModelImpl(
        this.text, this.icon, this.background, this.description, this.impressionParams,
        this.clickRunnable);
  }
}
