/*
 * A tutorial request that offers to label a place the user has visited often. isEligible requires
 * a card presenter and a place provider, then a place with a title that is reachable and has no
 * alias. It then compares the visit count from the place history cache against a threshold. When
 * the place qualifies, it registers the transit callback against the personal places store once,
 * so that userPlaces follows store updates. tryShow re-reads userPlaces and, if a value is
 * present, fills the presenter's content with the place title, listener and hint, then unbinds the
 * presenter. Callers must set cardPresenter and placeProvider before either check can pass.
 */
package com.google.android.apps.gmm.place;

import android.app.Activity;
import android.widget.Toast;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placehistory.PlaceHistoryCache;
import com.google.android.apps.gmm.base.viewmodels.ContentModel;
import com.google.android.apps.gmm.base.viewmodels.PlaceModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.UpdateCallback;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.apps.gmm.tutorial.contract.TutorialRequest;
import com.google.android.apps.gmm.tutorial.contract.TutorialTypeIds;
import com.google.android.apps.gmm.tutorial.contract.TutorialVisibility;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Strings;
import com.google.maps.entity.TutorialType;

import dagger.Lazy;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class FrequentlySearchedPlaceTutorial implements TutorialRequest {

  private final Activity context;
  /**
   * Holds the registration made in isEligible; while it is non-empty, later eligibility checks do
   * not register again.
   */
  private final CancelableList timeoutTracker = new CancelableList();
  private final UpdateCallback transitCallback = new FrequentlySearchedPlaceTransitCallback(this);
  private final Lazy<PlaceHistoryCache> aliasStore;
  private final PreferenceStore prefs;
  private final Executor executor;

  /**
   * Set from outside; while this or cardPresenter is null, isEligible and tryShow both return
   * false.
   */
  public ResultCallback<Place> placeProvider;
  /**
   * Replaced by tryShow and by the transit callback on each store update.
   */
  public PersonalPlace userPlaces = PersonalPlace.EMPTY;
  public PlaceModel cardPresenter;

  public final PersonalPlacesStore personalPlacesStore;

  @Inject
  public FrequentlySearchedPlaceTutorial(Activity context, PreferenceStore prefs, Lazy<PlaceHistoryCache> aliasStore, PersonalPlacesStore personalPlacesStore, Executor executor) {
    this.context = context;
    this.prefs = prefs;
    this.aliasStore = aliasStore;
    this.personalPlacesStore = personalPlacesStore;
    this.executor = executor;
  }

  @Override
  public final TutorialType getType() {
    return TutorialType.LABEL_FREQUENTLY_SEARCHED_PLACE;
  }

  @Override
  public final boolean isEligible() {
    if (this.cardPresenter == null) {
      return false;
    }
    if (this.placeProvider == null) {
      return false;
    }
    Place place = this.placeProvider.get();
    if (place == null) return false;
    if (Strings.isNullOrEmpty(place.getTitle())) return false;
    if (!place.isReachable) return false;
    if (place.getAlias() != null) return false;

    // With the testing setting on, each eligibility check also shows the visit count in a toast.
    boolean enableTutorialForTesting = this.prefs.getBoolean(SettingKey.forceAliasSettingFrequentPlacesForTesting, false);
    if (enableTutorialForTesting) {
      long count = this.aliasStore.get().getVisitCount(place);
      StringBuilder sb = new StringBuilder(41);
      sb.append("Alias setting: count=");
      sb.append(count);
      Toast.makeText(this.context, sb.toString(), 0).show();
    }
    PlaceHistoryCache placeHistoryCache = this.aliasStore.get();
    long visitCount = placeHistoryCache.getVisitCount(place);
    // Eligible when visits reach maxHistorySize, or reach 2 while the testing setting read from
    // the cache's own prefs is on; e.g. with the setting on, a count of 2 passes even when
    // maxHistorySize is 10.
    if (visitCount >= placeHistoryCache.maxHistorySize
            || visitCount >= 2 && placeHistoryCache.prefs.getBoolean(SettingKey.forceAliasSettingFrequentPlacesForTesting, false)) {
      // Registers only once, so repeated eligibility checks do not stack callbacks on the store.
      if (this.timeoutTracker.isEmpty()) {
        WeakCallback.register(this.transitCallback, this.personalPlacesStore, this.timeoutTracker, this.executor);
      }
      return true;
    }
    return false;
  }

  @Override
  public final TutorialVisibility getVisibility() {
    return TutorialVisibility.VISIBLE;
  }

  @Override
  public final boolean tryShow(TutorialVisibility tutorialVisibility) {
    if (this.cardPresenter == null) {
      return false;
    }
    if (this.placeProvider == null) {
      return false;
    }
    // Only a VISIBLE request is shown; any other visibility returns false.
    if (tutorialVisibility != TutorialVisibility.VISIBLE) {
      return false;
    }

    PersonalPlacesStore personalPlacesStore = this.personalPlacesStore;
    if (personalPlacesStore == null) {
      throw new NullPointerException();
    }
    // Reads the store directly rather than waiting for the callback, so the hint uses the latest
    // value.
    this.userPlaces = personalPlacesStore.getCurrent();

    // With no current user place there is no hint to set, so nothing is shown.
    if (!this.userPlaces.isPresent()) {
      return false;
    }

    Place place = this.placeProvider.get();
    if (place == null) {
      throw new NullPointerException();
    }
    this.cardPresenter.setDescription(place.getTitle());
    ContentModel model = this.cardPresenter.getContent();
    if (model == null) {
      throw new NullPointerException();
    }
    model.setText(place.getTitle());
    model.setListener(this.placeProvider);
    model.setHint(this.userPlaces.get());
    model.setChecked(true);

    // Runs last, after every content field has been set.
    CurvularViews.unbind(this.cardPresenter);

    return true;
  }

  @Override
  public final int getVisitType() {
    return TutorialTypeIds.TYPE_ACTIVE;
  }

  @Override
  public final boolean isForced() {
    return false;
  }
}
