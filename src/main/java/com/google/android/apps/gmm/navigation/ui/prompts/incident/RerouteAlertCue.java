/*
 * Supplies the fixed display values of a text prompt: a title string, an optional subtitle, colour
 * pairs that follow day/night mode, a dismissable flag and an icon drawable. Both public
 * constructors resolve their title to a cached string resource and pass it to the private
 * constructor, which is the only place fields are set. The getters return those stored values, or
 * constant false for the expanded and animated flags.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptTextModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;
import f.meta.Nullable;

public final class RerouteAlertCue implements PromptTextModel {
  @Nullable
  public DrawableValue iconSource;
  @Nullable
  private String subtitleText;
  /**
   * The false initializer is always overwritten, because both public constructors reach the
   * private one, which assigns this field.
   */
  private boolean isDismissable = false;
  private final StringSpec titleText;

  /**
   * Builds a dismissable cue whose title is always the R.string.MIDTRIP_UGC_COOLDOWN_HEADER_TEXT
   * resource, with the given subtitle and icon.
   */
  public RerouteAlertCue(ServerParameters network, int mainText, @Nullable String subtitleText,
      @Nullable DrawableValue iconSource) {
    this(
        network,
        AndroidResource.cachedString(R.string.MIDTRIP_UGC_COOLDOWN_HEADER_TEXT),
        subtitleText,
        iconSource,
        true);
  }

  /**
   * Builds a non-dismissable cue titled by the string resource id in mainText, with no subtitle
   * and no icon.
   */
  public RerouteAlertCue(ServerParameters network, int mainText) {
    this(network, AndroidResource.cachedString(mainText), null, null, false);
  }

  private RerouteAlertCue(ServerParameters prober, StringSpec titleText,
      @Nullable String subtitleText, @Nullable DrawableValue iconSource,
      boolean isDismissable) {
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconSource = iconSource;
    this.isDismissable = isDismissable;
  }

  @Override
  public final StringSpec getTitleStyle() {
    return titleText;
  }

  @Override
  public final ColorValue2 getBackground() {
    // Each call builds a new DayNightColor from two cached colour resources, so the background
    // switches with the day/night mode.
    return new DayNightColor(
        AndroidResource.cachedColor(R.color.qu_grey_black_1000),
        AndroidResource.cachedColor(R.color.google_grey400));
  }

  @Override
  @Nullable
  public final String getSubtitle() {
    return subtitleText;
  }

  @Override
  public final ColorValue2 getIconColor() {
    // Same day/night pairing as the background, using different colour resources for the icon.
    return new DayNightColor(
        AndroidResource.cachedColor(R.color.qu_grey_white_1000),
        AndroidResource.cachedColor(R.color.qu_grey_black_1000));
  }

  @Override
  public final Boolean isDismissible() {
    return isDismissable;
  }

  @Override
  public final Boolean isExpanded() {
    return false;
  }

  @Override
  public final Boolean isAnimated() {
    return false;
  }

  /**
   * The icon field is public and mutable, so its current value is read on each call. A null icon
   * yields a new EmptyDrawableValue, so callers never receive null.
   */
  @Override
  public final DrawableValue getMargins() {
    if (iconSource == null) {
      return new EmptyDrawableValue();
    }
    return iconSource;
  }
}
