/*
 * Builds the card that holds a photo list. a() describes a CardView node with six properties: a
 * packed offset, a compat-padding flag, a packed maximum elevation, a background color, a packed
 * elevation and a nested child node. The binding method then casts the view model to
 * PhotoListModel and hands its photos, paired with a new PlaceCardLayout, to bindingContext.a.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.content.Context;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.startpage.viewmodel.PhotoListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.b_2;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

/**
 * Layout for a {@link PhotoListModel}.
 */
public class CardViewLayout extends bs {
  @Override
  protected final h_2 a() {
    m[] properties = new m[6];
    // Whole dimension values are packed as (value << 8) | 1, others as (value * 128 << 8) | 0x11.
    int offset = !DoubleMath.isMathematicalInteger(-10.0)
        ? (DoubleMath.roundToInt(-1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2559;
    // -10.0 is whole, so offset is (-10 << 8) | 1 = -2559, and the sign is kept because the
    // whole-value branch applies no 24-bit mask.
    properties[0] = v.e(new com.google.android.libraries.curvular.j.a_2(offset));
    properties[1] = cm.a(b_2.USE_COMPAT_PADDING, Boolean.TRUE,
        com.google.android.libraries.curvular.a_2.e);
    // 4.0 is whole, giving (4 << 8) | 1 = 1025; the elevation below packs 2.0 the same way into
    // 513.
    int maxElevation = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    properties[2] = cm.a(b_2.MAX_CARD_ELEVATION,
        new com.google.android.libraries.curvular.j.a_2(maxElevation),
        com.google.android.libraries.curvular.a_2.e);
    com.google.android.libraries.curvular.j.v backgroundColor =
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000);
    properties[3] = cm.a(b_2.CARD_BACKGROUND_COLOR, backgroundColor,
        com.google.android.libraries.curvular.a_2.e);
    int elevation = !DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
    properties[4] = cm.a(b_2.CARD_ELEVATION,
        new com.google.android.libraries.curvular.j.a_2(elevation),
        com.google.android.libraries.curvular.a_2.e);
    Integer matchParent = -1;
    // matchParent (-1) is passed for both size entries of the child node; new bx is built with
    // this layout and 0.
    properties[5] = v.j(new m[] {
        v.J(Integer.valueOf(1)),
        v.r(matchParent),
        v.B(matchParent),
        v.l(new bx(this, 0))});
    return new f_2(CardView.class, properties);
  }

  @Override
  protected final void a(int identifier, di viewModel, Context context,
      by bindingContext) {
    // The cast assumes the bound view model is a PhotoListModel; any other type throws
    // ClassCastException.
    PhotoListModel m = (PhotoListModel) viewModel;
    // Only a default branch exists, so every identifier binds a new PlaceCardLayout to the model's
    // photos.
    switch (identifier) {
      default:
        bindingContext.a(new PlaceCardLayout(), m.getPhotos());
    }
  }
}
