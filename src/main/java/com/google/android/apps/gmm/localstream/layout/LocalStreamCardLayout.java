/*
 * Builds one row for a LocalStreamCard: the card's click action, an icon node and a text node. The
 * icon is 40dp by 40dp with CENTER_INSIDE scaling. It pairs a google_grey400 color filled with
 * Paint.Style.FILL with the not-interested drawable tinted qu_grey_white_1000. The text comes from
 * getText() and has 16dp packed values, the Body1 appearance and the mod_grey650 color. The model
 * is read twice, each time after a lazy null guard on u_3.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.localstream.model.LocalStreamCard;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ah;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.bw;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout of a row with a round "not interested" icon and a text.
 */
public class LocalStreamCardLayout extends bs<LocalStreamCard> {

  @Override
  protected final h_2 a() {
    // Nine slots: six fixed values from constants and ModSpacing, then the click action, the icon
    // node and the text node, in that order.
    m[] attributes = new m[9];
    attributes[0] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    attributes[1] = v.r(wrapContent);
    attributes[2] = v.J(Integer.valueOf(0));
    attributes[3] = v.k(Integer.valueOf(16));
    attributes[4] = v.p(ModSpacing.standardSpacing());
    attributes[5] = v.u(ModSpacing.standardSpacing());
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click action is attached at row level from the card itself, not to the icon or text
    // child.
    attributes[6] = v.b(u_3.getClickAction());
    m[] iconAttributes = new m[5];
    // 40dp, packed as a complex dimension.
    iconAttributes[0] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    // Slots 0 and 1 both pack 40dp. Since 40.0 is whole, each yields 10241, which is (40 << 8) |
    // 1; 5120 is 40 × 128 for the unused branch.
    iconAttributes[1] = v.b((af) new a_2(!DoubleMath.isMathematicalInteger(40.0)
        ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
    iconAttributes[2] = v.a(ImageView.ScaleType.CENTER_INSIDE);
    // This grey400 color goes to ah.a with Paint.Style.FILL, while the drawable in slot 4 is
    // tinted separately with qu_grey_white_1000.
    com.google.android.libraries.curvular.j.v circleColor = b_2.a(R.color.google_grey400);
    iconAttributes[3] = v.a(ah.a(new bw(new Object[0]), circleColor, Paint.Style.FILL, null));
    iconAttributes[4] = v.l(b_2.a(R.drawable.quantum_ic_not_interested_black_24,
        b_2.a(R.color.qu_grey_white_1000)));
    attributes[7] = v.i(iconAttributes);
    m[] textAttributes = new m[9];
    textAttributes[0] = v.r(wrapContent);
    textAttributes[1] = v.B(wrapContent);
    // 16dp, packed as a complex dimension.
    textAttributes[2] = v.i(new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Slots 2 and 3 both pack 16dp. Since 16.0 is whole, each gets 4097, which is (16 << 8) | 1.
    textAttributes[3] = v.f(new a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // This second guard only builds the model if u_3 is still null before getText() is read.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LocalStreamCard) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textAttributes[4] = v.d(u_3.getText());
    textAttributes[5] = v.A(Boolean.valueOf(false));
    textAttributes[6] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body1));
    textAttributes[7] = v.c(b_2.a(R.color.mod_grey650));
    textAttributes[8] = v.Z(2);
    attributes[8] = v.z(textAttributes);
    return v.j(attributes);
  }

}
