/*
 * Shared base for the arrival, departure and location cards. Each subclass supplies its options
 * and a single trigger data type, and that trigger is the only source of the required data types.
 * The card builds no bindings and isEnabled returns false, so as written it produces no content.
 */
package com.google.android.apps.gmm.home.cards.passiveassist;

import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.gmm.home.cards.common.CardBase;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.libraries.curvular.ca;
import com.google.au.proto.TransitMapOptions;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;

import java.util.List;
import java.util.Set;

/**
 * Card that can be configured for different entry-point / triggers at creation time.
 */
class PassiveAssistCard extends CardBase<CardViewModel> {

  private final DataType<?> trigger;

  PassiveAssistCard(TransitMapOptions options, DataType<?> trigger) {
    // The options are merged with CardBase.DEFAULT_CONFIG before being passed to the superclass;
    // all three subclasses run them through orDefault first, so null does not reach configure from
    // them.
    super(CardBase.configure(options, CardBase.DEFAULT_CONFIG));
    this.trigger = trigger;
  }

  /** Returns the given options, or the default instance when none are set. */
  static TransitMapOptions orDefault(TransitMapOptions options) {
    return options == null ? TransitMapOptions.DEFAULT_INSTANCE : options;
  }

  @Override
  protected final Set<DataType<?>> getRequiredDataTypes() {
    // A new set is built from the trigger alone on every call.
    return new ou<>(trigger);
  }

  @Override
  protected final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  protected final List<ca<CardViewModel>> createBindings(List<ca<?>> completeProps) {
    // Returns en.c() whatever completeProps holds, so the incoming props are never used.
    return en.c();
  }

  @Override
  public void onCacheLoaded(CacheView cacheView) { }

  @Override
  public void onCacheUpdated(CacheView cacheView) { }

  @Override
  public boolean isEnabled() {
    // Hard-coded to false, whatever the options or trigger.
    return false;
  }
}
