/*
 * Holds providers for the account manager, activity, panel listener, search service and navigation
 * UI controller, each checked for null once in the constructor and then exposed as public final
 * fields.
 */
package com.google.android.apps.gmm.startpage.cards3;

import android.app.Activity;

import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.base.layout.api.PanelListener;
import com.google.android.apps.gmm.navigation.ui.freenav2.NavigationUiController;
import com.google.android.apps.gmm.search.api.SearchService;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Auto-factory for LocalZeroCards.
 */
public final class CardFactory  {

  public final Provider<AccountManager2> appProvider;

  public final Provider<Activity> activityProvider;

  public final Provider<PanelListener> layoutProvider;

  public final Provider<SearchService> searchProvider;

  public final Provider<NavigationUiController> navUiProvider;

  @Inject
  public CardFactory(
      Provider<AccountManager2> appProvider,
      Provider<Activity> activityProvider,
      Provider<PanelListener> layoutProvider,
      Provider<SearchService> searchProvider,
      Provider<NavigationUiController> navUiProvider) {
    // Argument indices are 1-based and follow parameter order, so a null searchProvider is
    // reported as index 4.
    this.appProvider = checkNotNull(appProvider, 1);
    this.activityProvider = checkNotNull(activityProvider, 2);
    this.layoutProvider = checkNotNull(layoutProvider, 3);
    this.searchProvider = checkNotNull(searchProvider, 4);
    this.navUiProvider = checkNotNull(navUiProvider, 5);
  }


  /**
   * Returns the reference unchanged when it is non-null; otherwise throws NullPointerException
   * whose message carries the index, e.g. index 2 for activityProvider.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked "
          + "@Nullable. Argument index: " + argumentIndex);
    }
    return reference;
  }


}
