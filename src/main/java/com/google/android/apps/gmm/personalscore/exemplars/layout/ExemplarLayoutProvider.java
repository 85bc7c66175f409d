/*
 * Adapts ExemplarInterstitialLayout.animationFor into a function object, so the layout's image
 * node can get a drawable per model.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.content.Context;

import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExpandableCardModel;
import com.google.android.libraries.curvular.node.ad;
import com.google.android.libraries.curvular.drawable.ag;

/** Supplies the animation drawable for an interstitial card. */
final class ExemplarLayoutProvider implements ad<ExpandableCardModel, ag> {
  /**
   * The only instance; the constructor is private, so this singleton is the one the layout's
   * static field refers to.
   */
  public static final ad<ExpandableCardModel, ag> instance =
      new ExemplarLayoutProvider();

  private ExemplarLayoutProvider() {}

  @Override
  public final ag a(ExpandableCardModel model, Context context) {
    // The context is ignored; the drawable, or null, depends only on the model's card type
    // ordinal.
    return ExemplarInterstitialLayout.animationFor(model);
  }
}
