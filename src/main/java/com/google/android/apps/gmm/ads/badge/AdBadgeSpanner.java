package com.google.android.apps.gmm.ads.badge;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;

import com.google.android.apps.gmm.gsashared.common.views.badge.BadgeFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.BadgeSpan;
import com.google.android.apps.gmm.util.OutlinedBadgeSpan;
import com.google.android.apps.maps.R;
import com.google.au.proto.ServiceLevel;

/**
 * Applies an ad "badge" to an existing SpannableStringBuilder. The badge consists of text in a
 * rounded rect. The color will depend on user's Google services level.
 */
public final class AdBadgeSpanner {

  /**
   * Read on every applyBadge call, so a service level change shows on the next badge.
   */
  private final ServerParameters adsSettings;

  @f.b.a_2
  public AdBadgeSpanner(ServerParameters adsSettings) {
    this.adsSettings = adsSettings;
  }

  /**
   * Applies an AD text and badge to the given SpannableStringBuilder.
   *
   * @param textBuilder the builder to append the 'AD' text and badge to.
   * @param res the resource provider to link against.
   * @param smallerAdText true if the "AD" text should be scaled to 0.7 of the surrounding text,
   *     false if it should use R.dimen.default_badge_text_size.
   * @param shouldApplyBold true if the text should be bolded, false,
   *     otherwise.
   */
  public void applyBadge(SpannableStringBuilder textBuilder,
      Resources res, boolean smallerAdText, boolean shouldApplyBold) {
    final String adText = res.getString(R.string.AD);

    // Every span covers only the appended text, from adTextStart up to adTextEnd. For example, a
    // 2-character label appended to "Cafe " (5 chars) spans 5 to 7.
    int adTextStart = textBuilder.length();
    textBuilder.append(adText);
    int adTextEnd = textBuilder.length();

    int serviceLevel =
        ServiceLevel.fromIndex(adsSettings.getAdsParameters().serviceLevel);

    // Falls back to the default service level when none is set.
    if (serviceLevel == 0) {
      serviceLevel = ServiceLevel.DEFAULT;
    }

    // Chosen after the fallback, so a level of 0 never reaches BadgeFactory.
    int servicePivotColor = BadgeFactory.getColor(serviceLevel, res);

    int badgeTextColor = res.getColor(R.color.badge_foreground);

    // EXCLUSIVE_EXCLUSIVE keeps text appended after the badge from inheriting its styling.
    textBuilder.setSpan(new TypefaceSpan("sans-serif"), adTextStart, adTextEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    if (shouldApplyBold) {
      textBuilder.setSpan(new StyleSpan(Typeface.BOLD), adTextStart, adTextEnd,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    if (!smallerAdText) {
      int currentSize = res.getDimensionPixelSize(R.dimen.default_badge_text_size);
      textBuilder.setSpan(new AbsoluteSizeSpan(currentSize), adTextStart, adTextEnd,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      // Scales with the surrounding text. For example, 20px text gives a 14px label.
      textBuilder.setSpan(new RelativeSizeSpan(0.7f), adTextStart, adTextEnd,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    // Only the OUTLINED level gets the outlined span, with the pivot color passed twice. Every
    // other level gets a BadgeSpan built from the pivot color.
    if (serviceLevel == ServiceLevel.OUTLINED) {
      OutlinedBadgeSpan badgeSpan =
          new OutlinedBadgeSpan(adText, badgeTextColor, servicePivotColor, servicePivotColor);
      textBuilder.setSpan(badgeSpan, adTextStart, adTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    } else {
      BadgeSpan badgeSpan = new BadgeSpan(adText, servicePivotColor, badgeTextColor);
      textBuilder.setSpan(badgeSpan, adTextStart, adTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }
}
