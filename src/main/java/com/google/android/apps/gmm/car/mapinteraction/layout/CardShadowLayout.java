/*
 * Builds a set of static dimension values in the class initializer and never produces a view tree,
 * because a() always throws IllegalStateException. Each of three ResponsiveDimension fields starts
 * from a base value paired with 370, then gets one extra FlexDimensionNode pushed onto its
 * breakpoint chain. basicCardShadow is a single fixed value. The finished fields are then fed,
 * with constants from CarSizes and CarLayoutConstants, into a chain of combined expressions and a
 * MinWidthCondition registration, so every field must be assigned before that later part of the
 * block runs.
 */
package com.google.android.apps.gmm.car.mapinteraction.layout;

import com.google.android.apps.gmm.car.binding.Alignment;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.FlexDimensionNode;
import com.google.android.apps.gmm.car.binding.MinWidthCondition;
import com.google.android.apps.gmm.car.binding.ResponsiveDimension;
import com.google.android.apps.gmm.car.mapinteraction.model.SpeedLimitCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.n;

import java.math.RoundingMode;

public class CardShadowLayout extends bs<SpeedLimitCardModel> {
  private static final aw mediumCardShadow;
  private static final aw basicCardShadow;
  private static final aw largeCardShadow;
  private static final aw smallCardShadow;

  static {
    new ck();
    // Every value in this block follows one pattern. When com.google.common.o.a_2.a(12.0) returns
    // false, 1536.0 is rounded half-even, masked to its low 24 bits, shifted left 8 and ORed with
    // 0x11, so 1536 gives 393216 | 17 = 393233. Otherwise the literal 3073 is used.
    ResponsiveDimension mediumShadow = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073), 370);
    com.google.android.libraries.curvular.j.a_2 mediumWide = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    // Puts a new node holding the wider value and 400 in front of the chain the constructor
    // created, and keeps the old chain as the new node's tail.
    mediumShadow.breakpoints = new FlexDimensionNode(mediumWide, 400, mediumShadow.breakpoints);
    mediumCardShadow = mediumShadow;
    ResponsiveDimension largeShadow = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337), 370);
    com.google.android.libraries.curvular.j.a_2 largeWide = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385);
    // This is the same step for the large shadow, but paired with 420 rather than 400. When
    // a_2.a(64.0) is false, 8192 packs to 2097152 | 17 = 2097169.
    largeShadow.breakpoints = new FlexDimensionNode(largeWide, 420, largeShadow.breakpoints);
    largeCardShadow = largeShadow;
    ResponsiveDimension smallShadow = new ResponsiveDimension(Alignment.THIRD,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049), 370);
    com.google.android.libraries.curvular.j.a_2 smallWide = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    smallShadow.breakpoints = new FlexDimensionNode(smallWide, 400, smallShadow.breakpoints);
    smallCardShadow = smallShadow;
    // Unlike the other three, basicCardShadow is a plain value with no breakpoint chain. It is
    // built from the same arguments as the small shadow's base value.
    basicCardShadow = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(8.0)
        ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    // With 0.0 the packed branch yields 0 << 8 | 0x11 = 17, and the fallback branch yields 1.
    com.google.android.libraries.curvular.j.a_2 zero = new com.google.android.libraries.curvular.j.a_2(
        !com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
    com.google.android.libraries.curvular.j.aa screenHeight = new com.google.android.libraries.curvular.j.aa();
    // Nine entries in a fixed order, in which smallCardShadow, largeCardShadow and
    // focusedBorderColor each appear twice. All four shadow fields are already set here because
    // static initializers run top to bottom.
    aw[] parts = { CarSizes.defaultStateTint, CarLayoutConstants.focusedBorderColor,
        smallCardShadow, largeCardShadow, basicCardShadow, largeCardShadow,
        smallCardShadow, CarLayoutConstants.focusedBorderColor, mediumCardShadow };
    com.google.android.libraries.curvular.j.h_2 total = new com.google.android.libraries.curvular.j.h_2(parts, parts);
    com.google.android.libraries.curvular.j.j_2 remaining = new com.google.android.libraries.curvular.j.j_2(
        new Object[] { screenHeight, total }, screenHeight, total);
    Float half = 0.5F;
    com.google.android.libraries.curvular.j.i_2 halfRemaining = new com.google.android.libraries.curvular.j.i_2(
        new Object[] { remaining, half }, remaining, half);
    new n(new Object[] { zero, halfRemaining }, zero, halfRemaining);
    // A new Boolean instance, so it is distinct by identity from Boolean.FALSE. The same object
    // goes first to the g.j_2 call with the condition and then to cm.a.
    Boolean conditionFuture = new Boolean(false);
    // The 400 here is the same value the medium and small breakpoints use.
    MinWidthCondition condition = new MinWidthCondition(2, 400);
    com.google.android.libraries.curvular.g.j_2.a.a(com.google.android.libraries.curvular.g.j_2.a(conditionFuture),
        condition);
    cm.a(conditionFuture);
  }

  /**
   * Always throws IllegalStateException instead of returning a node tree, so no view can be built
   * from this binder.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    throw new IllegalStateException();
  }
}
