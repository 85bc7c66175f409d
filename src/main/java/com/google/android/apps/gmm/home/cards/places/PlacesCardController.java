/*
 * Keeps a home-screen places card in step with cached explore data by writing into one lazily
 * obtained PlacesCardPresenter. The cache callbacks fill or clear its places list, summary,
 * subtitle, UE3 params, details controller and expanded flag. createBindings later reads that same
 * list to decide whether the card renders at all. onCacheUpdated leaves places untouched while
 * either data type is loading, whereas onCacheReset always clears first and then rebuilds.
 */
package com.google.android.apps.gmm.home.cards.places;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.home.cards.base.CardBase;
import com.google.android.apps.gmm.home.panel.HomeConfig;
import com.google.android.apps.gmm.home.tabmodel.ListMerger;
import com.google.android.apps.gmm.passiveassist.api.CacheView;
import com.google.android.apps.gmm.passiveassist.api.DataType;
import com.google.android.apps.gmm.passiveassist.api.LoadState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.au.proto.home.PlaceEntry;
import com.google.au.proto.TimingInfo;
import com.google.au.proto.TransitMapOptions;
import com.google.common.base.Strings;
import com.google.common.c.gb;
import com.google.common.c.ob;
import com.google.common.collect.ImmutableList;
import javax.inject.Inject;

import java.util.List;
import java.util.Set;

public final class PlacesCardController extends CardBase<PlacesCardModel4> {

  private final dagger.Lazy<PlacesCardPresenter> stateProvider;

  @Inject
  public PlacesCardController(
      HomeConfig homeConfig,
      dagger.Lazy<PlacesCardPresenter> stateProvider) {
    // Card options come from the home config's transit map options, falling back to the default
    // instance when the config leaves them null.
    super(
        CardBase.configure(cardOptions(homeConfig), CardBase.DEFAULT_CONFIG));
    this.stateProvider = stateProvider;
  }

  private static TransitMapOptions cardOptions(HomeConfig homeConfig) {
    TransitMapOptions options = homeConfig.getParameters().transitMapOptions;
    return options == null ? TransitMapOptions.DEFAULT_INSTANCE : options;
  }

  @Override
  public final List<BindingSpec<PlacesCardModel4>> createBindings(
      List<BindingSpec<?>> defaultBindings) {
    // An empty places list yields no bindings, so the card stays hidden until a cache callback
    // adds items; dagger.Lazy returns the same presenter on every get, so both calls see one
    // object.
    boolean empty = this.stateProvider.get().places.isEmpty();
    return empty
        ? ImmutableList.of()
        : ImmutableList.of(
            LayoutFactory.viewBinding(
                new PlacesCardViewBinder(), this.stateProvider.get()));
  }

  @Override
  public final Set<DataType<?>> getRequiredDataTypes() {
    return gb.a(2, new Object[] {
        DataType.EXPLORE_ACTIVITIES,
        DataType.EXPLORE_INTENTS
    });
  }

  @Override
  public final Set<DataType<?>> getOptionalDataTypes() {
    return (Set<DataType<?>>) ((Set) ob.a);
  }

  @Override
  public final void onCacheUpdated(CacheView cache) {
    PlacesCardPresenter presenter = stateProvider.get();
    // True while either required type is still loading; the rest of the method is then skipped and
    // any earlier places stay as they were.
    presenter.expanded =
        cache.getState(DataType.EXPLORE_ACTIVITIES) == LoadState.LOADING
            || cache.getState(DataType.EXPLORE_INTENTS) == LoadState.LOADING;
    if (!presenter.expanded) {
      TimingInfo info = (TimingInfo) cache.get(DataType.EXPLORE_ACTIVITIES).getValue();
      // Missing or entry-less data resets the card to empty, the same reset onCacheReset performs,
      // so createBindings will then return no bindings.
      if (info == null || info.entries.isEmpty()) {
        presenter.summary = "";
        Ue3LoggingParams params = PlacesCardPresenter.ue3ParamsBuilder.create();
        // The error is logged only when all three identifiers are absent; the params are assigned
        // either way.
        if (Strings.isNullOrEmpty(params.serverEi)
            && Strings.isNullOrEmpty(params.serverVed)
            && params.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
        }
        presenter.ue3Params = params;
        presenter.places.clear();
        presenter.subtitle = "";
        presenter.detailsController.update(null, null);
      } else {
        // Merges incoming entries into the current list rather than rebuilding it, with a
        // PlacesResponseHandler tied to this presenter.
        presenter.places =
            ListMerger.merge(presenter.places, info.entries, new PlacesResponseHandler(presenter));
        if (presenter.places.size() > 0) {
          presenter.applyState(cache);
        }
      }
    }
  }

  @Override
  public final void onCacheReset(CacheView cache) {
    PlacesCardPresenter presenter = stateProvider.get();
    presenter.summary = "";
    Ue3LoggingParams params = PlacesCardPresenter.ue3ParamsBuilder.create();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    presenter.ue3Params = params;
    presenter.places.clear();
    presenter.subtitle = "";
    presenter.detailsController.update(null, null);

    // Recomputed after the clear; unlike onCacheUpdated, the entries below are read whatever the
    // load state.
    presenter.expanded =
        cache.getState(DataType.EXPLORE_ACTIVITIES) == LoadState.LOADING
            || cache.getState(DataType.EXPLORE_INTENTS) == LoadState.LOADING;

    TimingInfo info = (TimingInfo) cache.get(DataType.EXPLORE_ACTIVITIES).getValue();
    if (info != null && !info.entries.isEmpty()) {
      presenter.places.clear();
      // createItem may return null, and such entries are dropped, so places can stay empty even
      // with entries present; hence the size check before applyState.
      for (PlaceEntry place : info.entries) {
        PlaceItem item = presenter.createItem(place);
        if (item != null) {
          presenter.places.add(item);
        }
      }
      if (presenter.places.size() > 0) {
        presenter.applyState(cache);
      }
    }
  }
}
