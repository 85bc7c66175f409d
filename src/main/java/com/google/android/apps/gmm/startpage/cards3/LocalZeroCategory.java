/*
 * Both constructors fill the same four fields with the same icon tint. One resolves the text from
 * a string resource and tints an icon resource. The other takes text, lowercase text and a
 * drawable directly and tints that drawable.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.content.Context;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.logging.EventCode;

import java.util.Locale;

/**
 * Text, icon and logging code of one category in the Local Zero card.
 */
public final class LocalZeroCategory {

  public final String lowercaseText;
  public final EventCode loggingCode;
  public final String text;
  public final DrawableValue icon;

  /**
   * The lowercase form uses the device's default locale, so the folded text can differ by locale
   * for the same string.
   */
  public LocalZeroCategory(Context context, int textId, int iconId, EventCode loggingCode) {
    this.text = context.getString(textId);
    this.icon = AndroidResource.tintedDrawable(iconId, AndroidResource.color(R.color.qu_grey_white_1000));
    this.lowercaseText = text.toLowerCase(Locale.getDefault());
    this.loggingCode = loggingCode;
  }
  /**
   * lowercaseText is stored exactly as given and is not derived from text.
   */
  public LocalZeroCategory(
      String text, String lowercaseText, DrawableValue icon, EventCode loggingCode) {
    this.text = text;
    this.lowercaseText = lowercaseText;
    this.icon = AndroidResource.tint(icon, AndroidResource.color(R.color.qu_grey_white_1000));
    this.loggingCode = loggingCode;
  }
}
