/*
 * Injected factory that creates a new LocalStreamModel on each createController call. The
 * constructor null-checks and stores fourteen providers. createController takes a value from each
 * provider, checks it, and passes it with the caller's listener to the LocalStreamModel
 * constructor in positional order. Providers are queried on every call, so unscoped ones can give
 * different models different instances. Lazy-wrapped services are resolved only when a model first
 * calls get on them.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.base.defaults.AccessibilityMenuItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.localstream.api.LocalStreamController;
import com.google.android.apps.gmm.localstream.header.LocalStreamManager;
import com.google.android.apps.gmm.localstream.model.LocalStreamControllerFactory;
import com.google.android.apps.gmm.localstream.model.LocalStreamListener;
import com.google.android.apps.gmm.localstream.model.LocalStreamToggle;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.util.a.cg;
import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

public final class LocalStreamModelFactory2 implements LocalStreamControllerFactory {
  private final Provider<DefaultBase> contextProvider;
  private final Provider<Lazy<PersonalPlacesStore4>> placeListProvider;
  private final Provider<Lazy<PersonalPlacesManager>> planProvider;
  private final Provider<Lazy<AccountManager2>> loginProvider;
  private final Provider<BaseFragmentActivity> fragmentProvider;
  /**
   * These two providers share one type and are told apart only by their position in the
   * constructor and in createController.
   */
  private final Provider<cg> executorProvider;
  private final Provider<cg> listenerExecutorProvider;
  private final Provider<Lazy<PersonalPlacesStore2>> savedPlacesProvider;
  private final Provider<SpannableHelper> utilProvider;
  private final Provider<ActionPopupMenuFactory> supportProvider;
  private final Provider<LocalStreamManager> bdProvider;
  private final Provider<Lazy<LocalStreamController>> followedAreaProvider;
  private final Provider<AccessibilityMenuItem> viewStateProvider;
  private final Provider<PreferenceStore> prefsProvider;

  /**
   * Indexes 1 to 14 follow this parameter order, which differs from the field order. The parameter
   * named dataProvider is stored in bdProvider and checked as index 11.
   */
  @Inject
  public LocalStreamModelFactory2(
      Provider<DefaultBase> contextProvider,
      Provider<BaseFragmentActivity> fragmentProvider,
      Provider<ActionPopupMenuFactory> supportProvider,
      Provider<PreferenceStore> prefsProvider,
      Provider<Lazy<LocalStreamController>> followedAreaProvider,
      Provider<Lazy<AccountManager2>> loginProvider,
      Provider<Lazy<PersonalPlacesStore2>> savedPlacesProvider,
      Provider<Lazy<PersonalPlacesStore4>> placeListProvider,
      Provider<Lazy<PersonalPlacesManager>> planProvider,
      Provider<AccessibilityMenuItem> viewStateProvider,
      Provider<LocalStreamManager> dataProvider,
      Provider<SpannableHelper> utilProvider,
      Provider<cg> executorProvider,
      Provider<cg> listenerExecutorProvider) {
    this.contextProvider = checkNotNull(contextProvider, 1);
    this.fragmentProvider = checkNotNull(fragmentProvider, 2);
    this.supportProvider = checkNotNull(supportProvider, 3);
    this.prefsProvider = checkNotNull(prefsProvider, 4);
    this.followedAreaProvider = checkNotNull(followedAreaProvider, 5);
    this.loginProvider = checkNotNull(loginProvider, 6);
    this.savedPlacesProvider = checkNotNull(savedPlacesProvider, 7);
    this.placeListProvider = checkNotNull(placeListProvider, 8);
    this.planProvider = checkNotNull(planProvider, 9);
    this.viewStateProvider = checkNotNull(viewStateProvider, 10);
    this.bdProvider = checkNotNull(dataProvider, 11);
    this.utilProvider = checkNotNull(utilProvider, 12);
    this.executorProvider = checkNotNull(executorProvider, 13);
    this.listenerExecutorProvider = checkNotNull(listenerExecutorProvider, 14);
  }

  /**
   * Returns the value unchanged when non-null; otherwise it throws with the index in the message,
   * for example index 15 when createController gets a null listener.
   */
  private static <T> T checkNotNull(T t, int i) {
    if (t == null) {
      throw new NullPointerException(
          new StringBuilder(93)
              .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
              .append(i)
              .toString());
    }
    return t;
  }

  /**
   * The listener is the only per-call argument and becomes the model's click handler. It is
   * checked last, as index 15, after every provider has already been queried.
   */
  @Override
  public final LocalStreamToggle createController(LocalStreamListener provider) {
    // Arguments must stay in the LocalStreamModel constructor's positional order. Neighbours such
    // as the two executor values and the Lazy services share types, so a swap would still compile.
    return new LocalStreamModel(
        checkNotNull(contextProvider.get(), 1),
        checkNotNull(fragmentProvider.get(), 2),
        checkNotNull(supportProvider.get(), 3),
        checkNotNull(prefsProvider.get(), 4),
        checkNotNull(followedAreaProvider.get(), 5),
        checkNotNull(loginProvider.get(), 6),
        checkNotNull(savedPlacesProvider.get(), 7),
        checkNotNull(placeListProvider.get(), 8),
        checkNotNull(planProvider.get(), 9),
        checkNotNull(viewStateProvider.get(), 10),
        checkNotNull(bdProvider.get(), 11),
        checkNotNull(utilProvider.get(), 12),
        checkNotNull(executorProvider.get(), 13),
        checkNotNull(listenerExecutorProvider.get(), 14),
        checkNotNull(provider, 15));
  }
}
