/*
 * Builds the task body node tree from one PhotoListModel held in u_3. The outer array pairs
 * isContentVisible with a nested array, then an overlay array. The nested array holds the
 * UgcTasksListLayout subtree, a block driven by the list and section flags, and the
 * UgcTaskSectionLayout subtree. Both sublayouts receive the same u_3 instance, so all three
 * layouts read one model.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ugc.tasks.card.PhotoListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaskBodyLayout extends bs<PhotoListModel> {
  /**
   * When a_2.a(16.0) is false, 16*128 = 2048 is taken with HALF_EVEN, masked to 24 bits, shifted
   * left by 8 and tagged 0x11, giving 0x80011. Otherwise the value is 0x1001, which is 16 shifted
   * by 8 and tagged 0x01. TaskPhotoLayout reads this constant.
   */
  public static final a_2 largePadding = new a_2(
      !com.google.common.o.a_2.a(16.0D) ? ((com.google.common.o.a_2.a(16.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x1001);

  /**
   * Same packing for 8.0: 1024 gives 0x40011, or 0x801 on the other branch.
   */
  public static final a_2 smallPadding = new a_2(
      !com.google.common.o.a_2.a(8.0D) ? ((com.google.common.o.a_2.a(8.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x801);

  @Override
  protected final h_2 a() {
    m[] nodes = new m[4];
    nodes[0] = v.B(Integer.valueOf(-1));
    // Resolves the model only while u_3 is unset, using the raw class when b() returns a
    // parameterized type, and keeps the cast result. Once u_3 is non-null, the later identical
    // guards do nothing. Each guard must stay before a read of u_3, since calling a method on a
    // null u_3 throws NullPointerException.
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[1] = v.s(u_3.isContentVisible());
    m[] nodes1 = new m[6];
    nodes1[0] = v.B(Integer.valueOf(-1));
    nodes1[1] = v.r(Integer.valueOf(-2));
    nodes1[2] = v.J(Integer.valueOf(1));
    UgcTasksListLayout listLayout = new UgcTasksListLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes1[3] = v.a(listLayout, u_3, new m[0]);
    m[] nodes2 = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The list and section flags are combined by cm.b for the block that sits between the list and
    // the section.
    Boolean listCondition = cm.a(u_3.isListVisible());
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes2[0] = v.r(cm.b(listCondition, cm.a(u_3.isSectionVisible())));
    nodes2[1] = v.B(Integer.valueOf(-1));
    // 2.0 packs to 256 << 8 | 0x11 = 0x10011, or 0x201.
    nodes2[2] = v.a((af) new a_2(!com.google.common.o.a_2.a(2.0D) ? ((com.google.common.o.a_2.a(2.0D * 128.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11) : 0x201));
    nodes2[3] = v.a((ag) b_2.a(R.color.qu_grey_100));
    nodes1[4] = v.B(nodes2);
    UgcTaskSectionLayout sectionLayout = new UgcTaskSectionLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes1[5] = v.a(sectionLayout, u_3, new m[0]);
    nodes[2] = v.j(nodes1);
    m[] nodes3 = new m[4];
    if (u_3 == null) {
      Type type = b();
      u_3 = (PhotoListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes3[0] = v.s(u_3.isOverlayVisible());
    nodes3[1] = v.B(Integer.valueOf(-1));
    nodes3[2] = v.r(Integer.valueOf(-1));
    nodes3[3] = v.a(b_2.a(R.color.qu_black_alpha_54));
    // The overlay array goes last in the outer array, after the nested group.
    nodes[3] = v.e(nodes3);
    return v.e(nodes);
  }
}
