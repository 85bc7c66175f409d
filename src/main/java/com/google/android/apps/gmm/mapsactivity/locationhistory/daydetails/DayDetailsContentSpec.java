/*
 * Builds the properties of the day-details content row. The start margin combines large paddings,
 * a content-offset dimension and the start-side full-bleed style, plus a fixed offset. The end
 * margin is default paddings plus the end-side style. At bind time, the row's content is the
 * segments of a DayDetailsViewModel, bound with a fresh DaySegmentListView.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import android.content.Context;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.viewmodels.list.DayDetailsViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.math.RoundingMode;

/**
 * Layout of the content row of the day details.
 */
public class DayDetailsContentSpec extends com.google.android.libraries.curvular.bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Seven slots, filled by index below; any slot left unfilled would reach the final list as
    // null.
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[7];
    properties[0] = com.google.android.libraries.curvular.v.B(Integer.valueOf(-1));
    properties[1] = com.google.android.libraries.curvular.v.r(Integer.valueOf(-2));
    properties[2] = com.google.android.libraries.curvular.v.J(Integer.valueOf(0));
    properties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    // The start margin is nested: the three parts sit in one h_2, that h_2 is the only element of
    // startMarginSum, and startMarginSum is wrapped in another h_2 before being paired with the
    // offset.
    com.google.android.libraries.curvular.j.aw[] startMarginSum =
        new com.google.android.libraries.curvular.j.aw[1];
    com.google.android.libraries.curvular.j.aw[] startMarginParts =
        new com.google.android.libraries.curvular.j.aw[3];
    startMarginParts[0] = Dimensions.largePaddings();
    startMarginParts[1] =
        com.google.android.libraries.curvular.j.b_2.b(R.dimen.timeline_day_details_content_offset_start);
    // startInstance is created with false on first use and reused by every later build;
    // endInstance below is created with true, so the two sides always use separate instances.
    if (FullBleedCardStyle.startInstance == null) {
      FullBleedCardStyle.startInstance = new FullBleedCardStyle(false);
    }
    startMarginParts[2] = FullBleedCardStyle.startInstance;
    startMarginSum[0] = new com.google.android.libraries.curvular.j.h_2(startMarginParts, startMarginParts);
    com.google.android.libraries.curvular.j.h_2 startMargin =
        new com.google.android.libraries.curvular.j.h_2(startMarginSum, startMarginSum);
    // Encoded dimension value of 4.
    com.google.android.libraries.curvular.j.a_2 offset =
        new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 1025);
    // Each of the two values is passed twice: once inside the Object array and again as a separate
    // argument.
    properties[4] =
        com.google.android.libraries.curvular.v.i(
            new com.google.android.libraries.curvular.j.j_2(
                new Object[] {startMargin, offset}, startMargin, offset));
    com.google.android.libraries.curvular.j.aw[] endMarginParts =
        new com.google.android.libraries.curvular.j.aw[2];
    // Unlike the start side, the end margin has no content-offset part.
    endMarginParts[0] = Dimensions.defaultPaddings();
    if (FullBleedCardStyle.endInstance == null) {
      FullBleedCardStyle.endInstance = new FullBleedCardStyle(true);
    }
    endMarginParts[1] = FullBleedCardStyle.endInstance;
    properties[5] =
        com.google.android.libraries.curvular.v.f(
            new com.google.android.libraries.curvular.j.h_2(endMarginParts, endMarginParts));
    properties[6] =
        com.google.android.libraries.curvular.v.l(new com.google.android.libraries.curvular.bx(this, 0));
    return com.google.android.libraries.curvular.v.j(properties);
  }

  /**
   * Casts without a check, so binding any view model other than a DayDetailsViewModel throws
   * ClassCastException; index is not read.
   */
  @Override
  protected final void a(
      int index,
      di viewModel,
      Context context,
      com.google.android.libraries.curvular.by bindingContext) {
    DayDetailsViewModel dayDetails = (DayDetailsViewModel) viewModel;
    bindingContext.a(new DaySegmentListView(), dayDetails.getSegments());
  }
}
