/*
 * Builds a rating label such as "4.3 " followed by a star image, colored once for day and once for
 * night, and returns both as a DayNightText. Star drawables are loaded on the first call and kept
 * in fields for later calls.
 */
package com.google.android.apps.gmm.car.placedetails.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.gmm.base.views.daynight.DayNightText;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.TextValue;

import java.util.Locale;

/** RatingTextFormatter builds the star rating text for day and night mode. */
public final class RatingTextFormatter {
  private final Context context;
  /**
   * Null until the first buildRatingText call, and that null check alone triggers loading both
   * stars.
   */
  private Drawable dayStar;
  private Drawable nightStar;

  public RatingTextFormatter(Context context) {
    if (context == null) {
      throw new NullPointerException();
    }
    this.context = context;
  }

  public final DayNightText buildRatingText(float rating) {
    // Day and night stars are loaded together, so checking dayStar alone covers both.
    if (this.dayStar == null) {
      Resources resources = this.context.getResources();
      this.dayStar = resources.getDrawable(R.drawable.car_only_star_filled_day);
      this.nightStar = resources.getDrawable(R.drawable.car_only_star_filled_night);
      resources.getDrawable(R.drawable.car_only_star_half_day);
      resources.getDrawable(R.drawable.car_only_star_half_night);
      resources.getDrawable(R.drawable.car_only_star_blank_day);
      resources.getDrawable(R.drawable.car_only_star_blank_night);
    }
    // Clamps to 0..5, e.g. 7.2 becomes 5.0 and -1 becomes 0.0. NaN passes both Math calls
    // unchanged and prints as "NaN".
    float frac = Math.max(0.0f, Math.min(5.0f, rating));
    // One decimal in the default locale plus a trailing space before the star, e.g. 3.96 gives
    // "4.0 ", or "4,0 " in locales with a decimal comma.
    CharSequence ratingText = String.format(Locale.getDefault(), "%.1f ", Float.valueOf(frac));
    ColorStateList ratingColorDay = CarStyles.orangeGradientStyle.dayColor.resolveColorStateList(this.context);
    SpannableString dayRating = new SpannableString(ratingText);
    dayRating.setSpan(new TextAppearanceSpan(null, 0, -1, ratingColorDay, null), 0, ratingText.length(), 0);
    ColorStateList ratingColorNight = CarStyles.orangeGradientStyle.nightColor.resolveColorStateList(this.context);
    SpannableString nightRating = new SpannableString(ratingText);
    nightRating.setSpan(new TextAppearanceSpan(null, 0, -1, ratingColorNight, null), 0, ratingText.length(), 0);
    String str = "*";
    // The "*" is only a placeholder character, which the ImageSpan replaces with the star drawable
    // when drawn.
    CharSequence dayText = TextUtils.concat(new CharSequence[] {dayRating, makeSpannableString(this.dayStar, str)});
    str = "*";
    CharSequence nightText = TextUtils.concat(new CharSequence[] {nightRating, makeSpannableString(this.nightStar, str)});
    return new DayNightText(new TextValue(dayText), new TextValue(nightText));
  }

  /**
   * Sets the drawable's bounds to its intrinsic size on every call, since ImageSpan draws at the
   * drawable's bounds; alignment 1 is DynamicDrawableSpan.ALIGN_BASELINE. The same Drawable
   * instance is shared by every text built with it.
   */
  private static SpannableString makeSpannableString(Drawable icon, String text) {
    SpannableString spannableString = new SpannableString(text);
    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    spannableString.setSpan(new ImageSpan(icon, 1), 0, text.length(), 0);
    return spannableString;
  }
}
