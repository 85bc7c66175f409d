package com.google.android.apps.gmm.home.cards.api;

import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.libraries.curvular.ViewModel;

import java.util.Set;

/** A card provider that builds its cards from the passive assist data cache. */
public interface CardContent<T extends ViewModel> extends CardProvider<T> {
  /** The data the cards wait for; while any is loading the list counts as loading. */
  Set<DataType<?>> getRequiredTypes();

  /** Data the cards show when present but do not wait for. */
  Set<DataType<?>> getOptionalTypes();

  /** Called when the cached data this provider depends on has changed. */
  void onStateChanged(CacheView view);

  /** Called to rebuild the cards from the data whether or not it changed. */
  void forceUpdate(CacheView view);
}
