/*
 * View model exposing a flat list of action card items, each held as ca<?>.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.viewmodel;

import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;

import java.util.List;

public interface ActionCardsListModel extends di {
  List<ca<?>> getCards();
}
