/*
 * Styles a QuickFact as one piece of text: the attribute in QuBody2 and bold, then a separator
 * string in QuBody2, then the fact's values in QuBody1. The three parts are joined in that order
 * with TextUtils.concat.
 */
package com.google.android.apps.gmm.place.quickfacts;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.text.style.TextAppearanceSpan;

import com.google.android.apps.maps.R;
import com.google.common.a.at;
import com.google.maps.proto.QuickFact;

/** Static functions for building text for Quick Facts. */
public final class QuickFactsText {

  /**
   * Builds a character sequence representing the text for the given quick fact.
   *
   * @param activity Activity whose theme will be used to style the text.
   */
  public static CharSequence buildText(Activity activity, QuickFact quickFact) {
    SpannableString attribute = new SpannableString(quickFact.attribute);

    TextAppearanceSpan attributeAppearance =
        new TextAppearanceSpan(activity, R.style.QuBody2);
    // Spans run from 0 to the string's length, so an attribute of 7 characters is styled over
    // positions 0 to 7.
    attribute.setSpan(attributeAppearance, 0, attribute.length(), 0);

    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
    attribute.setSpan(boldSpan, 0, attribute.length(), 0);

    String attributeValueSeparator = activity.getString(
        R.string.QUICK_FACTS_ATTRIBUTE_VALUE_SEPARATOR);
    SpannableString nameValueSeparatorText = new SpannableString(attributeValueSeparator);
    TextAppearanceSpan attributeValueSeparatorAppearance =
        new TextAppearanceSpan(activity, R.style.QuBody2);
    nameValueSeparatorText.setSpan(attributeValueSeparatorAppearance,
        0, nameValueSeparatorText.length(), 0);

    String valueSeparator = activity.getString(R.string.QUICK_FACTS_VALUE_SEPARATOR);
    // The values string is built from quickFact.values in iteration order, with the
    // QUICK_FACTS_VALUE_SEPARATOR string passed to at.
    String value = new at(valueSeparator).a().a(new StringBuilder(),
        quickFact.values.iterator()).toString();
    SpannableString valueSpannableString = new SpannableString(value);
    TextAppearanceSpan valueAppearance =
        new TextAppearanceSpan(activity, R.style.QuBody1);
    valueSpannableString.setSpan(valueAppearance, 0, valueSpannableString.length(), 0);

    // TextUtils.concat keeps the spans of each part, so the attribute stays bold while the values
    // do not.
    return TextUtils.concat(attribute, nameValueSeparatorText, valueSpannableString);
  }
}
