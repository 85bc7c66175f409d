/*
 * Builds the declarative view tree for one transit departure row, bound to a StationDeparture view
 * model. The single method a() fills a twelve-slot node array in order. The slots hold container
 * properties, a dimming alpha chosen from isDimmed, click and long-click bindings gated on
 * StationLayoutFlags, the model's UE3 params, a line-icon block, a description and indicator row,
 * and a departure-time block. Every model read first repeats the same lazy setup of u_3 from the
 * Type returned by b(). The first read inside a() therefore creates the model and later reads
 * reuse it.
 */
package com.google.android.apps.gmm.home.cards.transit.common;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.header.IconConfig;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.directions.model.DirectionsInfoModel;
import com.google.android.apps.gmm.directions.station.layout.RenderEngine;
import com.google.android.apps.gmm.directions.station.layout.StationLayoutFlags;
import com.google.android.apps.gmm.directions.station.layout.StationLayouts;
import com.google.android.apps.gmm.directions.station.view.StationDeparture;
import com.google.android.apps.gmm.directions.views.DirectionsBindingKey;
import com.google.android.apps.gmm.directions.views.ScrollToBinding;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.drawable.j_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for a local transit station departure in the transit card. */
public class LocalTransitLayout extends RenderEngine {
  /**
   * The slot order in nodes is the order the children reach v.j at the end. Rearranging the slots
   * reorders the built tree.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    com.google.android.libraries.curvular.j.a_2 spacing = TransitLayoutFactory.spacingMedium;
    com.google.android.libraries.curvular.j.a_2 spacingSmall = TransitLayoutFactory.spacingSmall;
    com.google.android.libraries.curvular.j.a_2 dimensionValue = TransitLayoutFactory.defaultParams;
    // Indices 0 through 11 are all assigned below. Adding a child means resizing this array and
    // shifting the later slots.
    m[] nodes = new m[12];
    nodes[0] = v.B(Integer.valueOf(-1));
    nodes[1] = v.a((af) spacing);
    nodes[2] = v.k(Integer.valueOf(8388627));
    // The view model is resolved lazily from the layout's declared view model type.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Passed to cm.a together with a 0.5 node and a 1.0 node, so the row's alpha depends on the
    // model's dimmed state.
    Boolean dimmed = this.u_3.isDimmed();
    ac halfAlpha = v.a((Number) Float.valueOf(0.5F));
    Float one = 1.0F;
    nodes[3] = cm.a(dimmed, halfAlpha, v.a((Number) one));
    Integer zero = 0;
    nodes[4] = v.J(zero);
    // Pairs the shared inset from TransitLayoutFactory twice with a packed dimension built from
    // 0.0.
    nodes[5] = v.a(
        dimensionValue,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
        dimensionValue,
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    m clickNode;
    // With flag 1 off, both the click and the long-click slots get m.e. The flag is queried once
    // for each slot.
    if (!StationLayoutFlags.isEnabled(1)) {
      clickNode = m.e;
    } else {
      if (this.u_3 == null) {
        Type type = b();
        this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Casts the model to StationDeparture, so the resolved view model must be one.
      // ViewModelTypeResolverImpl maps this layout class to that type.
      clickNode = v.a(((StationDeparture) this.u_3).getClickAction());
    }
    nodes[6] = clickNode;
    m longClickNode;
    if (!StationLayoutFlags.isEnabled(1)) {
      longClickNode = m.e;
    } else {
      if (this.u_3 == null) {
        Type type = b();
        this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      longClickNode = StationLayouts.longClickBinding(this.u_3.getLongClickAction());
    }
    nodes[7] = longClickNode;
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Bound under the UE3_PARAMS key, so the whole row logs with the model's own params.
    Ue3LoggingParams ue3Params = this.u_3.getUe3Params();
    nodes[8] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);

    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The same model instance goes to the icon layout along with the icon config and bounds read
    // from it.
    DirectionsInfoModel directionsInfoModel = this.u_3;

    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    IconConfig iconConfig = this.u_3.getLineIcon();
    m[] iconBounds = new m[4];
    aw dimension = RenderEngine.iconMargin;
    // The first bound combines the small spacing and the shared icon margin. The fourth bound, set
    // below, reuses that icon margin.
    iconBounds[0] = v.o(new j_2(new Object[]{spacingSmall, dimension}, spacingSmall, dimension));

    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Minimum and maximum line-name widths both come from getLineNameWidth. They are bound under
    // separate keys with the same scroll-to binder.
    aw minWidth = this.u_3.getLineNameWidth();
    iconBounds[1] = cm.a(DirectionsBindingKey.TRANSIT_LINE_NAME_MIN_WIDTH, minWidth, ScrollToBinding.SCROLL_TO_BINDER);

    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    aw maxWidth = this.u_3.getLineNameWidth();
    iconBounds[2] = cm.a(DirectionsBindingKey.TRANSIT_LINE_NAME_MAX_WIDTH, maxWidth, ScrollToBinding.SCROLL_TO_BINDER);
    iconBounds[3] = v.f(RenderEngine.iconMargin);
    nodes[9] = StationLayouts.directionsIconLayout(
        directionsInfoModel,
        iconConfig,
        iconBounds);

    // Four children: two property nodes, then the labeled description, then the indicator.
    m[] row = new m[4];
    row[0] = v.B(zero);
    row[1] = v.c(one);

    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    String text = this.u_3.getDescription();
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag icon = this.u_3.getDescriptionIcon();

    // Its single entry pairs isIndicatorVisible with two alternative nodes, so the label's extra
    // property tracks the indicator state.
    ac[] customProps = new ac[1];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    customProps[0] = cm.a(
        this.u_3.isIndicatorVisible(),
        v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        v.M(zero));
    row[2] = StationLayouts.labeledTextLayout(text, icon, customProps);

    ac[] properties = new ac[2];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // isIndicatorVisible is read again here, so the label and the indicator both use the model's
    // current value.
    properties[0] = v.s(this.u_3.isIndicatorVisible());
    properties[1] = v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-16.0)
        ? (com.google.common.o.a_2.a(-2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -4095));

    row[3] = StationLayouts.indicatorLayout(properties);
    nodes[10] = v.j(row);
    m[] imageViewProps = new m[3];
    imageViewProps[0] = v.i(Dimensions.tinySize());
    m[] imageViewBinding = new m[5];
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The departure-time action is bound twice, once directly and once wrapped by cm.a.
    imageViewBinding[0] = v.l(this.u_3.getDepartureTimeAction());
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    imageViewBinding[1] = v.r(cm.a(this.u_3.getDepartureTimeAction()));
    // The departure-time block gets params built here with the fixed VE aq.ahR instead of the
    // model's params, so its logging is separate from the row's.
    aq veType = aq.ahR;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = veType;
    Ue3LoggingParams clickParams = builder.build();
    if (bf.a(clickParams.serverEi) && bf.a(clickParams.serverVed) && clickParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    imageViewBinding[2] = cm.a(ViewPropertyKey.UE3_PARAMS, clickParams,
        com.google.android.libraries.curvular.a_2.e);
    imageViewBinding[3] = v.i(Boolean.valueOf(true));
    imageViewBinding[4] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    imageViewProps[1] = v.i(imageViewBinding);

    m[] textViewProps = new m[4];

    // Text styling: Body2 appearance, single-line ellipsis style and grey 800 color, followed by
    // the model's departure time text.
    textViewProps[0] = v.a(com.google.android.libraries.curvular.j.b_2.e(
        R.style.TextAppearance_GoogleMaterial_Body2));
    textViewProps[1] = Typography.singleLineEllipsisStyle();
    textViewProps[2] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey800));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textViewProps[3] = v.d(this.u_3.getDepartureTimeText());

    imageViewProps[2] = v.z(textViewProps);
    nodes[11] = v.j(imageViewProps);
    // The root wraps all twelve slots. No model data is cached outside u_3.
    return v.j(nodes);
  }
}
