/*
 * Builds the card's view tree and fills its item list. a() reads the bound OfflineMapsCard for the
 * overline title, button text and click action. It assembles a six-node linear layout of three
 * leading properties, the title, a nested list node and a button logged with aq.Jq, and wraps it
 * with buildCard. The four-argument a() adds the card's items through OfflineMapsItemLayout, with
 * horizontal dividers between them.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.layout;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.layouts.divider.DividerUtils;
import com.google.android.apps.gmm.base.mod.views.HorizontalDividerSpec;
import com.google.android.apps.gmm.base.mod.views.ViewComponentFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.api.OfflineMapsCard;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for an offline maps card: a title, a list of items and a button.
 */
public class OfflineMapsCardLayout extends bs {
  @Override
  protected final h_2 a() {
    // Both arrays are sized to exactly the slots filled below. Adding a node means growing the
    // array, or the new index throws.
    m[] nodes = new m[1];
    m[] linearLayoutNodes = new m[6];
    Integer matchParent = -1;
    linearLayoutNodes[0] = v.B(matchParent);
    Integer wrapContent = -2;
    linearLayoutNodes[1] = v.r(wrapContent);
    Integer one = 1;
    linearLayoutNodes[2] = v.J(one);
    // While u_3 is null, it is set from e_2.a applied to the raw class of b()'s type, or to the
    // type itself when it is not parameterized. The same guard repeats before each read of the
    // card.
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    linearLayoutNodes[3] =
        SuggestViewLayouts.buildOverlineText(((OfflineMapsCard) u_3).getTitle());
    // Nested linear layout whose content comes from bx(this, 0). Its first three properties repeat
    // those of the outer layout.
    linearLayoutNodes[4] =
        v.j(v.B(matchParent), v.r(wrapContent), v.J(one), v.l(new bx(this, 0)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    CharSequence buttonText = ((OfflineMapsCard) u_3).getButtonText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (di) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    dk clickAction = ((OfflineMapsCard) u_3).getClickAction();
    // aq.Jq tags the card's button, while each item row uses aq.Jr from OfflineMapItem.
    aq eventCode = aq.Jq;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The check only logs, and the params are still passed to the button.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    linearLayoutNodes[5] = ViewComponentFactory.buildButton(buttonText, clickAction, params);
    nodes[0] = v.j(linearLayoutNodes);
    return SuggestViewLayouts.buildCard(nodes);
  }

  @Override
  protected final void a(int listId, di viewModel, Context context, by bindingContext) {
    // Casts the viewModel argument rather than reading u_3, so a value that is not an
    // OfflineMapsCard throws ClassCastException. For OfflineMapsCardImpl, getItems yields at most
    // three rows.
    DividerUtils.addAllWithDividers(
        bindingContext,
        ((OfflineMapsCard) viewModel).getItems(),
        new OfflineMapsItemLayout(),
        new HorizontalDividerSpec(true));
  }
}
