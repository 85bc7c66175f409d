/*
 * Builds the scavenger hunt card view from one v.e array that binds the card index and the model's
 * UE3 params. It also adds an ExploreLibraryTitlePresenter child bound to getHunt(), which may be
 * null. viewModel() resolves the model once and caches it in u_3.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryTitlePresenter;
import com.google.android.apps.gmm.home.cards.HomeCardIndexes;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for the scavenger hunt card.
 */
public class ScavengerHuntCardLayout extends com.google.android.libraries.curvular.bs<ScavengerHuntCardSource> {
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return
        v.e(new com.google.android.libraries.curvular.f.m[]{
            v.B(-1),

            v.r(-2),

            HomeCardIndexes.createIndexBinding(viewModel().getIndex()),

            cm.a(ViewPropertyKey.UE3_PARAMS, viewModel().getUe3Params(),
                com.google.android.libraries.curvular.a_2.e),


            v.b(
                (new ExploreLibraryTitlePresenter()),
                viewModel().getHunt())});
  }

  // Resolves the bound view model on first use.
  private ScavengerHuntCardSource viewModel() {
    if (u_3 == null) {
      // A parameterized generic type is reduced to its raw Class before the lookup, since only a
      // Class can be passed there.
      Type type = b();
      u_3 = (ScavengerHuntCardSource) com.google.android.libraries.curvular.g.e_2.a(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
