/*
 * Builds the timezone line from the card's title text by prefixing a label string and a space. It
 * returns an empty string instead when cm.a gives true for the title.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.content.Context;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ad;

final class TimezoneTextBinding implements ad {
  @Override
  @f.a.a_2
  public final Object a(di viewModel, Context context) {
    CharSequence timezoneText = ((PersonCardFullModel)viewModel).getTitleText();
    Object result;
    if (!cm.a(timezoneText)) {
      String label = context.getResources().getString(R.string.SHARER_FORMATTED_TIMEZONE_TEXT);
      // The span ends at label.length(), which is exclusive, so a 9-character label colors
      // characters 0 to 8. The space and the title text keep the default color.
      SpannableString spannableString = new SpannableString(label + " " + timezoneText);
      result = spannableString;
      // Colors only the label prefix, not the timezone itself.
      spannableString.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.qu_grey_900)), 0, label.length(), 0);
    } else {
      result = "";
    } 
    return result;
  }
}
