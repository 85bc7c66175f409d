/*
 * On click, sends a location request for the fragment and then sets the fragment's header offset
 * from measured view heights. The Location gets presence bit 1 and a level one below
 * LocationAccuracy.REQUESTED_LEVEL, and is sent through locationService with a
 * ContributionsCallback on the UI thread. The header and footer are then looked up by tag in
 * either the expanded or the compact layout, following useExpandedLayout. Their heights and a
 * fixed margin of 5 are nested into DifferenceFloatSpec values for headerController.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.ugc.contributions.layouts.CompactContributionsLayout;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionsLayout;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.gmm.proto.api.Location;
import com.google.gmm.proto.api.LocationAccuracy;
import com.google.au.proto.LocationBuilder;

import java.math.RoundingMode;

final class LayoutSizeCallback implements ClickListener {

  private final ContributionsFragment fragment;

  @Override
  public final void onClick() {
    ContributionsFragment fragment = this.fragment;
    LocationBuilder builder =
        (LocationBuilder) Location.DEFAULT_INSTANCE.a(com.google.ag.br.e, null);
    int accuracy = LocationAccuracy.REQUESTED_LEVEL;
    builder.G();
    Location target = (Location) builder.b_3;
    if (accuracy == 0) {
      throw new NullPointerException();
    }
    target.presenceFlags |= 1;
    int level = accuracy - 1;
    if (accuracy == 0) {
      throw null;
    }
    target.level = level;
    Location location = (Location) builder.L();
    fragment.locationService.send(location, new ContributionsCallback(fragment),
        ThreadType.UI_THREAD);
    // Views are measured after the request is sent; Android's getHeight returns 0 for a view not
    // yet laid out, so that height would contribute zero.
    View footer = CurvularViews.findView(fragment.rootView,
        fragment.useExpandedLayout ? ContributionsLayout.footerTag
            : CompactContributionsLayout.footerTag);
    double headerHeight = CurvularViews.findView(fragment.rootView,
        fragment.useExpandedLayout ? ContributionsLayout.headerTag
            : CompactContributionsLayout.headerTag).getHeight();
    // Heights are packed into the dimension encoding: whole values unscaled, fractions in 1/128.
    DimensionValue header = new DimensionValue(!com.google.common.o.a_2.a(headerHeight)
        ? (com.google.common.o.a_2.a(headerHeight * 128.0, RoundingMode.HALF_EVEN) & 0xffffff)
            << 8 | 0x10
        : ((int) headerHeight & 0xffffff) << 8);
    // Example: a 100 pixel height packs to 100 << 8 = 25600 in the second branch, and to (12800 <<
    // 8) | 0x10 in the first branch.
    double footerHeight = footer.getHeight();
    DimensionValue footerSize = new DimensionValue(!com.google.common.o.a_2.a(footerHeight)
        ? (com.google.common.o.a_2.a(footerHeight * 128.0, RoundingMode.HALF_EVEN) & 0xffffff)
            << 8 | 0x10
        : ((int) footerHeight & 0xffffff) << 8);

    // The inner spec takes header first and footer second; the outer one takes this result first
    // and the margin second.
    DifferenceFloatSpec difference = new DifferenceFloatSpec(
        new Object[] {header, footerSize}, header, footerSize);
    HeaderOffsetController controller = fragment.headerController;
    // The margin of 5 packs either as 640 (5 × 128) shifted with flag byte 0x11, or as 1281, which
    // is 5 << 8 | 0x01; both low bytes differ from the 0x10 and 0x00 used for the measured
    // heights.
    DimensionValue margin = new DimensionValue(!com.google.common.o.a_2.a(5.0)
        ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
        : 1281);
    controller.setOffset(
        new DifferenceFloatSpec(new Object[] {difference, margin}, difference, margin));
  }

  LayoutSizeCallback(ContributionsFragment fragment) {
    this.fragment = fragment;
  }
}
