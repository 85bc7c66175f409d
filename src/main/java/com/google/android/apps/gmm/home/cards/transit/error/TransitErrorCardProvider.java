/*
 * Decides whether the transit error card appears and which layout draws it. It declares
 * NEARBY_STATIONS as its required data type. On forceUpdate and onStateChanged it records from the
 * cache whether that data is available. getCards then returns a binding of a TransitErrorCardModel
 * to either the search or the image layout, chosen once at construction from the experiment flag.
 */
package com.google.android.apps.gmm.home.cards.transit.error;

import com.google.android.apps.gmm.base.mod.homescreen.ModExperiments;
import com.google.android.apps.gmm.home.cards.api.CardContent;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.apps.gmm.home.cards.shared.errorcard.ErrorCardData;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;
import com.google.common.c.en;
import com.google.common.c.ob;
import com.google.common.c.ou;

import java.util.List;
import java.util.Set;

public final class TransitErrorCardProvider implements CardContent<ErrorCardData> {
  private final dagger.b_2<TransitErrorCardModel> modelProvider;
  private final boolean useSearchLayout;
  /**
   * Starts false, so getCards returns en.c() until forceUpdate or onStateChanged has seen
   * NEARBY_STATIONS available; both overwrite it, so it can turn false again.
   */
  private boolean transitDataReady = false;

  @f.b.a_2
  public TransitErrorCardProvider(dagger.b_2<TransitErrorCardModel> modelProvider, ModExperiments experiments) {
    this.modelProvider = modelProvider;
    // Copied once, so the layout choice is fixed for the life of this provider.
    this.useSearchLayout = experiments.searchErrorCardEnabled;
  }

  @Override
  public final Set<DataType<?>> getRequiredTypes() {
    return new ou<>(DataType.NEARBY_STATIONS);
  }

  @Override
  public final Set<DataType<?>> getOptionalTypes() {
    return (Set<DataType<?>>) (Set) ob.a;
  }

  @Override
  public final void forceUpdate(CacheView cache) {
    // Same recomputation as onStateChanged; whichever of the two runs last decides what getCards
    // returns.
    transitDataReady = cache.get(DataType.NEARBY_STATIONS).isAvailable();
  }

  @Override
  public final void onStateChanged(CacheView cache) {
    transitDataReady = cache.get(DataType.NEARBY_STATIONS).isAvailable();
  }

  /**
   * Example: with an empty cards list, transitDataReady true and useSearchLayout set, it returns
   * en.a of a TransitErrorSearchCardLayout binding; a non-empty list yields en.c() whatever the
   * flags are.
   */
  @Override
  public final List<BindingSpec<ErrorCardData>> getCards(List<BindingSpec<?>> cards) {
    // The error card is only shown when no other card is present.
    return cards.isEmpty() && transitDataReady
        ? en.a(
            LayoutFactory.viewBinding(
                useSearchLayout ? new TransitErrorSearchCardLayout() : new TransitErrorImageCardLayout(),
                modelProvider.a()))
        : en.c();
  }

  /**
   * This and the four overrides below all return a constant false.
   */
  @Override
  public final boolean blocksNextCard() {
    return false;
  }

  @Override
  public final boolean allowsOverlap() {
    return false;
  }

  @Override
  public final boolean isPreWrapped() {
    return false;
  }

  @Override
  public final boolean isLoadable() {
    return false;
  }

  @Override
  public final boolean supportsSurveys() {
    return false;
  }
}
