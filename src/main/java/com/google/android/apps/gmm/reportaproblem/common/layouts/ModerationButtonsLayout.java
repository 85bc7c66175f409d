/*
 * Lays out two button rows, for indexes 0 and 1 of an IndexedItems model, inside one outer
 * container. a() builds the container and calls buildButtonRow once per index. Each row reads its
 * visibility, color, title and Ue3LoggingParams from the model at that same index. The model is
 * held in the inherited field u_3, which is filled on first use and then shared by every later
 * read.
 */
package com.google.android.apps.gmm.reportaproblem.common.layouts;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.IndexedItems;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * IndexedItems is the class that the u_3 lookup below casts to.
 */
class ModerationButtonsLayout extends bs<IndexedItems> {
  /**
   * Builds the root group. 24 dp is a whole value, so it packs as 24*256+1 = 6145, and that one
   * value goes to three properties. The inner v.o group receives the rows in index order, 0 then
   * 1, so this layout renders only those two indexes of the model.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Dimensions are packed as (dp << 8) | 1 for whole values, otherwise as (round(dp * 128) << 8) | 0x11.
    return com.google.android.libraries.curvular.v.j(
        com.google.android.libraries.curvular.v.r(Integer.valueOf(-2)),
        com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(24.0)
                ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        com.google.android.libraries.curvular.v.o(
            com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
            com.google.android.libraries.curvular.v.J(Integer.valueOf(1)),
            buildButtonRow(0),
            buildButtonRow(1)));
  }

  /**
   * Builds the properties for the row at index i. i goes straight into each model getter, so it
   * must be a position the model accepts; a() only passes 0 and 1.
   */
  private final com.google.android.libraries.curvular.f.h_2 buildButtonRow(int i) {
    // Nine slots, one per property; indexes 0 to 8 are each set exactly once below before the
    // array is wrapped.
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[9];
    Integer wrapContent = -2;
    rowProperties[0] = com.google.android.libraries.curvular.v.B(wrapContent);
    rowProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // 48 dp packs as 48*256+1 = 12289.
    rowProperties[2] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    // 8 dp packs as 8*256+1 = 2049.
    rowProperties[3] = com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
    // Lazy fill of u_3: the type from b() is reduced to its raw Class when it is parameterized,
    // handed to e_2.a, and the result is cast to IndexedItems. Once u_3 is set, this check and the
    // identical ones below are skipped.
    if (u_3 == null) {
      Type type = b();
      u_3 = (IndexedItems) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility, color, title and logging params all read the same index i, so the parts of one
    // row stay in step.
    rowProperties[4] = com.google.android.libraries.curvular.v.j(u_3.isVisibleAt(i));
    if (u_3 == null) {
      Type type = b();
      u_3 = (IndexedItems) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[5] = com.google.android.libraries.curvular.v.b(u_3.getColorAt(i));
    if (u_3 == null) {
      Type type = b();
      u_3 = (IndexedItems) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    rowProperties[6] = com.google.android.libraries.curvular.v.d(u_3.getTitleAt(i));
    rowProperties[7] = com.google.android.libraries.curvular.v.X(5);
    if (u_3 == null) {
      Type type = b();
      u_3 = (IndexedItems) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The params from getActionAt(i) are attached under UE3_PARAMS, so each row carries its own
    // params rather than shared ones.
    Ue3LoggingParams params = u_3.getActionAt(i);
    rowProperties[8] = cm.a(ViewPropertyKey.UE3_PARAMS, params,
        com.google.android.libraries.curvular.a_2.e);
    // Wraps the nine properties into the row node that a() places in its group.
    return com.google.android.libraries.curvular.v.n(rowProperties);
  }
}
