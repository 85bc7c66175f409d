/*
 * Builds a suggestion card from a SuggestItem view model: a SuggestionLayoutBinder bound to that
 * item is the only child passed to SuggestCardLayouts.cardLayout. The item in u_3 is created on
 * first need from the bound type, reduced to its raw class when it is parameterized.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.actioncards.layout;

import com.google.android.apps.gmm.suggest.layout.SuggestionLayoutBinder;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestCardLayouts;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ActionCardLayout extends bs<SuggestItem> {
  @Override
  protected final h_2 a() {
    m[] nodes = new m[1];
    SuggestionLayoutBinder layout = new SuggestionLayoutBinder();
    // Lazily creates the view model from the bound type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (SuggestItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    nodes[0] = v.b(layout, (SuggestItem) u_3);
    return SuggestCardLayouts.cardLayout(nodes);
  }
}
