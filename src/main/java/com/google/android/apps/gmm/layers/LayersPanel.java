/*
 * Builds the layers panel node and registers the list bindings shown inside it. a() sets five
 * properties: a null drawable, an ac(0) value, a white color, the shared FullBleedCardStyle
 * (created on first use), and the panel style from the lazily created LayerListModel.
 * addLayerBindings may first add a header binding backed by di.T, then binds a new LayerRowLayout
 * to each of the layer, satellite and overlay item lists, in that order.
 */
package com.google.android.apps.gmm.layers;

import com.google.android.apps.gmm.base.styles.FullBleedCardStyle;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ac;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class LayersPanel extends bs<LayerListModel> {

  @Override
  protected final h_2 a() {
    m[] properties = new m[5];
    properties[0] = v.c((ag) null);
    properties[1] = v.j(new ac(0));
    properties[2] = v.a(b_2.a(R.color.google_white));
    if (FullBleedCardStyle.instance == null) {
      FullBleedCardStyle.instance = new FullBleedCardStyle(false);
    }
    properties[3] = v.t(FullBleedCardStyle.instance);
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerListModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    properties[4] = v.a(u_3.getPanelStyle());
    return v.k(properties);
  }

  /**
   * The header binding goes straight into bindingContext.b, while each row list goes through
   * bindingContext.a; showHeader false skips the header entirely.
   */
  static void addLayerBindings(LayerListModel layerListModel, by bindingContext, boolean showHeader) {
    if (showHeader) {
      LayersHeaderLayout headerLayout = new LayersHeaderLayout();
      di emptyViewModel = di.T;
      // A null di.T throws NullPointerException with "Null viewModel provided" before anything is
      // added to the context.
      if (emptyViewModel == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      ca headerBinding = v.a(headerLayout, emptyViewModel);
      bindingContext.b.add(headerBinding);
    }
    layerListModel.isLayersSheetOpen();
    // Each list gets its own LayerRowLayout instance rather than sharing one.
    bindingContext.a(new LayerRowLayout(), layerListModel.getLayerItems());
    bindingContext.a(new LayerRowLayout(), layerListModel.getSatelliteItems());
    bindingContext.a(new LayerRowLayout(), layerListModel.getOverlayItems());
  }
}
