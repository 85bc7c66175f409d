/*
 * Injected factory that creates ExploreTabsModel instances. It holds six providers. On each
 * createModule call it takes one value from each provider, checks each value for null, and passes
 * them to the model along with a null seventh argument and the optional HomeStateListener.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.explore.library.ui.ExploreCardModelFactory2;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModel;
import com.google.android.apps.gmm.explore.library.ui.ExploreLibraryModuleModelFactory;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class ExploreSectionFactory implements ExploreLibraryModuleModelFactory {

  private final Provider<DefaultBase> contextProvider;
  private final Provider<ViewBinder> resourcesProvider;
  private final Provider<PreferenceStore> prefsProvider;
  /**
   * Supplies a dagger Lazy, so the personal-places store is only built when get is first called on
   * that Lazy.
   */
  private final Provider<Lazy<PersonalPlacesStore4>> personalPlacesProvider;
  private final Provider<ExploreCardModelFactory2> uiFactoryProvider;
  private final Provider<EventLogger> ueLoggerProvider;

  @Inject
  public ExploreSectionFactory(Provider<DefaultBase> provider,
          Provider<ViewBinder> provider2,
          Provider<PreferenceStore> provider3,
          Provider<Lazy<PersonalPlacesStore4>> provider4,
          Provider<ExploreCardModelFactory2> provider5,
          Provider<EventLogger> provider6) {
    // The null checks use indices 1 to 6 in parameter order, so the exception message identifies
    // the missing provider.
    this.contextProvider = checkNotNull(provider, 1);
    this.resourcesProvider = checkNotNull(provider2, 2);
    this.prefsProvider = checkNotNull(provider3, 3);
    this.personalPlacesProvider = checkNotNull(provider4, 4);
    this.uiFactoryProvider = checkNotNull(provider5, 5);
    this.ueLoggerProvider = checkNotNull(provider6, 6);
  }

  @Override
  public final ExploreLibraryModuleModel createModule(@Nullable HomeStateListener homeStateListener) {
    // Each provider's get is called on every createModule call, so the provider bindings decide
    // whether models share instances.
    return new ExploreTabsModel(checkNotNull(contextProvider.get(), 1),
            checkNotNull(resourcesProvider.get(), 2),
            checkNotNull(prefsProvider.get(), 3),
            checkNotNull(personalPlacesProvider.get(), 4),
            checkNotNull(uiFactoryProvider.get(), 5),
            checkNotNull(ueLoggerProvider.get(), 6),
            null, homeStateListener);
  }

  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      // The capacity of 93 only sizes the buffer. The message is the fixed prefix followed by the
      // index, for example ending in "Argument index: 4".
      StringBuilder sb = new StringBuilder(93);
      sb.append("@AutoFactory method argument is null but is not marked @Nullable. ");
      sb.append("Argument index: ");
      sb.append(i);
      throw new NullPointerException(sb.toString());
    }
    return t;
  }
}
