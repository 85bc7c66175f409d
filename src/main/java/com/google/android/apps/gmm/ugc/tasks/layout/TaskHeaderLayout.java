/*
 * Builds the declarative view tree for a task header from a TaskLocationModel: a parent with six
 * entries whose last entry is a nested text child built from ten more. The model values
 * (visibility, logging params, click handler and text) are read through the inherited u_3 field,
 * which is filled lazily from the type b() reports whenever it is null. Every other entry is
 * fixed: titleRegularStyle, a 16 sp size, the value 5, google_blue_500, 1.2F and TruncateAt.END.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.tasks.card.TaskLocationModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout definition for the header in a task.
 */
public class TaskHeaderLayout extends bs<TaskLocationModel> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The six slots are filled in order and slot 5 holds the nested child, so adding an entry
    // means enlarging this array.
    com.google.android.libraries.curvular.f.m[] ms = new com.google.android.libraries.curvular.f.m[6];
    Integer integer = -2;
    ms[0] = com.google.android.libraries.curvular.v.B(integer);
    ms[1] = com.google.android.libraries.curvular.v.r(integer);
    // The entry after ICON_SIZE is a zero: 0.0 is a whole number, so the constant 1 = 0 << 8 | 1
    // (0 dp) is chosen over the fixed-point branch.
    ms[2] = com.google.android.libraries.curvular.v.d(TaskLayoutConstants.ICON_SIZE);
    // Packed dimension: value << 8 | unit (1 = dp, 2 = sp); 0x10 marks a 1/128 fixed-point value.
    ms[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // When u_3 is null, the Type from b() is reduced to its raw Class (Foo<Bar> becomes Foo),
    // passed to e_2.a, cast to TaskLocationModel and cached. The same guard is repeated before
    // each model read below, so each read is covered whichever runs first.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLocationModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms[4] = com.google.android.libraries.curvular.v.s(u_3.isVisible());
    com.google.android.libraries.curvular.f.m[] ms1 = new com.google.android.libraries.curvular.f.m[10];
    ms1[0] = Typography.titleRegularStyle();
    // 16.0 is whole, so the constant 4098 = 16 << 8 | 2 (16 sp) is used; the 2048 branch (16 ×
    // 128, tagged 0x12 for fixed-point sp) only runs for fractional sizes.
    ms1[1] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    ms1[2] = com.google.android.libraries.curvular.v.X(5);
    // Always true here, whereas TaskListItemLayout passes the model's isClickable() in this slot.
    ms1[3] = com.google.android.libraries.curvular.v.k(Boolean.valueOf(true));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLocationModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The logging params are attached under ViewPropertyKey.UE3_PARAMS together with a_2.e.
    Ue3LoggingParams loggingParams = u_3.getUe3Params();
    ms1[4] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
        com.google.android.libraries.curvular.a_2.e);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLocationModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms1[5] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
    // The color is fixed to google_blue_500 regardless of the click handler; the list item instead
    // chooses its color by clickability.
    ms1[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    ms1[7] = com.google.android.libraries.curvular.v.e(Float.valueOf(1.2F));
    ms1[8] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskLocationModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The text is the last of the ten entries; all ten go to v.z, whose result fills the parent's
    // final slot.
    ms1[9] = com.google.android.libraries.curvular.v.d(u_3.getText());
    ms[5] = com.google.android.libraries.curvular.v.z(ms1);
    return com.google.android.libraries.curvular.v.j(ms);
  }
}
