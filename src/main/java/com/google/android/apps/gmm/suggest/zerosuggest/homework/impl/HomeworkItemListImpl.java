package com.google.android.apps.gmm.suggest.zerosuggest.homework.impl;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItem;
import com.google.android.apps.gmm.suggest.zerosuggest.homework.items.HomeworkItemList;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Default implementation of the list for Home and Work directions item suggestions in the
 * ZeroSuggest UI.
 */
public final class HomeworkItemListImpl implements HomeworkItemList {

  /**
   * The list of items.
   */
  public final List<HomeworkItem> items = new ArrayList<>();

  /**
   * The current activity.
   */
  public final BaseFragmentActivity host;

  /**
   * The current fragment bound to the activity.
   */
  public final Lockable fragment;

  /**
   * Provider for the current directions API.
   */
  public final Lazy<DirectionsApi> directionsProvider;

  /**
   * Flag read from the suggest provider and passed on to each item.
   */
  public final boolean enabled;

  /**
   * Provider for the current personal places store.
   */
  public final Lazy<PersonalPlacesStore4> personalPlacesProvider;

  /**
   * enabled is copied once here, so a later change to the suggest provider's flag is not seen by
   * this list.
   */
  @Inject
  public HomeworkItemListImpl(BaseFragmentActivity host,
                              Lockable fragment,
                              DefaultBase viewRefresher,
                              Lazy<PersonalPlacesStore4> personalPlacesProvider,
                              Lazy<DirectionsApi> directionsProvider,
                              SuggestHistoryProvider suggestProvider) {
    this.fragment = fragment;
    this.personalPlacesProvider = personalPlacesProvider;
    this.directionsProvider = directionsProvider;
    this.host = host;
    enabled = suggestProvider.enabled;
  }

  @Override
  public List<HomeworkItem> getItems() {
    // Returns the live list, not a copy. HomeworkSuggestProvider.refresh clears and refills it in
    // place, so anyone holding it sees the new items.
    return items;
  }
}
