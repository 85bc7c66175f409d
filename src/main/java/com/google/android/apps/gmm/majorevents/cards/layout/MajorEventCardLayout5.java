/*
 * Lays out an event label over a badge drawable for a CardLabels view model. a() builds a
 * five-property frame whose fourth slot wraps BadgeValueResolver.INSTANCE, and nests an
 * eleven-property text block whose foreground color and label come from a view-model proxy that is
 * created in u_3 on first need. createBadge combines the event_badge drawable resource with the
 * labels' background value and wraps the result in a LargeScreenDrawable.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.majorevents.cards.model.CardLabels;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventCardLayout5 extends bs<CardLabels>
{
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    com.google.android.libraries.curvular.f.m[] frameProperties = new com.google.android.libraries.curvular.f.m[5];
    Integer wrapContent = -2;
    frameProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    frameProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // notImportant is shared by the frame and the text block, so both carry the same value, in
    // frame slot 2 and text slot 0.
    Integer notImportant = 2;
    frameProperties[2] = com.google.android.libraries.curvular.v.o(notImportant);
    // BadgeValueResolver casts the model to CardLabels and returns createBadge's drawable, so this
    // slot follows the bound labels.
    frameProperties[3] = com.google.android.libraries.curvular.v.a(BadgeValueResolver.INSTANCE);
    com.google.android.libraries.curvular.f.m[] textProperties = new com.google.android.libraries.curvular.f.m[11];
    textProperties[0] = com.google.android.libraries.curvular.v.o(notImportant);
    textProperties[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
    textProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
    textProperties[3] = com.google.android.libraries.curvular.v.B(wrapContent);
    textProperties[4] = com.google.android.libraries.curvular.v.A(Boolean.valueOf(false));
    textProperties[5] = Typography.body2Style();
    // 11dp packed as a dimension value: whole numbers use the short form, fractions the fixed-point form
    textProperties[6] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(11.0)
        ? (DoubleMath.roundToInt(1408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 2818));
    // lazily create the view-model proxy used for property bindings
    if (u_3 == null)
    {
      // A parameterized type is reduced to its raw class first, since casting a ParameterizedType
      // to Class would throw ClassCastException.
      Type type = b();
      u_3 = (CardLabels) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[7] = com.google.android.libraries.curvular.v.c(u_3.getForeground());
    textProperties[8] = com.google.android.libraries.curvular.v.F(Integer.valueOf(1));
    textProperties[9] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (CardLabels) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textProperties[10] = com.google.android.libraries.curvular.v.d(u_3.getLabel());
    frameProperties[4] = com.google.android.libraries.curvular.v.z(textProperties);
    return com.google.android.libraries.curvular.v.e(frameProperties);
  }

  static final com.google.android.libraries.curvular.j.ag createBadge(CardLabels labels)
  {
    com.google.android.libraries.curvular.j.ag badge = com.google.android.libraries.curvular.j.b_2.a(R.drawable.event_badge,
        labels.getBackground());
    // badge is passed twice: once inside the Object array and once on its own.
    return new LargeScreenDrawable(new Object[] { badge }, badge);
  }
}
