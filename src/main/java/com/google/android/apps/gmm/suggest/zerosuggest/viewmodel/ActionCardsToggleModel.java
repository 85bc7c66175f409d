/*
 * View model for a toggled card section: an enabled flag, the card items, and the value returned
 * by getToggle.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.viewmodel;

import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.m;

import java.util.List;

public interface ActionCardsToggleModel extends di {
  Boolean getEnabled();

  List<ca<?>> getCards();

  m getToggle();
}
