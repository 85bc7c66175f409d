/*
 * Wraps a TaskCardBase in an outer node with the card's highlighted flag, fixed attributes and a
 * color resource. It then nests a TaskFormLayout bound to the same view model as its last child.
 * It also holds the three margin constants that TaskFormLayout reads for its button bar.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Generic layout wrapper for {@link TaskCardBase} instances. */
public class TaskItemLayout6 extends bs<TaskCardBase> {

  /**
   * The margin constants are built once at class load. On the computed branch, masking to 24 bits
   * before the shift by 8 keeps the value out of the sign bit: 1024 << 8 | 0x11 gives 262161.
   * MEDIUM and LARGE follow the same form.
   */
  public static final a_2 SMALL_MARGIN = new a_2(!com.google.common.o.a_2.a(8.0)
      ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

  public static final a_2 MEDIUM_MARGIN = new a_2(!com.google.common.o.a_2.a(20.0)
      ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

  public static final a_2 LARGE_MARGIN = new a_2(!com.google.common.o.a_2.a(40.0)
      ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);

  @Override
  protected final h_2 a() {
    m[] attributes = new m[10];
    // Lazily resolve the bound view model from the generic type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskCardBase) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[0] = v.s(((TaskCardBase) u_3).isHighlighted());
    attributes[1] = v.B(Integer.valueOf(-1));
    attributes[2] = v.r(Integer.valueOf(-2));
    attributes[3] = v.d(SMALL_MARGIN);
    attributes[4] = v.A(Integer.valueOf(0));
    attributes[5] = v.t(Integer.valueOf(1));
    attributes[6] = v.J(Integer.valueOf(1));
    attributes[7] = v.a(b_2.a(R.color.qu_grey_white_1000));
    attributes[8] = v.c(new a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    // Each call to a() makes a fresh TaskFormLayout. It is given the same u_3 model as this layout
    // and no extra attributes, so both layouts read one card.
    TaskFormLayout formLayout = new TaskFormLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (TaskCardBase) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    attributes[9] = v.a(formLayout, (TaskCardBase) u_3, new m[0]);
    return v.j(attributes);
  }
}
