/*
 * Static helpers for the stats progress bar: two identical multi-step tests on an opt-in config
 * and pricing, a builder that turns pricing tiers into a ProgressBarModelImpl, and a step-to-color
 * mapping. createProgressBar combines the caller's data with four fixed dimension constants and
 * the config's channel. It takes the tier counts in the order the pricing lists them.
 */
package com.google.android.apps.gmm.ugc.contributionstats;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.base.views.progressbar.ProgressBarModel;
import com.google.android.apps.gmm.base.views.progressbar.ProgressBarModelImpl;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.contributions.proto.api.PricingInfo;
import com.google.contributions.proto.api.PricingTier;
import com.google.maps.proto.PostalAddress;
import com.google.maps.optin.OptInConfig;
import com.google.maps.optin.OptInResponse;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * Utility library for creating progress bars for UGC stats.
 */
public final class StatsProgressBars {
  /**
   * Fixed dimensions shared by every bar; THIN_BORDER uses the same expression as the card
   * elevation in ContributionCardSpec.
   */
  private static final DimensionValue THICK_BORDER =
      new DimensionValue(!com.google.common.o.a_2.a(12.0)
          ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
  private static final DimensionValue THIN_BORDER =
      new DimensionValue(!com.google.common.o.a_2.a(2.0)
          ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
  private static final DimensionValue MEDIUM_BORDER =
      new DimensionValue(!com.google.common.o.a_2.a(14.0)
          ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);
  private static final DimensionValue THIN_PADDING =
      new DimensionValue(!com.google.common.o.a_2.a(6.0)
          ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);

  /** Returns whether the config supports multiple steps and the pricing has more than one tier. */
  public static boolean isMultiStepEnabled(OptInConfig config, PricingInfo pricing) {
    // Besides bit 4, bit 0 of config.id must be set: id 0x11 with two tiers gives true, id 0x10
    // gives false however many tiers there are, and any id with zero or one tier gives false.
    return (config.id & 0x10) == 16
        && pricing.tiers.size() > 1
        && (config.id & 1) != 0;
  }

  /** Returns whether the config supports multiple steps and the pricing has more than one tier. */
  public static boolean isMultiStepAvailable(OptInConfig config, PricingInfo pricing) {
    // Applies the same three conditions as isMultiStepEnabled.
    return (config.id & 0x10) == 16
        && pricing.tiers.size() > 1
        && (config.id & 1) != 0;
  }

  /** Creates the progress-bar from the given data. */
  public static ProgressBarModel createProgressBar(
      PostalAddress address,
      PricingInfo pricing,
      boolean showBalloon,
      DimensionValue labelPadding) {
    // address must be non-null; a missing opt-in response or config falls back to a default
    // instance, so config is non-null below.
    OptInConfig config = (address.optInResponse != null
        ? address.optInResponse
        : OptInResponse.DEFAULT_INSTANCE).config;
    if (config == null) {
      config = OptInConfig.DEFAULT_INSTANCE;
    }
    List<Integer> values = new ArrayList<>();
    // One count per tier, in tier order; a pricing with no tiers gives an empty list.
    for (PricingTier tier : pricing.tiers) {
      values.add(Integer.valueOf(tier.count));
    }
    return new ProgressBarModelImpl(
        showBalloon,
        THICK_BORDER,
        labelPadding,
        THIN_BORDER,
        MEDIUM_BORDER,
        THIN_PADDING,
        config.channel,
        values);
  }

  /**
   * Steps 1 to 5 get distinct colors; any other value, including 0, negatives and 6 or more, gets
   * the same orange as step 3.
   */
  public static ColorValue colorForStep(int currentStep) {
    switch (currentStep) {
      case 1:
        return AndroidResource.cachedColor(R.color.qu_pink_500);

      case 2:
        return AndroidResource.cachedColor(R.color.qu_amber_600);

      case 3:
        return AndroidResource.cachedColor(R.color.qu_orange_800);

      case 4:
        return AndroidResource.cachedColor(R.color.qu_google_green_400);

      case 5:
        return AndroidResource.cachedColor(R.color.qu_light_blue_600);

      default:
        return AndroidResource.cachedColor(R.color.qu_orange_800);
    }
  }
}
