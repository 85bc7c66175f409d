package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/** Model containing a list of cards to be shown in the contribution screens. */
public interface ContributionCardList extends ViewModel {
  /**
   * Each entry is the binding spec for one card on the screen.
   */
  List<BindingSpec<?>> getCards();
}
