/*
 * Static factories that each build a new l from a fresh m array, so no two calls share settings.
 * bodyStyle pairs a style resource with PrimaryTypeface.instance, and subheadStyle pairs one with
 * Typeface.BOLD. truncatedTextStyle passes TextUtils.TruncateAt.END along with two other settings.
 */
package com.google.android.apps.gmm.gsashared.common.text2;

import android.graphics.Typeface;
import android.text.TextUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

/**
 * TextStyles is java based common styles exposed statically for other classes to use.
 */
public final class TextStyles {

  public static l truncatedTextStyle() {
    return new l(new m[]{
        v.F(1),
        v.L(true),
            v.a(TextUtils.TruncateAt.END)});
  }


  public static l subheadStyle() {
    return new l(new m[]{
        v.Y(R.style.quantum_text_subhead_black),
        v.Z(Typeface.BOLD)
    });
  }

  public static l bodyStyle() {
    return new l(new m[]{
        v.Y(R.style.quantum_text_body_2_black),
        v.a(PrimaryTypeface.instance)
    });
  }

}
