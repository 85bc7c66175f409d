/*
 * Assembles the zero-suggest card list from seven providers in a fixed order: actionCards,
 * networkCard, reportCard, parking, homework, recent searches and offline maps. Each provider
 * yields a binding or null according to its own state, and nulls are dropped. Nothing is built
 * until loaded is true; the one RefreshTask instance is exposed as refreshTask and also handed to
 * the ConnectivityCard. When useSuggestLayout is set, a FullBleedCardSpec binding is placed
 * between consecutive cards.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import android.app.Activity;
import android.net.NetworkInfo;

import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.base.mod.views.fullbleedcard.FullBleedCardSpec;
import com.google.android.apps.gmm.shared.connectivity.PreferenceStore;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.layout.SuggestChipLayout;
import com.google.android.apps.gmm.suggest.systemcards.layout.OfflineErrorCardLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.layout.ActionCardContentLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.layout.ActionCardLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.ConnectivityCard;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.ConnectivityCardFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.SignInPromoCardsParams;
import com.google.android.apps.gmm.suggest.zerosuggest.actioncards.promo.WaaPromoCardsParams;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.impl.HomeworkSuggestProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.layout.HomeworkCardLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.layout.HomeworkContainerLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.SuggestContainerLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.layout.ZeroSuggestDividerLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl.OfflineMapsCardProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.layout.OfflineMapsCardLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.layout.OfflineMapsSectionLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.impl.ParkingLocationCardFactory;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.layout.ParkingLocationCardLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.parkinglocation.layout.ParkingLocationCompactLayout;
import com.google.android.apps.gmm.suggest.zerosuggest.viewmodel.ActionCardsToggleModel;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import com.google.android.apps.gmm.util.metrics.ClearcutSession;
import com.google.android.apps.gmm.util.metrics.SearchStats;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.v7support.m;
import com.google.common.c.en;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class ZeroSuggestCards implements ActionCardsToggleModel {
  public final Lazy<PanelListener> layoutProvider;
  /**
   * Starts false and stays so until assigned through this public field; until then getCards builds
   * nothing.
   */
  public boolean loaded = false;
  /**
   * Defaults to true and is read here only by getEnabled, boxed.
   */
  public boolean enabled = true;
  public final Runnable refreshTask;

  public final az viewFactory;
  private final SignInPromoCardsParams networkCard;
  private final WaaPromoCardsParams reportCard;
  private final OfflineMapsCardProvider offlineMapsCard;
  private final HomeworkSuggestProvider homeworkCard;
  private final RecentSearchesProvider zeroSuggestCard;
  /**
   * Created once with this object, so getToggle returns the same listener every time.
   */
  private final m recyclerListener = new ScrollListener(this);
  private final boolean useSuggestLayout;

  private final ParkingLocationCardFactory parkingCard;
  private final ConnectivityCard actionCards;

  @f.b.a_2
  public ZeroSuggestCards(
      az viewFactory,
      Lazy<PanelListener> layoutProvider,
      AnalyticsLogger metrics,
      ConnectivityCardFactory connectivityCardFactory,
      SignInPromoCardsParams networkCard,
      WaaPromoCardsParams reportCard,
      OfflineMapsCardProvider offlineMapsCardProvider,
      ParkingLocationCardFactory parkingCardFactory,
      HomeworkSuggestProvider homeworkCard,
      RecentSearchesProvider zeroSuggestCard,
      Executor executor,
      SuggestHistoryProvider params) {
    this.networkCard = networkCard;
    this.reportCard = reportCard;
    this.offlineMapsCard = offlineMapsCardProvider;
    this.parkingCard = parkingCardFactory;
    this.homeworkCard = homeworkCard;
    this.zeroSuggestCard = zeroSuggestCard;
    this.viewFactory = viewFactory;
    this.layoutProvider = layoutProvider;
    // This flag only controls the FullBleedCardSpec bindings in getCards; each card picks its
    // layout from its own useSuggestLayout.
    this.useSuggestLayout = params.useSuggestLayout;

    ClearcutSession session = (ClearcutSession) metrics.getSession(SearchStats.ZERO_SUGGEST_CARDS_LOAD);
    // refreshTask is assigned before actionCards because the same instance becomes the
    // ConnectivityCard's runnable.
    this.refreshTask =
        new RefreshTask(this, session, offlineMapsCardProvider, parkingCardFactory, zeroSuggestCard,
            homeworkCard,
            viewFactory, executor);
    // Each ConnectivityCard dependency comes from the factory's providers and passes through
    // checkNotNull before construction.
    Activity activity = ConnectivityCardFactory.checkNotNull(
        connectivityCardFactory.activityProvider.get(), 1);
    Lazy lazyDependency = ConnectivityCardFactory.checkNotNull(
        connectivityCardFactory.lazyDependencyProvider.a(), 2);
    SuggestHistoryProvider suggestParams = ConnectivityCardFactory.checkNotNull(
        connectivityCardFactory.paramsProvider.a(), 3);
    Runnable runnable = ConnectivityCardFactory.checkNotNull(this.refreshTask, 4);
    this.actionCards = new ConnectivityCard(activity, lazyDependency, suggestParams, runnable);
  }

  @Override
  public final List<ca<?>> getCards() {
    if (!this.loaded) {
      // Before loading, en.c() is returned and no provider is consulted.
      return en.c();
    }
    by v = new by();
    List<ca<?>> items = new ArrayList<>();

    // One slot per provider is added in a fixed order; a null slot marks a card that should not
    // appear.
    ConnectivityCard actionCard = this.actionCards;
    // Present only with a non-null viewModel; its own useSuggestLayout picks
    // OfflineErrorCardLayout over ActionCardLayout.
    items.add(actionCard.viewModel != null
        ? com.google.android.libraries.curvular.v.a(actionCard.useSuggestLayout
            ? new OfflineErrorCardLayout() : new ActionCardLayout(), actionCard.viewModel)
        : null);

    ca<?> signInCard;
    // The networkCard slot needs the account not signed in and connected true.
    if (!this.networkCard.accountStatus.isSignedIn()) {
      PreferenceStore store = this.networkCard.connectivity;
      boolean connected;
      // connected requires offlineMode.a() to be false and a non-null active NetworkInfo that
      // reports isConnected; a missing NetworkInfo counts as not connected.
      if (!store.offlineMode.a()) {
        NetworkInfo info = store.activeNetworkInfo;
        connected = info != null ? info.isConnected() : false;
      } else {
        connected = false;
      }
      // networkCard's own flag picks SuggestChipLayout with the suggest view model or
      // ActionCardContentLayout with the card view model.
      signInCard = connected
          ? this.networkCard.useSuggestLayout
              ? com.google.android.libraries.curvular.v.a(new SuggestChipLayout(),
                  this.networkCard.suggestViewModelProvider.a())
              : com.google.android.libraries.curvular.v.a(new ActionCardContentLayout(),
                  this.networkCard.cardViewModelProvider.a())
          : null;
    } else {
      signInCard = null;
    }
    items.add(signInCard);

    ca<?> waaCard;
    // The reportCard slot follows the networkCard rule with the account check reversed plus one
    // more gate, promoDismissed.a() being false; e.g. a signed-in, connected user gets this card
    // while the networkCard slot is null.
    if (!this.reportCard.promoDismissed.a()) {
      if (this.reportCard.accountStatus.isSignedIn()) {
        PreferenceStore store = this.reportCard.connectivity;
        boolean connected;
        if (!store.offlineMode.a()) {
          NetworkInfo info = store.activeNetworkInfo;
          connected = info != null ? info.isConnected() : false;
        } else {
          connected = false;
        }
        waaCard = connected
            ? this.reportCard.useSuggestLayout
                ? com.google.android.libraries.curvular.v.a(new SuggestChipLayout(),
                    this.reportCard.suggestViewModelProvider.a())
                : com.google.android.libraries.curvular.v.a(new ActionCardContentLayout(),
                    this.reportCard.cardViewModelProvider.a())
            : null;
      } else {
        waaCard = null;
      }
    } else {
      waaCard = null;
    }
    items.add(waaCard);

    // Present only with a non-null viewModel; ParkingLocationCardLayout under its suggest flag,
    // ParkingLocationCompactLayout otherwise.
    items.add(this.parkingCard.viewModel != null
        ? com.google.android.libraries.curvular.v.a(this.parkingCard.useSuggestLayout
            ? new ParkingLocationCardLayout() : new ParkingLocationCompactLayout(),
            this.parkingCard.viewModel)
        : null);

    // Needs a logged-in account and at least one place; homeworkProvider.a() supplies both the
    // emptiness test and the view model.
    items.add(this.homeworkCard.accountProvider.a().isLoggedIn()
        ? !this.homeworkCard.homeworkProvider.a().places.isEmpty()
            ? com.google.android.libraries.curvular.v.a(
                this.homeworkCard.paramsProvider.a().useSuggestLayout
                    ? new HomeworkCardLayout() : new HomeworkContainerLayout(),
                this.homeworkCard.homeworkProvider.a())
            : null
        : null);

    // Recent searches and offline maps follow the parking pattern, each choosing its layout from
    // its own flag.
    items.add(this.zeroSuggestCard.viewModel != null
        ? com.google.android.libraries.curvular.v.a(this.zeroSuggestCard.useSuggestLayout
            ? new SuggestContainerLayout() : new ZeroSuggestDividerLayout(),
            this.zeroSuggestCard.viewModel)
        : null);

    items.add(this.offlineMapsCard.viewModel != null
        ? com.google.android.libraries.curvular.v.a(this.offlineMapsCard.useSuggestLayout
            ? new OfflineMapsCardLayout() : new OfflineMapsSectionLayout(),
            this.offlineMapsCard.viewModel)
        : null);

    // Null slots are skipped, so only present cards and their FullBleedCardSpec bindings reach
    // v.b.
    for (ca<?> item : items) {
      if (item != null) {
        // One FullBleedCardSpec binding goes before every present card except the first; e.g.
        // three present cards give card, spec, card, spec, card, five bindings, against three
        // without the flag.
        if (this.useSuggestLayout && v.b.size() > 0) {
          FullBleedCardSpec spec = new FullBleedCardSpec();
          di viewModel = by.a;
          // A null by.a aborts the whole list with NullPointerException.
          if (viewModel == null) {
            throw new NullPointerException("Null viewModel provided");
          }
          ca<di> bindings =
              com.google.android.libraries.curvular.v.a(spec, viewModel);
          v.b.add(bindings);
        }
        if (item == null) {
          throw new NullPointerException("Null item provided");
        }
        v.b.add(item);
      }
    }
    // The returned list is v.b itself, rebuilt from scratch on every call.
    return v.b;
  }

  @Override
  public final m getToggle() {
    return recyclerListener;
  }

  @Override
  public final Boolean getEnabled() {
    return enabled;
  }
}
