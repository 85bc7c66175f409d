/*
 * Describes one text cell bound to a TextFieldModel. The cell shows an icon taken from the model's
 * detail, a title from its value and a caption from its caption, on a root using the leg theme
 * colour and the tiny corner size. The icon carries contentStyleKey and the title carries
 * backgroundStyleKey, and the title and caption rules name those keys, so each child must keep its
 * key for the links to hold. The card uses this cell for both its label row and its value row.
 */
package com.google.android.apps.gmm.directions.commute.setup.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.directions.commute.setup.viewmodel.TextFieldModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.f_2;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The 'layout' description of the item cell.
 */
class CommuteSetupItemLayout2 extends bs<TextFieldModel> {

  /**
   * These static keys are shared by every instance and are used only so the title and caption can
   * name the icon and the title.
   */
  private static final ck contentStyleKey = new ck();
  private static final ck backgroundStyleKey = new ck();

  @Override
  protected final h_2 a() {
    m[] root = new m[8];
    root[0] = v.B(Integer.valueOf(-1));
    Integer wrapContent = -2;
    root[1] = v.r(wrapContent);
    root[2] = v.n(CommuteSetupLegLayout.themeColor);
    root[3] = v.i(Dimensions.tinyCornerSize());
    root[4] = v.f(Dimensions.tinyCornerSize());

    // Icon
    m[] icon = new m[8];
    icon[0] = v.d(contentStyleKey);
    icon[1] = v.b((af) CommuteSetupLegLayout.iconInset);
    icon[2] = v.a((af) CommuteSetupLegLayout.iconInset);
    icon[3] = v.f(Dimensions.mediumIconSize());
    // CommuteSetupStepLayout gives its icon the same pair of ref-less rules, except that it uses
    // 15 where this cell uses 10.
    icon[4] = v.a(new as(f_2.a(20), null), new as(f_2.a(10), null));
    icon[5] = v.a(ImageView.ScaleType.FIT_CENTER);
    // Lazily creates the view model for the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TextFieldModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    icon[6] = v.l(u_3.getDetail());
    icon[7] = v.f(b_2.a(R.color.google_grey800));
    root[5] = v.i(icon);

    // Title
    m[] title = new m[9];
    title[0] = v.d(backgroundStyleKey);
    title[1] = v.B(wrapContent);
    title[2] = v.r(wrapContent);
    ci[] titleRules = new ci[1];
    titleRules[0] = new as(f_2.a(17), contentStyleKey);
    title[3] = v.a(titleRules);
    // This uses the same two-way packing as the card: 3072.0 is 24 × 128 and the fallback 6145 is
    // 24 × 256 + 1.
    title[4] = v.n(new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // 16 is Android's Gravity.CENTER_VERTICAL value, and the caption reuses this local.
    Integer centerVertical = 16;
    title[5] = v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TextFieldModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[6] = v.d(u_3.getValue());
    Integer textAlignment = 5;
    title[7] = v.X(textAlignment);
    title[8] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    root[6] = v.z(title);

    // Caption
    m[] caption = new m[10];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TextFieldModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The caption is read twice: once wrapped by cm.a for this first entry, and once directly for
    // the text below.
    caption[0] = v.r(cm.a(u_3.getCaption()));
    caption[1] = v.B(wrapContent);
    caption[2] = v.r(wrapContent);
    // Both the title and the caption link to the icon through rule 17 on contentStyleKey. The
    // caption also adds rule 3 on backgroundStyleKey, which ties it to the title.
    ci[] captionRules = new ci[2];
    captionRules[0] = new as(f_2.a(17), contentStyleKey);
    captionRules[1] = new as(f_2.a(3), backgroundStyleKey);
    caption[3] = v.a(captionRules);
    // 2048.0 is 16 × 128 and the fallback 4097 is 16 × 256 + 1.
    caption[4] = v.n(new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    caption[5] = v.k(centerVertical);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TextFieldModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    caption[6] = v.d(u_3.getCaption());
    caption[7] = v.X(textAlignment);
    caption[8] = v.a(b_2.e(R.style.TextAppearance_GoogleMaterial_Caption));
    caption[9] = v.c(b_2.a(R.color.mod_grey650));
    root[7] = v.z(caption);
    return v.p(root);
  }
}
