/*
 * Holds injected providers for the shared dependencies of ContributionsCard2. The twelve providers
 * match, in type and in order, the first twelve constructor parameters of ContributionsCard2.
 * Per-tab arguments such as the tab type, listeners, animator, sort callback and flags are not
 * held here. Every provider is null-checked in the constructor, so a missing binding fails as soon
 * as this factory is injected.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.ugc.contributions.edits.EditBannerCardFactory;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.contributions.sort.FourOptionSortFactory;
import com.google.android.apps.gmm.ugc.contributions.sort.TwoOptionSortFactory;
import com.google.android.apps.gmm.ugc.events.api.EventsNavigator;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.editor.EventsEntryPointFactory;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Dependencies for building {@link ContributionsCard2} instances.
 */
public final class ContributionsCardFactory {
  public final Provider<PreferenceStore> preferencesProvider;
  public final Provider<ContributionController> configProvider;
  /**
   * A provider of a Lazy: resolving it gives a handle whose account manager is created only on its
   * first get.
   */
  public final Provider<Lazy<AccountManager2>> loginProviderHolder;
  public final Provider<EditBannerCardFactory> editActionFactoryProvider;
  public final Provider<TwoOptionSortFactory> photoInputProvider;
  public final Provider<FourOptionSortFactory> reviewInputProvider;
  public final Provider<BannerFactory> cardFactoryProvider;
  public final Provider<Lazy<EventsNavigator>> eventsManagerHolder;
  public final Provider<ServerParameters> netConfigProvider;
  public final Provider<EventsNetworkParams> eventsEnablerProvider;
  public final Provider<BaseFragmentActivity> fragmentHostProvider;
  /**
   * Supplies the EventsEntryPointFactory that ContributionsCard2 calls when events are enabled.
   */
  public final Provider<EventsEntryPointFactory> tabTypeProvider;

  @Inject
  public ContributionsCardFactory(
      Provider<PreferenceStore> preferencesProvider,
      Provider<ContributionController> configProvider,
      Provider<Lazy<AccountManager2>> loginProviderHolder,
      Provider<EditBannerCardFactory> editActionFactoryProvider,
      Provider<TwoOptionSortFactory> photoInputProvider,
      Provider<FourOptionSortFactory> reviewInputProvider,
      Provider<BannerFactory> cardFactoryProvider,
      Provider<Lazy<EventsNavigator>> eventsManagerHolder,
      Provider<ServerParameters> netConfigProvider,
      Provider<EventsNetworkParams> eventsEnablerProvider,
      Provider<BaseFragmentActivity> fragmentHostProvider,
      Provider<EventsEntryPointFactory> tabTypeProvider) {
    // The indices 1 to 12 follow parameter order, so the index in an error message identifies
    // which provider was null.
    this.preferencesProvider = checkArgumentNotNull(preferencesProvider, 1);
    this.configProvider = checkArgumentNotNull(configProvider, 2);
    this.loginProviderHolder = checkArgumentNotNull(loginProviderHolder, 3);
    this.editActionFactoryProvider = checkArgumentNotNull(editActionFactoryProvider, 4);
    this.photoInputProvider = checkArgumentNotNull(photoInputProvider, 5);
    this.reviewInputProvider = checkArgumentNotNull(reviewInputProvider, 6);
    this.cardFactoryProvider = checkArgumentNotNull(cardFactoryProvider, 7);
    this.eventsManagerHolder = checkArgumentNotNull(eventsManagerHolder, 8);
    this.netConfigProvider = checkArgumentNotNull(netConfigProvider, 9);
    this.eventsEnablerProvider = checkArgumentNotNull(eventsEnablerProvider, 10);
    this.fragmentHostProvider = checkArgumentNotNull(fragmentHostProvider, 11);
    this.tabTypeProvider = checkArgumentNotNull(tabTypeProvider, 12);
  }

  /**
   * Returns the argument unchanged so it can be assigned inline. On null it throws
   * NullPointerException naming the 1-based argument index, for example index 7 for
   * cardFactoryProvider.
   */
  static <T> T checkArgumentNotNull(T argument, int index) {
    if (argument == null) {
      throw new NullPointerException(
          "@AutoFactory method argument is null but is not marked @Nullable."
              + " Argument index: " + index);
    }
    return argument;
  }
}
