/*
 * Builds the error card's view tree from three top-level nodes: a marker tag, the card's UE3
 * params, and a content block that ends in the no-internet card from ErrorCardFactory.
 * CardLayouts.buildDefaultCard then wraps these nodes. Each getter call goes through viewModel(),
 * which creates the model once and caches it in u_3, so every call inside a() reads the same
 * instance.
 */
package com.google.android.apps.gmm.home.cards.shared.errorcard;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Layout View for Offline error cards in Home cards */
public class ErrorCardLayout extends bs<ErrorCardData> {

  @Override
  protected final h_2 a() {
    CardViewModel viewModel = viewModel();
    // Holds exactly three nodes, filled in index order and passed whole to buildDefaultCard.
    m[] nodes = new m[3];
    nodes[0] =
        cm.a(
            ViewPropertyKey.MARKER_TAG,
            Integer.valueOf(R.id.home_error_tag),
            com.google.android.libraries.curvular.a_2.e);
    Ue3LoggingParams cardUe3Params = viewModel().getUe3Params();
    nodes[1] =
        cm.a(
            ViewPropertyKey.UE3_PARAMS,
            cardUe3Params,
            com.google.android.libraries.curvular.a_2.e);
    m[] contentNodes = new m[4];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout constants.
    contentNodes[0] = v.B(Integer.valueOf(-1));
    contentNodes[1] = v.r(Integer.valueOf(-2));
    contentNodes[2] = v.J(Integer.valueOf(1));
    // The action and the logging params are each read once, while the tree is built, and handed to
    // createNoInternetCard.
    dk retryAction = viewModel().getAction();
    contentNodes[3] =
        ErrorCardFactory.createNoInternetCard(retryAction, viewModel().getLoggingParams());
    // v.j turns the four content nodes into one child for the last top-level slot.
    nodes[2] = v.j(contentNodes);
    return CardLayouts.buildDefaultCard(viewModel, nodes);
  }

  /** Returns the bound view model, creating it from the layout's type argument on first use. */
  private ErrorCardData viewModel() {
    // Only the first call creates the model; later calls return the cached u_3.
    if (this.u_3 == null) {
      Type type = b();
      // A parameterized type is reduced to its raw class, so Foo<Bar> becomes Foo, because g.e_2.a
      // takes a Class.
      this.u_3 =
          (ErrorCardData)
              com.google.android.libraries.curvular.g.e_2.a(
                  type instanceof ParameterizedType
                      ? (Class) ((ParameterizedType) type).getRawType()
                      : (Class) type);
    }
    return this.u_3;
  }
}
