/*
 * Stacks four sections of the thanks page, each a layout bound to the same ThanksPageModel:
 * ThanksPageLayout3, the local-guide opt-in, the thanks section and the carousel. The opt-in,
 * thanks and carousel sections each take one flag from the model. ThanksPageLayout3 takes all
 * three flags at once through cm.b. The first three sections share mediumSize() for two
 * properties.
 */
package com.google.android.apps.gmm.ugc.thanks.layouts;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ThanksPageLayout2
  extends bs<ThanksPageModel>
{
  @Override
  protected final h_2 a()
  {
    m[] nodes = new m[4];
    // The three flags are combined in the same order as the sections that follow: opt-in, thanks,
    // carousel.
    nodes[0] = v.a(new ThanksPageLayout3(), viewModel(), new m[] { v.i(Dimensions.mediumSize()), v.f(Dimensions.mediumSize()), v.r(cm.b(new Boolean[] { viewModel().isLocalGuideOptInVisible(), viewModel().isThanksVisible(), viewModel().isCarouselVisible() })) });
    nodes[1] = v.a(new LocalGuideOptInLayout(), viewModel(), new m[] { v.i(Dimensions.mediumSize()), v.f(Dimensions.mediumSize()), v.s(viewModel().isLocalGuideOptInVisible()) });
    nodes[2] = v.a(new ThanksLayout(), viewModel(), new m[] { v.i(Dimensions.mediumSize()), v.f(Dimensions.mediumSize()), v.s(viewModel().isThanksVisible()) });
    // Only the carousel is added without the two mediumSize() properties.
    nodes[3] = v.a(new ThanksCarouselLayout(), viewModel(), new m[] { v.s(viewModel().isCarouselVisible()) });
    return v.e(nodes);
  }

  /** Lazily creates the bound view model from the type argument of this layout. */
  private ThanksPageModel viewModel()
  {
    // Created on the first call and cached, so the flag getters below all read one model instance.
    if (this.u_3 == null) {
      Type type = b();
      this.u_3 = (ThanksPageModel) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return this.u_3;
  }
}
