/*
 * Builds a single WebImageView node whose image comes from CardViewModel.getImageUrl(). The weight
 * and the right margin in dp are fixed at construction and are also passed to the superclass
 * constructor. The margin is packed into a complex dimension each time a() runs.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.library.ui.CardViewModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for an image in a local stream card.
 */
class LocalStreamImageLayout extends bs<CardViewModel> {
  /**
   * Both fields are final, set once in the constructor, and read on every call to a().
   */
  private final float imageWeight;
  private final int rightMarginDp;

  LocalStreamImageLayout(float imageWeight, int rightMarginDp) {
    super(imageWeight, rightMarginDp);
    this.imageWeight = imageWeight;
    this.rightMarginDp = rightMarginDp;
  }

  @Override
  protected final h_2 a() {
    m[] attributes = new m[6];
    attributes[0] = v.r(Integer.valueOf(-1));
    attributes[1] = v.B(Integer.valueOf(0));
    attributes[2] = v.c(Float.valueOf(imageWeight));
    // For a whole value such as 8, the else branch gives (8 << 8) | 1 = 2049. This path can only
    // see whole values, since the source is an int. The fractional branch would round value × 128
    // and OR in 0x11, as 2.5 → 320 → (320 << 8) | 0x11. The mask keeps only 24 bits before the
    // shift, so larger values lose their high bits.
    double marginDp = rightMarginDp;
    // Packs the dp value into a complex dimension, with a fraction when it is not whole.
    attributes[3] = v.f(new a_2(!DoubleMath.isMathematicalInteger(marginDp)
        ? (DoubleMath.roundToInt(marginDp * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : ((int) marginDp & 0xffffff) << 8 | 1));
    attributes[4] = v.a(ImageView.ScaleType.CENTER_CROP);
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardViewModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[5] = WebImageView.webImage(u_3.getImageUrl());
    return WebImageView.webImageView(attributes);
  }
}
