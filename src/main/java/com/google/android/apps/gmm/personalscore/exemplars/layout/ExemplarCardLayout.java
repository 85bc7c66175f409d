/*
 * Chooses the child layout for each exemplar card in the pager. The row method reads the card's
 * type and adds a view binding that pairs ExemplarCardLayout2 with detailed cards, or
 * ExemplarInterstitialLayout with expandable cards. The tree method only builds a full-size
 * container whose entry is created from this instance.
 */
package com.google.android.apps.gmm.personalscore.exemplars.layout;

import android.content.Context;

import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.CardModel;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.DetailedCardModel;
import com.google.android.apps.gmm.personalscore.exemplars.viewmodel.ExpandableCardModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;

/** Different layouts for ExemplarCard */
class ExemplarCardLayout extends bs {
  @Override
  public final h_2 a() {
    m[] nodes0 = new m[3];
    // -1 is Android's MATCH_PARENT layout constant.
    Integer matchParent = -1;
    nodes0[0] = v.B(matchParent);
    nodes0[1] = v.r(matchParent);
    nodes0[2] = v.l(new bx(this, 0));
    return v.e(nodes0);
  }

  @Override
  protected final void a(int position, di model, Context parentContext, by binding) {
    CardModel card = (CardModel) model;
    // The branch depends on the enum ordinal, so reordering CardType's constants changes which
    // layout a type gets. Ordinals other than 0 to 2 add no binding, so nothing is rendered for
    // that card from here.
    switch (card.getCardType().ordinal()) {
      case 0: {
        ExemplarCardLayout2 layout = new ExemplarCardLayout2();
        // This cast assumes ordinal 0 cards are DetailedCardModel instances; a mismatch throws
        // ClassCastException.
        DetailedCardModel detailedModel = (DetailedCardModel) card;
        if (detailedModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca viewBinding = v.a(layout, detailedModel);
        // Appending to binding.b is how the chosen child layout is handed back; the method returns
        // nothing.
        binding.b.add(viewBinding);
        break;
      }
      case 1:
      case 2: {
        ExemplarInterstitialLayout layout = new ExemplarInterstitialLayout();
        // Ordinals 1 and 2 share this branch, and both must be ExpandableCardModel instances or
        // the cast throws.
        ExpandableCardModel expandableModel = (ExpandableCardModel) card;
        if (expandableModel == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca viewBinding = v.a(layout, expandableModel);
        binding.b.add(viewBinding);
        break;
      }
      default:
        break;
    }
  }
}
