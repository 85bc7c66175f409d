package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.drawable.ColorValue;

import java.util.List;

/** View model of a card's list view. */
public interface CardListViewModel extends CardBaseViewModel {

  @f.a.a_2
  ColorValue getHeader();

  /**
   * Each item is a DetailsModel; CardItemViewModel pairs such a model with its section.
   */
  List<DetailsModel> getItems();
}
