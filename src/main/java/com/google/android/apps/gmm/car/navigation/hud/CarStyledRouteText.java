/*
 * Builds two day/night text sources for a route summary: titleText holds only the title, and
 * fullText holds the title followed by the description. Each part is wrapped in a SpannableString
 * with a TextAppearanceSpan that carries only a color, built once with the day color and once with
 * the night color. The title uses the given DayNightColor, and the description uses the fixed
 * body-text color from CarStyles.
 */
package com.google.android.apps.gmm.car.navigation.hud;

import android.content.Context;
import android.content.res.ColorStateList;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightText;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.drawable.TextValue;

/** A helper class for creating rich text views that show the route summary information. */
public final class CarStyledRouteText {

  public final TextSource titleText;
  public final TextSource fullText;

  /**
   * Colors the title and description for day and night and concatenates them.
   */
  public CarStyledRouteText(CharSequence title, DayNightColor titleColor, CharSequence description,
      Context context) {
    // Title
    ColorStateList titleDay = titleColor.day.resolveColorStateList(context);
    SpannableString titleSpannedDay = new SpannableString(title);
    TextAppearanceSpan titleStyleSpanDay =
            new TextAppearanceSpan(null, 0, -1, titleDay, null);
    titleSpannedDay.setSpan(titleStyleSpanDay, 0, title.length(), 0);

    ColorStateList titleNight = titleColor.night.resolveColorStateList(context);
    SpannableString titleSpannedNight = new SpannableString(title);
    TextAppearanceSpan titleStyleSpanNight =
            new TextAppearanceSpan(null, 0, -1, titleNight, null);
    titleSpannedNight.setSpan(titleStyleSpanNight, 0, title.length(), 0);
    titleText = new DayNightText(
            new TextValue(titleSpannedDay),
            new TextValue(titleSpannedNight));

    // Description
    CharSequence descPrefix = description;
    // The bullet separator is added only when both parts are non-empty. For example, "Home" and
    // "12 min" give "Home  •  12 min", while an empty title leaves the description without a
    // prefix.
    if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(description)) {
      descPrefix = TextUtils.concat("  \u2022  ", description);
    }

    ColorStateList descColorDay =
            CarStyles.DEFAULT_BODY_TEXT_AT_BOTTOM.day.resolveColorStateList(context);
    SpannableString descSpannedDay = new SpannableString(descPrefix);
    TextAppearanceSpan descStyleSpanDay =
            new TextAppearanceSpan(null, 0, -1, descColorDay, null);
    descSpannedDay.setSpan(descStyleSpanDay, 0, descPrefix.length(), 0);

    ColorStateList descColorNight =
            CarStyles.DEFAULT_BODY_TEXT_AT_BOTTOM.night.resolveColorStateList(context);
    SpannableString descSpannedNight = new SpannableString(descPrefix);
    TextAppearanceSpan descStyleSpanNight =
            new TextAppearanceSpan(null, 0, -1, descColorNight, null);
    descSpannedNight.setSpan(descStyleSpanNight, 0, descPrefix.length(), 0);

    // Day parts are joined with day parts and night parts with night parts. TextUtils.concat keeps
    // the spans, so each half keeps its own color.
    CharSequence fullTextDay = TextUtils.concat(titleSpannedDay, descSpannedDay);
    CharSequence fullTextNight = TextUtils.concat(titleSpannedNight, descSpannedNight);
    fullText = new DayNightText(
            new TextValue(fullTextDay),
            new TextValue(fullTextNight));
  }

}
