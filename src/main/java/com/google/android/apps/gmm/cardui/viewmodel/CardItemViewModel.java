package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.ViewModel;

/** Holder for a single detail item with its card section. */
public interface CardItemViewModel extends ViewModel {

  @f.a.a_2
  CardSectionViewModel getCard();

  /**
   * The same DetailsModel type that CardListViewModel lists as items.
   */
  @f.a.a_2
  DetailsModel getItem();
}
