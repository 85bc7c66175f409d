/*
 * Builds the home card that lists schematic transit map items. a() sets five card properties:
 * size, a white color, the group's getCardStyle params under UE3_PARAMS, and a nested node. The
 * nested node's content comes from the a(int, di, Context, by) override. That override takes the
 * items of the SchematicMapsCardGroup and passes them, with a TransitSchematicMapsItemLayout and a
 * DefaultDividerLayout, to DividerUtils.addAllWithDividers.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.HomeCardLayouts2;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TransitSchematicMapsCardLayout extends bs {

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // The view model is created lazily from the layout's type argument.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The model is cast to CardViewModel here and to SchematicMapsCardGroup below, so the type
    // created for u_3 must be both or a ClassCastException follows; the resolver in this package
    // maps this layout to SchematicMapsCardGroup.
    CardViewModel viewModel = (CardViewModel) this.u_3;
    m[] properties = new m[5];
    Integer matchParent = -1;
    properties[0] = v.B(matchParent);
    Integer wrapContent = -2;
    properties[1] = v.r(wrapContent);
    properties[2] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The card's UE3 params are read through the group's getCardStyle, after the same lazy guard
    // as above.
    Ue3LoggingParams cardUe3Params = ((SchematicMapsCardGroup) this.u_3).getCardStyle();
    properties[3] = cm.a(ViewPropertyKey.UE3_PARAMS, cardUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    // The item rows are filled in by a(int, di, Context, by) below.
    properties[4] = v.j(v.B(matchParent), v.r(wrapContent), v.J(Integer.valueOf(1)), v.l(new bx(this, 0)));
    return HomeCardLayouts2.buildCard(viewModel, properties);
  }

  /**
   * Ignores role and context and casts model to SchematicMapsCardGroup, so any other model type
   * throws; getItems goes to DividerUtils with a fresh item layout and divider layout on each
   * call.
   */
  @Override
  protected final void a(int role, di model, Context context, by bindingContext) {
    DividerUtils.addAllWithDividers(
        bindingContext,
        ((SchematicMapsCardGroup) model).getItems(),
        new TransitSchematicMapsItemLayout(),
        new DefaultDividerLayout());
  }
}
