package com.google.android.apps.gmm.suggest.model2;

import com.google.android.libraries.curvular.ViewModel;
import com.google.common.c.en;

/** Holds a list of {@link SuggestItem view models} */
public interface SuggestItemListHolder extends ViewModel {

  /** Returns a list of {@link SuggestItem view models} */
  en<SuggestItem> getItemList();
}
