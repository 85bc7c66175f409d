package com.google.android.apps.gmm.ugc.tasks.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.tasks.card.TaskLinkModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout definition for a detail in a task. */
public class TaskDetailLayout2 extends bs<TaskLinkModel> {

  /**
   * Builds an icon, a label and a highlight text. integer (-2) is shared by the outer element and
   * both texts, and integer1 (1) by both texts, so editing either value changes every user.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.f.m[] ms = new com.google.android.libraries.curvular.f.m[7];
    Integer integer = -2;
    ms[0] = com.google.android.libraries.curvular.v.B(integer);
    ms[1] = com.google.android.libraries.curvular.v.r(integer);
    ms[2] = com.google.android.libraries.curvular.v.j(TaskLayoutConstants.ICON_SIZE);
    ms[3] = com.google.android.libraries.curvular.v.i(TaskLayoutConstants.ICON_SIZE);
    // 3585 is 14 << 8 | 1, i.e. 14 dp, used for both of the icon's first two slots. 1792 is 14 ×
    // 128 and is used only if the literal turns fractional.
    com.google.android.libraries.curvular.f.m[] ms1 = new com.google.android.libraries.curvular.f.m[6];
    // Packed dimension: value << 8 | unit (1 = dp, 2 = sp); 0x10 marks a 1/128 fixed-point value.
    ms1[0] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    ms1[1] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(14.0)
        ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
    ms1[2] = com.google.android.libraries.curvular.v.t(Integer.valueOf(16));
    // FIT_CENTER scales the icon to fit inside its bounds, keeping its aspect ratio, with no
    // cropping.
    ms1[3] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.FIT_CENTER);
    ms1[4] = com.google.android.libraries.curvular.v.f(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms1[5] = WebImageView.webImage(u_3.getIcon());
    ms[4] = WebImageView.webImageView(ms1);
    com.google.android.libraries.curvular.f.m[] ms2 = new com.google.android.libraries.curvular.f.m[7];
    ms2[0] = com.google.android.libraries.curvular.v.B(integer);
    ms2[1] = com.google.android.libraries.curvular.v.r(integer);
    // 2561 is 10 << 8 | 1, i.e. 10 dp, and 3074 is 12 << 8 | 2, i.e. 12 sp. The highlight below
    // repeats both values, so keep them in step.
    ms2[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    ms2[3] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    ms2[4] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_600));
    Integer integer1 = 1;
    ms2[5] = com.google.android.libraries.curvular.v.F(integer1);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms2[6] = com.google.android.libraries.curvular.v.d(u_3.getLabel());
    ms[5] = com.google.android.libraries.curvular.v.z(ms2);
    com.google.android.libraries.curvular.f.m[] ms3 = new com.google.android.libraries.curvular.f.m[9];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isHighlightVisible() feeds the highlight text alone; the label and icon do not read it.
    ms3[0] = com.google.android.libraries.curvular.v.s(u_3.isHighlightVisible());
    ms3[1] = com.google.android.libraries.curvular.v.B(integer);
    ms3[2] = com.google.android.libraries.curvular.v.r(integer);
    ms3[3] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(10.0)
        ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    ms3[4] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    ms3[5] = com.google.android.libraries.curvular.v.c(new ac(-27305));
    ms3[6] = com.google.android.libraries.curvular.v.F(integer1);
    ms3[7] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLinkModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms3[8] = com.google.android.libraries.curvular.v.d(u_3.getHighlightText());
    ms[6] = com.google.android.libraries.curvular.v.z(ms3);
    return com.google.android.libraries.curvular.v.j(ms);
  }
}
