/*
 * Builds a helper text block from a HelperItem. The outer node sets matchParent and a 180dp packed
 * value. Its third attribute is a text node tagged with the visual element aq.yz. That node uses
 * center gravity, the Body2 appearance, the mod_grey650 color and v.X(4), and its text comes from
 * getText(). The model is created lazily, only if u_3 is still null when the text is read.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a helper text item.
 */
public class SubtitleTextLayout extends bs<HelperItem> {

  @Override
  protected final h_2 a() {
    m[] attributes = new m[3];
    Integer matchParent = -1;
    attributes[0] = v.B(matchParent);
    // 180dp, packed as a complex dimension.
    attributes[1] = v.a((af) new a_2(!DoubleMath.isMathematicalInteger(180.0)
        ? (DoubleMath.roundToInt(23040.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46081));
    // Slot 1 above packs 180dp. Since 180.0 is whole, it gets 46081, which is (180 << 8) | 1.
    m[] textAttributes = new m[8];
    textAttributes[0] = VisualElements.visualElement(aq.yz);
    textAttributes[1] = v.B(matchParent);
    textAttributes[2] = v.r(Integer.valueOf(-2));
    // 17 equals Android's Gravity.CENTER value.
    textAttributes[3] = v.t(Integer.valueOf(17));
    textAttributes[4] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    textAttributes[5] = v.c(b_2.a(R.color.mod_grey650));
    textAttributes[6] = v.X(4);
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (HelperItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textAttributes[7] = v.d(u_3.getText());
    attributes[2] = v.z(textAttributes);
    return v.e(attributes);
  }
}
