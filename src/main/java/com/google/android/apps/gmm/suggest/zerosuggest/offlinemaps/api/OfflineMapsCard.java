package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.api;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.util.List;

/**
 * A card that lists offline map regions whose download completed.
 */
public interface OfflineMapsCard extends di {

  /**
   * OfflineMapsCardImpl returns at most the first three items; layouts bind whatever this returns.
   */
  List<ExtendedItem> getItems();

  CharSequence getTitle();

  CharSequence getButtonText();

  dk getClickAction();

}
