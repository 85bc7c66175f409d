/*
 * Holds a mutable list of DetailModel cards and reports whether it is expanded from the account
 * manager's signing-in state. The list is public and filled by callers, and getCards returns that
 * same list rather than a copy, so changes made through either are seen by both.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.startpage.viewmodel.DetailModel;
import com.google.android.apps.gmm.startpage.viewmodel.ExpandableListModel;
import com.google.android.libraries.curvular.DefaultBase;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

/**
 * Injected with Lazy dependencies, so none of them is created until first read.
 */
public final class CardListModel implements ExpandableListModel {

  public final List<DetailModel> items = new ArrayList<>();

  /**
   * Private, unlike the other Lazy fields; only isExpanded reads it.
   */
  private final Lazy<AccountManager2> loginProvider;

  public final Lazy<PersonalPlacesStore> personalPlacesProvider;

  public final Lazy<DirectionsApi> directionsApi;

  public final BaseFragmentActivity fragmentHost;

  @Inject
  public CardListModel(BaseFragmentActivity fragmentHost, DefaultBase defaultBase, Lazy<AccountManager2> loginProvider, Lazy<PersonalPlacesStore> personalPlacesProvider, Lazy<DirectionsApi> directionsApi) {
    this.loginProvider = loginProvider;
    this.personalPlacesProvider = personalPlacesProvider;
    this.directionsApi = directionsApi;
    this.fragmentHost = fragmentHost;
  }

  @Override
  public final Boolean isExpanded() {
    // An empty list short-circuits to false without calling loginProvider.get(), so the account
    // manager is not created for an empty list. Otherwise the result is whatever isSigningIn()
    // reports.
    return Boolean.valueOf(!this.items.isEmpty() ? this.loginProvider.get().isSigningIn() : false);
  }

  @Override
  public final List<DetailModel> getCards() {
    return this.items;
  }
}
