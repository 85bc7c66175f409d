/*
 * Describes the whole station page as one twelve-slot binding tree over a StationOptions model:
 * logging and constant values first, then nested groups for spacing, the title text, the refresh
 * area, the tab strip, the list, the footer URL and an error message, in that array order. Most
 * values are read from the StationOptions cached in u_3, which the first lookup resolves and later
 * null checks then find already set. The StationTabs from getTabs() is read once and bound twice,
 * so the tab strip and the list share one model. The footer and error groups share their base
 * styling through buildSection.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.ui.LoggingBindings;
import com.google.android.apps.gmm.base.views.swiperefresh.SwipeRefreshContainer;
import com.google.android.apps.gmm.directions.station.view.StationOptions;
import com.google.android.apps.gmm.directions.station.view.StationTabs;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.di;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StationPageLayout
    extends com.google.android.libraries.curvular.bs<StationOptions> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Lazily resolve the view model from the layout's type argument.
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Read before the array is built; this same StationTabs instance feeds slot 8 and the last
    // binder of the list group, so both children get one model.
    StationTabs stationTabs = u_3.getTabs();
    com.google.android.libraries.curvular.f.m[] properties =
        new com.google.android.libraries.curvular.f.m[12];
    properties[0] = LoggingBindings.fromEventCode(com.google.common.logging.aq.ahW);
    properties[1] = com.google.android.libraries.curvular.v.J(Integer.valueOf(1));
    // One boxed -1 is reused for both dimension slots here and for the title width below.
    Integer matchParent = -1;
    properties[2] = com.google.android.libraries.curvular.v.B(matchParent);
    properties[3] = com.google.android.libraries.curvular.v.r(matchParent);
    properties[4] = com.google.android.libraries.curvular.v.a(
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));

    // Two binders, a constant tiny size and the model's isVisible flag, passed to v.m for slot 5.
    com.google.android.libraries.curvular.f.m[] spacingProperties =
        new com.google.android.libraries.curvular.f.m[2];
    spacingProperties[0] = com.google.android.libraries.curvular.v.u(Dimensions.tinySize());
    // Only runs the lookup if the one at the top of a() left u_3 null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    spacingProperties[1] = com.google.android.libraries.curvular.v.s(u_3.isVisible());
    properties[5] = com.google.android.libraries.curvular.v.m(spacingProperties);

    com.google.android.libraries.curvular.f.m[] titleProperties =
        new com.google.android.libraries.curvular.f.m[9];
    titleProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    // Same shape as the other packed sizes: false from a_2.a(48.0) takes the masked, shifted,
    // 0x11-tagged branch; true takes 12289.
    titleProperties[1] = com.google.android.libraries.curvular.v.a(
        (com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 12289));
    titleProperties[2] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    titleProperties[3] = com.google.android.libraries.curvular.v.t(Dimensions.defaultPaddings());
    titleProperties[4] = com.google.android.libraries.curvular.v.q(Dimensions.defaultPaddings());
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[5] = com.google.android.libraries.curvular.v.f(u_3.getTitle());
    titleProperties[6] = com.google.android.libraries.curvular.v.X(5);
    titleProperties[7] = Typography.singleLineEllipsisStyle();
    titleProperties[8] = Typography.body2Style();
    properties[6] = com.google.android.libraries.curvular.v.z(titleProperties);

    // Five binders: three model reads (isEnabled, getClickAction, isSelected), the shared weight
    // and the binder built by NoDeparturesLayout2.
    com.google.android.libraries.curvular.f.m[] refreshProperties =
        new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    refreshProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isEnabled());
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    refreshProperties[1] = com.google.android.libraries.curvular.v.d(u_3.getClickAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    refreshProperties[2] = com.google.android.libraries.curvular.v.G(u_3.isSelected());
    // Boxed once and reused by the refresh group and the list group, so both get the same 1.0
    // weight value.
    Float weight = 1.0F;
    refreshProperties[3] = com.google.android.libraries.curvular.v.c(weight);
    // A static helper is used here, whereas StationSectionLayout binds a new NoDeparturesLayout2
    // to a section when b.b ends up empty.
    refreshProperties[4] = NoDeparturesLayout2.buildNoDepartures();
    properties[7] = com.google.android.libraries.curvular.v.t(refreshProperties);
    // Empty binder array: the tab strip takes all of its properties from StationTabsLayout itself.
    properties[8] = com.google.android.libraries.curvular.v.a(new StationTabsLayout(), stationTabs,
        new com.google.android.libraries.curvular.f.m[0]);

    // Same model reads as the refresh group, except slot 0 uses isPrimary; the last binder pairs
    // ShadowlessStationSectionLayout with the shared StationTabs.
    com.google.android.libraries.curvular.f.m[] listProperties =
        new com.google.android.libraries.curvular.f.m[5];
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    listProperties[0] = com.google.android.libraries.curvular.v.s(u_3.isPrimary());
    listProperties[1] = com.google.android.libraries.curvular.v.c(weight);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    listProperties[2] = com.google.android.libraries.curvular.v.d(u_3.getClickAction());
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    listProperties[3] = com.google.android.libraries.curvular.v.G(u_3.isSelected());
    listProperties[4] = com.google.android.libraries.curvular.v.a(
        new ShadowlessStationSectionLayout(), stationTabs,
        new com.google.android.libraries.curvular.f.m[0]);
    properties[9] = SwipeRefreshContainer.create(listProperties);

    // One addon, the model's URL text, appended to the base that buildSection supplies.
    com.google.android.libraries.curvular.f.m[] footerProperties =
        new com.google.android.libraries.curvular.f.m[1];
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerProperties[0] = com.google.android.libraries.curvular.v.f(u_3.getUrl());
    properties[10] = buildSection(footerProperties);

    // Error state
    com.google.android.libraries.curvular.f.m[] errorProperties =
        new com.google.android.libraries.curvular.f.m[3];
    // The NET_FAIL_TITLE string resource is constant; only the isGrey flag varies with the model,
    // and slot 2 carries an event code distinct from the page-level one in slot 0.
    errorProperties[0] = com.google.android.libraries.curvular.v.W(R.string.NET_FAIL_TITLE);
    if (u_3 == null) {
      Type type = b();
      u_3 = (StationOptions) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    errorProperties[1] = com.google.android.libraries.curvular.v.s(u_3.isGrey());
    errorProperties[2] = LoggingBindings.fromEventCode(com.google.common.logging.aq.ahX);
    properties[11] = buildSection(errorProperties);
    return com.google.android.libraries.curvular.v.j(properties);
  }

  /**
   * Starts from a constant base (a -1 width, body1 typography, two grey color resources, default
   * paddings set twice and two equal packed sizes), then calls a(addonBinders) on it to append the
   * caller's binders. Both the footer and the error group use it, so changing a base value here
   * changes both of them.
   */
  private static com.google.android.libraries.curvular.f.h_2 buildSection(
      com.google.android.libraries.curvular.f.m... addonBinders) {
    return com.google.android.libraries.curvular.v.z(
        com.google.android.libraries.curvular.v.B(Integer.valueOf(-1)),
        Typography.body1Style(),
        com.google.android.libraries.curvular.v.a(
            (com.google.android.libraries.curvular.j.ag)
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_800)),
        com.google.android.libraries.curvular.v.c(
            com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300)),
        com.google.android.libraries.curvular.v.t(Dimensions.defaultPaddings()),
        com.google.android.libraries.curvular.v.q(Dimensions.defaultPaddings()),
        com.google.android.libraries.curvular.v.u(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073)),
        com.google.android.libraries.curvular.v.p(new com.google.android.libraries.curvular.j.a_2(
            !com.google.common.o.a_2.a(12.0)
                ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 3073))).a(addonBinders);
  }
}
