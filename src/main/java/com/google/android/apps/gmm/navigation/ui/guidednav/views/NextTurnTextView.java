/*
 * Renders the next-turn hint as a formatted string resource with a tinted turn icon inlined as a
 * drawable span. The binder sets maneuver, maneuverColor and the icon sizing fields, then calls
 * updateText, which rebuilds the whole text from them; a null maneuver gives empty text.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.apps.gmm.directions.icons2.TurnIcon;
import com.google.android.apps.gmm.directions.icons2.TurnIcons;
import com.google.android.apps.gmm.shared.util.time.DrawableSpan;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.maps.R;

/**
 * View that displays the "then [icon]" fragment that indicates the next turn after the upcoming
 * one.
 */
public class NextTurnTextView extends TextView {

  public NextTurnTextView(Context context, AttributeSet atts) {
    super(context, atts);
    // Kept for resource lookup and span formatting in updateText.
    this.resourceHelper = new SpannableHelper(context.getResources());
  }

  public TurnIcon maneuver;
  public int maneuverColor = Color.WHITE;

  /**
   * Scale for the maneuver within the text. If iconWidth/iconHeight are set, then that is used
   * instead of scale.
   */
  public float iconScale = 1.8f;
  /**
   * Explicit icon size in pixels; used only when both are positive, 0 meaning unset.
   */
  public float iconWidth = 0;
  public float iconHeight = 0;

  final void updateText() {
    Drawable maneuverDrawable;
    if (maneuver != null) {
      maneuverDrawable = TurnIcons.getTintedIconDrawable(maneuver, maneuverColor);
    } else {
      maneuverDrawable = null;
    }

    CharSequence txt;
    if (maneuverDrawable != null) {
      Spannable imageSpan;
      if (iconWidth > 0 && iconHeight > 0) {
        // The span covers a single non-breaking space standing in for the icon.
        imageSpan = SpannableHelper.createSpannable(
            new DrawableSpan(maneuverDrawable, iconWidth, iconHeight), "\u00A0");
      } else {
        imageSpan = SpannableHelper.createSpannable(
            new DrawableSpan(maneuverDrawable, iconScale), "\u00A0");
      }
      // The resource string is formatted with the icon span as its only argument.
      txt = new SpanFormatter(resourceHelper, resourceHelper.resources.getString(
          R.string.DA_THEN)).format(new Object[] {imageSpan}).build("%s");
    } else {
      txt = "";
    }

    setText(txt);
  }

  private final SpannableHelper resourceHelper;
}
