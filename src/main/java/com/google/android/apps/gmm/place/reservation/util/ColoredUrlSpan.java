/*
 * Makes clickable URL spans that are drawn in a fixed blue with no underline.
 */
package com.google.android.apps.gmm.place.reservation.util;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.URLSpan;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

final class ColoredUrlSpan extends URLSpan {

  private final Context context;

  public ColoredUrlSpan(String url, Context context) {
    super(url);
    this.context = context;
  }

  @Override
  public final void updateDrawState(TextPaint ds) {
    // The base call applies the default link style first, and the two lines after override its
    // color and underline.
    super.updateDrawState(ds);
    ds.setColor(AndroidResource.cachedColor(R.color.qu_google_blue_500).resolveColor(context));
    ds.setUnderlineText(false);
  }
}
