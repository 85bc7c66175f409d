/*
 * Builds the station page as one node tree bound to a StationOptions view model. a() fills a
 * twelve-slot children array with a logging event, values, and property groups named header,
 * divider, progress, content, refresh, link and error, reading each bound value through
 * getViewModel(). That view model is created lazily from the class's type argument and cached in
 * u_3, so every read within a() sees one instance. cardLayout gives the link and error groups a
 * shared set of styling properties.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.style.Spacing;
import com.google.android.apps.gmm.base.style.TextStyles;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.directions.station.view.StationOptions;
import com.google.android.apps.gmm.directions.station.view.StationTabs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationPageLayout2 extends bs<StationOptions> {
  @Override
  protected final h_2 a() {
    // Fetched up front but used only in the refresh group, as the model for the nested
    // StationTabsLayout.
    StationTabs tabs = getViewModel().getTabs();
    // Slots are filled by index in the order v.j receives them, so the length must match the
    // twelve assignments or a null slot is passed on.
    m[] children = new m[12];
    children[0] = VisualElements.forEvent(aq.ahW);
    children[1] = v.J(Integer.valueOf(1));
    // Boxed once and reused for slots 2 and 3 and the header's first property; cardLayout passes
    // its own literal -1.
    Integer matchParent = -1;
    children[2] = v.B(matchParent);
    children[3] = v.r(matchParent);
    children[4] = v.a(b_2.a(R.color.qu_grey_white_1000));
    m[] headerProperties = new m[9];
    headerProperties[0] = v.B(matchParent);
    // 48dp as an encoded dimension value
    headerProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
        ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
    headerProperties[2] = v.k(Integer.valueOf(16));
    headerProperties[3] = v.t(Spacing.em());
    headerProperties[4] = v.q(Spacing.em());
    headerProperties[5] = v.f(getViewModel().isVisible());
    headerProperties[6] = v.X(5);
    headerProperties[7] = TextStyles.singleLineEllipsisStyle();
    headerProperties[8] = TextStyles.body2Style();
    children[5] = v.z(headerProperties);
    // The divider gets the view model typed as di plus one property derived from isVisible(), the
    // same binding the header uses at index 5.
    DefaultDividerLayout divider = new DefaultDividerLayout();
    di viewModel = getViewModel();
    m[] dividerProperties = new m[1];
    dividerProperties[0] = v.r(cm.a(getViewModel().isVisible()));
    children[6] = v.a(divider, viewModel, dividerProperties);
    m[] progressProperties = new m[2];
    progressProperties[0] = v.u(Spacing.xl());
    progressProperties[1] = v.s(getViewModel().isEnabled());
    children[7] = v.m(progressProperties);
    m[] contentProperties = new m[5];
    contentProperties[0] = v.s(getViewModel().isSelected());
    contentProperties[1] = v.d(getViewModel().getText());
    contentProperties[2] = v.G(getViewModel().isExpandable());
    // The same 1.0F weight is given to both the content group and the refresh group.
    Float weight = 1.0F;
    contentProperties[3] = v.c(weight);
    contentProperties[4] = StationListProperties.listStyle();
    children[8] = v.t(contentProperties);
    // Repeats the content group's getText() and isExpandable() bindings, then nests
    // StationTabsLayout with the tabs model and no extra properties.
    m[] refreshProperties = new m[5];
    refreshProperties[0] = v.s(getViewModel().isContentVisible());
    refreshProperties[1] = v.c(weight);
    refreshProperties[2] = v.d(getViewModel().getText());
    refreshProperties[3] = v.G(getViewModel().isExpandable());
    refreshProperties[4] = v.a(new StationTabsLayout(), tabs, new m[0]);
    children[9] = SwipeRefreshContainer.create(refreshProperties);
    // The link card carries only the URL binding; all of its styling comes from cardLayout.
    m[] linkProperties = new m[1];
    linkProperties[0] = v.f(getViewModel().getUrl());
    children[10] = cardLayout(linkProperties);
    // The error card pairs the NET_FAIL_TITLE string with the title binding and logs aq.ahX,
    // distinct from the aq.ahW event on the root.
    m[] errorProperties = new m[3];
    errorProperties[0] = v.W(R.string.NET_FAIL_TITLE);
    errorProperties[1] = v.s(getViewModel().getTitle());
    errorProperties[2] = VisualElements.forEvent(aq.ahX);
    children[11] = cardLayout(errorProperties);
    return v.j(children);
  }

  /** Creates the view model from the layout's type argument on first use. */
  private StationOptions getViewModel() {
    // Only the first call builds the instance; later calls return the cached field, so repeated
    // getViewModel() calls in a() cost no new construction.
    if (this.u_3 == null) {
      // A ParameterizedType is not a Class, so its raw type is taken before the lookup; a plain
      // Class is passed unchanged.
      Type type = b();
      this.u_3 = (StationOptions) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return this.u_3;
  }

  /**
   * Common styling properties come first and the caller's contents are appended through
   * .a(contents).
   */
  private static h_2 cardLayout(m... contents) {
    return v.z(v.B(Integer.valueOf(-1)),
        TextStyles.body1Style(),
        v.a((ag) b_2.a(R.color.qu_grey_800)),
        v.c(b_2.a(R.color.qu_grey_300)),
        v.t(Spacing.em()),
        v.q(Spacing.em()),
        v.u(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        v.p(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))).a(contents);
  }
}
