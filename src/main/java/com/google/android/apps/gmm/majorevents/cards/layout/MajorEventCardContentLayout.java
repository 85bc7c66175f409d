/*
 * Builds a card's content section from a CardDetails view model. a() assembles seven root
 * properties, among them a nine-property title block whose color and text come from a view-model
 * proxy that is created in u_3 on first need, and a nested block built with a bx. a(int, ...)
 * returns a by that binds the card's details to an EventDetailsTextLayout. The visible flag, also
 * handed to the superclass as a Boolean, becomes that layout's single-line flag.
 */
package com.google.android.apps.gmm.majorevents.cards.layout;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.majorevents.cards.model.CardDetails;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MajorEventCardContentLayout extends bs
{
  private final boolean visible;

  public MajorEventCardContentLayout()
  {
    // The default sets visible to true, so the details text layout gives v.F the value 1.
    this(true);
  }

  public MajorEventCardContentLayout(boolean visible)
  {
    super(Boolean.valueOf(visible));
    this.visible = visible;
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a()
  {
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[7];
    // direction, wrapContent and vertical are reused in the nested block at rootProperties[6], so
    // both blocks get the same values.
    Integer direction = 3;
    rootProperties[0] = com.google.android.libraries.curvular.v.s(direction);
    rootProperties[1] = com.google.android.libraries.curvular.v.t(Integer.valueOf(8388659));
    Integer wrapContent = -2;
    rootProperties[2] = com.google.android.libraries.curvular.v.B(wrapContent);
    rootProperties[3] = com.google.android.libraries.curvular.v.r(wrapContent);
    Integer vertical = 1;
    rootProperties[4] = com.google.android.libraries.curvular.v.J(vertical);
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[9];
    titleProperties[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    // 18dp packed as a dimension value: whole numbers use the short form, fractions the fixed-point form
    titleProperties[1] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(18.0)
        ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610));
    // lazily create the view-model proxy used for property bindings
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This Boolean and a fallback binding to CardStyles.backgroundColor feed the three-argument
    // cm.a that fills titleProperties[2], together with the card's own text color binding.
    Boolean useDefaultColor = cm.a(((CardDetails) u_3).getTextColor());
    com.google.android.libraries.curvular.f.ac defaultColor = com.google.android.libraries.curvular.v.c(CardStyles.backgroundColor);
    // Once u_3 is non-null, this repeated check does nothing. It keeps each proxy read valid on
    // its own if the steps are reordered.
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[2] = cm.a(useDefaultColor, defaultColor,
        com.google.android.libraries.curvular.v.c(((CardDetails) u_3).getTextColor()));
    titleProperties[3] = com.google.android.libraries.curvular.v.F(Integer.valueOf(2));
    titleProperties[4] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    titleProperties[5] = com.google.android.libraries.curvular.v.X(5);
    titleProperties[6] = com.google.android.libraries.curvular.v.B(wrapContent);
    titleProperties[7] = com.google.android.libraries.curvular.v.r(wrapContent);
    if (u_3 == null)
    {
      Type type = b();
      u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[8] = com.google.android.libraries.curvular.v.d(((CardDetails) u_3).getTitle());
    rootProperties[5] = com.google.android.libraries.curvular.v.z(titleProperties);
    // The nested block repeats the root's direction, vertical and wrap-content values and adds a
    // bx built from this layout and index 0.
    rootProperties[6] = com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.s(direction),
        com.google.android.libraries.curvular.v.J(vertical),
        com.google.android.libraries.curvular.v.B(wrapContent),
        com.google.android.libraries.curvular.v.r(wrapContent),
        com.google.android.libraries.curvular.v.l(new bx(this, 0)));
    return com.google.android.libraries.curvular.v.j(rootProperties);
  }

  @Override
  protected final by a(int i, di viewModel, Context context)
  {
    // The cast throws ClassCastException if the view model is not a CardDetails.
    CardDetails details = (CardDetails) viewModel;
    by binding = new by();
    com.google.android.libraries.curvular.j.v iconColor = details.getIconColorValue();
    // A null icon color falls back to CardStyles.backgroundColor. The visible flag becomes the
    // single-line flag, so new MajorEventCardContentLayout() yields a details layout whose v.F
    // value is 1.
    binding.a(new EventDetailsTextLayout(iconColor == null ? CardStyles.backgroundColor : iconColor, visible), details.getDetails());
    return binding;
  }
}
