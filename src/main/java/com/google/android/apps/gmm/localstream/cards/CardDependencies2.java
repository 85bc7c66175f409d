/*
 * Gathers nineteen javax.inject Providers for the local stream's card code into one injectable
 * object, so consumers can pull a StreamModel, activity, preferences, clock, executor, factories
 * and other collaborators on demand. The constructor checks every provider for null and stores it
 * in a public final field, and a null provider makes construction fail with a NullPointerException
 * that names its one-based argument position. The last three providers yield dagger Lazy values,
 * so each factory or card they wrap is built only when its Lazy is first read.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.header.CardStreamTransition;
import com.google.android.apps.gmm.localstream.header.LocalStreamManager;
import com.google.android.apps.gmm.localstream.header.LocalStreamRequester;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.libraries.clock.Clock;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

public final class CardDependencies2 {

  public final Provider<StreamModel> modelProvider;
  /**
   * Supplies a Clock, while clockProvider below supplies the separate ClockProvider type.
   */
  public final Provider<Clock> userProvider;
  public final Provider<CardFactory> cardProvider;
  public final Provider<DefaultBase> viewFactoryProvider;
  public final Provider<PlaceListService> placeListServiceProvider;
  public final Provider<DialogContext> dialogContextProvider;
  public final Provider<BaseFragmentActivity> activityProvider;
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<ClockProvider> clockProvider;
  public final Provider<LocalStreamFactory> localStreamFactoryProvider;
  public final Provider<cg> executorProvider;
  public final Provider<OnboardingCardsFactory> onboardingCardsFactoryProvider;
  public final Provider<LocalStreamRequester> localStreamRequesterProvider;
  /**
   * Supplies a StreamDataSource.
   */
  public final Provider<StreamDataSource> cardDependenciesProvider;
  public final Provider<CardStreamTransition> cardStreamTransitionProvider;
  public final Provider<LocalStreamManager> localStreamManagerProvider;
  public final Provider<Lazy<CardSectionFactory>> lazyFactory3Provider;
  public final Provider<Lazy<PlaceholderCard>> lazyPlaceholderCardProvider;
  public final Provider<Lazy<ListOverlayFactory>> lazyListOverlayFactoryProvider;

  /**
   * Every parameter is required, and the checks run in declaration order, so the first null
   * provider decides which index the error reports.
   */
  @Inject
  public CardDependencies2(
      Provider<StreamModel> modelProvider,
      Provider<Clock> userProvider,
      Provider<CardFactory> cardProvider,
      Provider<DefaultBase> viewFactoryProvider,
      Provider<PlaceListService> placeListServiceProvider,
      Provider<DialogContext> dialogContextProvider,
      Provider<BaseFragmentActivity> activityProvider,
      Provider<PreferenceStore> preferencesProvider,
      Provider<ClockProvider> clockProvider,
      Provider<LocalStreamFactory> localStreamFactoryProvider,
      Provider<cg> executorProvider,
      Provider<OnboardingCardsFactory> onboardingCardsFactoryProvider,
      Provider<LocalStreamRequester> localStreamRequesterProvider,
      Provider<StreamDataSource> cardDependenciesProvider,
      Provider<CardStreamTransition> cardStreamTransitionProvider,
      Provider<LocalStreamManager> localStreamManagerProvider,
      Provider<Lazy<CardSectionFactory>> lazyFactory3Provider,
      Provider<Lazy<PlaceholderCard>> lazyPlaceholderCardProvider,
      Provider<Lazy<ListOverlayFactory>> lazyListOverlayFactoryProvider) {
    // Each index matches its provider's one-based position in the parameter list; for example, an
    // error naming index 11 points at executorProvider, and index 19 at
    // lazyListOverlayFactoryProvider.
    this.modelProvider = checkNotNull(modelProvider, 1);
    this.userProvider = checkNotNull(userProvider, 2);
    this.cardProvider = checkNotNull(cardProvider, 3);
    this.viewFactoryProvider = checkNotNull(viewFactoryProvider, 4);
    this.placeListServiceProvider = checkNotNull(placeListServiceProvider, 5);
    this.dialogContextProvider = checkNotNull(dialogContextProvider, 6);
    this.activityProvider = checkNotNull(activityProvider, 7);
    this.preferencesProvider = checkNotNull(preferencesProvider, 8);
    this.clockProvider = checkNotNull(clockProvider, 9);
    this.localStreamFactoryProvider = checkNotNull(localStreamFactoryProvider, 10);
    this.executorProvider = checkNotNull(executorProvider, 11);
    this.onboardingCardsFactoryProvider = checkNotNull(onboardingCardsFactoryProvider, 12);
    this.localStreamRequesterProvider = checkNotNull(localStreamRequesterProvider, 13);
    this.cardDependenciesProvider = checkNotNull(cardDependenciesProvider, 14);
    this.cardStreamTransitionProvider = checkNotNull(cardStreamTransitionProvider, 15);
    this.localStreamManagerProvider = checkNotNull(localStreamManagerProvider, 16);
    this.lazyFactory3Provider = checkNotNull(lazyFactory3Provider, 17);
    this.lazyPlaceholderCardProvider = checkNotNull(lazyPlaceholderCardProvider, 18);
    this.lazyListOverlayFactoryProvider = checkNotNull(lazyListOverlayFactoryProvider, 19);
  }

  /**
   * Returns its argument unchanged so the check and the field assignment fit in one expression,
   * and a null throws before any later field is set. Being public and static, it can also be
   * called from other classes.
   */
  public static <T> T checkNotNull(T obj, int index) {
    if (obj == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable. Argument index: "
              + index);
    }
    return obj;
  }
}
