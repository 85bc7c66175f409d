/*
 * Builds the view tree for one task list item: a six-slot parent holding two text children, each
 * given an extra one-entry array from the model's useLargeText() flag, passed to v.r for the first
 * and v.s for the second. Each child reads isClickable() twice, once for its v.k entry and once to
 * choose between a blue and a black-alpha color, and both share the click handler and the value 5.
 * The model is the inherited u_3 field, filled lazily from b() as in the other task layouts.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.ugc.tasks.card.TaskListItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout definition for an item in a task.
 */
public class TaskListItemLayout extends bs<TaskListItem> {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Slots 0 to 3 match the header (the value -2 twice, ICON_SIZE through v.d, and a 0 dp entry
    // via the constant 1 = 0 << 8 | 1), while slots 4 and 5 hold the two text children.
    com.google.android.libraries.curvular.f.m[] ms = new com.google.android.libraries.curvular.f.m[6];
    Integer integer = -2;
    ms[0] = com.google.android.libraries.curvular.v.B(integer);
    ms[1] = com.google.android.libraries.curvular.v.r(integer);
    ms[2] = com.google.android.libraries.curvular.v.d(TaskLayoutConstants.ICON_SIZE);
    // Packed dimension: value << 8 | unit (1 = dp, 2 = sp); 0x10 marks a 1/128 fixed-point value.
    ms[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(0.0)
        ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // Same lazy fill of u_3 as the header, cast to TaskListItem; the guard is repeated before
    // every model read in this method.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read before the child arrays are built and used only as the first child's final entry.
    String title = u_3.getText();
    // This one-entry array is applied to the first child through .a(ms1) once its nine main
    // entries have been passed to v.z.
    com.google.android.libraries.curvular.f.m[] ms1 = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms1[0] = com.google.android.libraries.curvular.v.r(u_3.useLargeText());
    com.google.android.libraries.curvular.f.m[] ms2 = new com.google.android.libraries.curvular.f.m[9];
    ms2[0] = Typography.titleRegularStyle();
    // 16 sp: 16.0 is whole, so 4098 = 16 << 8 | 2 is used rather than the 2048 fixed-point branch.
    ms2[1] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
    // Boxed once and reused by both children: slot 2 of the first and slot 0 of the second.
    Integer integer1 = 5;
    ms2[2] = com.google.android.libraries.curvular.v.X(integer1);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms2[3] = com.google.android.libraries.curvular.v.k(u_3.isClickable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms2[4] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Clickable items get google_blue_500 and others black_alpha_75; for example isClickable()
    // false yields the black variant.
    ms2[5] = cm.a(u_3.isClickable(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_75)));
    ms2[6] = com.google.android.libraries.curvular.v.e(Float.valueOf(1.2F));
    ms2[7] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
    ms2[8] = com.google.android.libraries.curvular.v.d(title);
    // v.z is given the nine entries and .a(ms1) the useLargeText entry, and the result is cast to
    // h_2 to fill parent slot 4.
    ms[4] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(ms2).a(ms1);
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String description = u_3.getText();
    com.google.android.libraries.curvular.f.m[] ms3 = new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Uses v.s, where the first child uses v.r, with the same useLargeText() value.
    ms3[0] = com.google.android.libraries.curvular.v.s(u_3.useLargeText());
    // The seven entries use regularTypeface instead of titleRegularStyle and have no truncation or
    // 1.2F entry.
    com.google.android.libraries.curvular.f.m[] ms4 = new com.google.android.libraries.curvular.f.m[7];
    ms4[0] = com.google.android.libraries.curvular.v.X(integer1);
    ms4[1] = com.google.android.libraries.curvular.v.a(Typography.regularTypeface);
    // 20 sp: 20.0 is whole, so 5122 = 20 << 8 | 2 is chosen; the 2560 branch (20 × 128) is the
    // fractional path.
    ms4[2] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(20.0)
        ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms4[3] = com.google.android.libraries.curvular.v.k(u_3.isClickable());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ms4[4] = com.google.android.libraries.curvular.v.b(u_3.getClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskListItem) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Same clickability choice as the first child, but the non-clickable color is black_alpha_87
    // instead of black_alpha_75.
    ms4[5] = cm.a(u_3.isClickable(),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500)),
        com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87)));
    ms4[6] = com.google.android.libraries.curvular.v.d(description);
    ms[5] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.z(ms4).a(ms3);
    // The parent's six slots are complete only after both children are built, so adding a child
    // means enlarging ms.
    return com.google.android.libraries.curvular.v.j(ms);
  }
}
