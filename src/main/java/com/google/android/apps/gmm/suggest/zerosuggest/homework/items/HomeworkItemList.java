package com.google.android.apps.gmm.suggest.zerosuggest.homework.items;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * Wrapper view model of the list of directions items for Home and Work suggestions in the
 * ZeroSuggest UI.
 */
public interface HomeworkItemList extends ViewModel {

  /**
   * Returns the list of available items.
   */
  List<HomeworkItem> getItems();
}
