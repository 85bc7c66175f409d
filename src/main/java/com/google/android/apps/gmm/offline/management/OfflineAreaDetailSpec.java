/*
 * Builds the layout node tree for an offline area's detail screen. The root holds a toolbar whose
 * header view comes from the shared OfflineAreaModel, followed by a content group that places a
 * map beside the menu built by the inherited getMenu. The map and the menu receive the same
 * zero-dimension node and the same weight value. The model field u_3 is filled on first use from
 * the class's generic type argument. getAccessory supplies the extra node that the base class puts
 * on its button row.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.layouts.appbar.ToolbarLayout;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.offline.map.bindings.OfflineMapBindings;
import com.google.android.apps.gmm.offline.views.OfflineRegionOverlayView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.ac;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** Layout for the offline area detail view, with a map beside the menu. */
public class OfflineAreaDetailSpec extends OfflineMenuSpec {
  /**
   * Fills six root slots in index order: two nodes built from -1, a 1 passed to v.J, a background
   * colour, the toolbar with the model's header view, and the content group. The whole array then
   * goes to v.j.
   */
  @Override
  protected final h_2 a() {
    m[] nodes = new m[6];
    Integer matchParent = -1;
    nodes[0] = v.B(matchParent);
    nodes[1] = v.r(matchParent);
    nodes[2] = v.J(Integer.valueOf(1));
    nodes[3] = v.a(b_2.a(R.color.qu_grey_white_1000));
    ToolbarLayout toolbarLayout = new ToolbarLayout();
    // Resolves the view model lazily.
    if (u_3 == null) {
      // A parameterized type keeps only its raw class because e_2.a receives a Class; the cast
      // result is cached in u_3 for every later read.
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[4] = v.a(toolbarLayout, u_3.getHeaderView(), new m[0]);
    m[] contentNodes = new m[5];
    contentNodes[0] = v.B(matchParent);
    contentNodes[1] = v.r(matchParent);
    contentNodes[2] = v.J(Integer.valueOf(0));
    m[] mapNodes = new m[9];
    mapNodes[0] = v.g(Integer.valueOf(R.string.OFFLINE_AREA_DETAIL_MAP_DESCRIPTION));
    mapNodes[1] = v.k(Boolean.valueOf(true));
    // This runs again only if the earlier assignment left u_3 null.
    if (u_3 == null) {
      Type type = b();
      u_3 = (OfflineAreaModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    mapNodes[2] = v.b(u_3.onManageAreaClick());
    aq mapEventCode = aq.In;
    ParamsBuilder2 mapParamsBuilder = Ue3LoggingParams.builder();
    mapParamsBuilder.clientLeafVe = mapEventCode;
    Ue3LoggingParams mapParams = mapParamsBuilder.build();
    // The error is logged only when serverEi and serverVed both satisfy bf.a and clientLeafVe is
    // null; clientLeafVe was just assigned aq.In.
    if (bf.a(mapParams.serverEi) && bf.a(mapParams.serverVed) && mapParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    mapNodes[3] = cm.a(ViewPropertyKey.UE3_PARAMS, mapParams,
        com.google.android.libraries.curvular.a_2.e);
    mapNodes[4] = v.r(matchParent);
    // 0dp, packed as a complex dimension value.
    mapNodes[5] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
    // The same weight object is later passed to the menu, so the map and the menu get equal
    // values.
    Float weight = 1.0F;
    mapNodes[6] = v.c(weight);
    // interactiveBinding receives false, while the outer map node still carries the manage-area
    // click handler from index 2.
    mapNodes[7] = MapViewContainer.createBindings(v.d(OfflineMapBindings.mapBinding),
        MapViewContainer.interactiveBinding(Boolean.valueOf(false)));
    Class<OfflineRegionOverlayView> overlayClass = OfflineRegionOverlayView.class;
    m[] overlayNodes = {v.d(OfflineMapBindings.overlayBinding)};
    mapNodes[8] = new f_2(overlayClass, overlayNodes);
    contentNodes[3] = v.p(mapNodes);
    // The menu gets the same packed zero dimension and weight as the map, as varargs that getMenu
    // wraps into the first node of its root.
    contentNodes[4] = getMenu(v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
        ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
        v.c(weight));
    nodes[5] = v.j(contentNodes);
    return v.j(nodes);
  }

  /**
   * Returns v.J(1) for the menu's button row; a() passes the same call at its root's index 2.
   */
  @Override
  protected final ac<di> getAccessory() {
    return v.J(Integer.valueOf(1));
  }
}
