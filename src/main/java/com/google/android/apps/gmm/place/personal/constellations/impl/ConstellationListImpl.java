/*
 * Rebuilds the ordered rows of the place page's saved-lists section on each updateFromPlace call.
 * It adds nothing unless loginManager.isSigningIn() returns true and the place handle holds a
 * placemark. Otherwise it adds one row per list containing the place, grouped by list type, with a
 * starred entry created from a null list. getItems returns the same list instance that
 * updateFromPlace clears and refills, so callers and hasItems always see the latest update.
 */
package com.google.android.apps.gmm.place.personal.constellations.impl;

import com.google.android.apps.gmm.base.placemark.Placemark;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.place.component.PlaceComponent;
import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationItemModel;
import com.google.android.apps.gmm.place.personal.constellations.api.ConstellationListModel;
import com.google.common.a.ao;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.et;
import com.google.common.c.eu;
import com.google.common.c.fn;
import com.google.common.c.gb;
import com.google.maps.proto.ListType;
import dagger.Lazy;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Represents a list of saved lists on a place page, including the default (favorites / want to go)
 * saved lists, plus user-specific lists (represented by ConstellationItemImpl).
 */
public final class ConstellationListImpl implements PlaceComponent,
        ConstellationListModel {

  private final ConstellationItemImplFactory itemFactory;
  /**
   * This list is mutable and returned directly by getItems, and every update replaces its contents
   * in place.
   */
  private final List<ConstellationItemModel> items;
  private final AccountManager2 loginManager;
  private final Lazy<PersonalPlaceCollection> placeListManagerProvider;

  @Inject
  public ConstellationListImpl(
      AccountManager2 loginManager,
      ConstellationItemImplFactory itemFactory,
      Lazy<PersonalPlaceCollection> placeListManagerProvider) {
    this.items = new ArrayList<>();
    this.loginManager = loginManager;
    this.itemFactory = itemFactory;
    this.placeListManagerProvider = placeListManagerProvider;
  }

  @Override
  public List<ConstellationItemModel> getItems() {
    return items;
  }

  @Override
  public void updateFromPlace(ResultCallback<Placemark> placeHandle) {
    // The list is cleared first, so rows from the previous place vanish even when the checks below
    // add nothing.
    items.clear();
    // Proceeds only when isSigningIn() is true and the handle currently holds a placemark.
    if (!(!loginManager.isSigningIn()
            || placeHandle.get() == null)) {
      Placemark place = placeHandle.get();
      if (place == null) {
        throw new NullPointerException();
      }
      PersonalPlaceCollection placeListManager = placeListManagerProvider.get();
      FeatureId featureId = place.getFeatureId();
      LatLng2 latLng = place.getLatLng();
      // The place is looked up by both its feature id and its coordinates.
      PlaceIdentifier placeIdentifier =
              new PlaceIdentifier(featureId, latLng);
      PersonalPlace personalPlace = placeListManager.findPlace(placeIdentifier);
      // A place found in no saved collection leaves the section empty.
      if (personalPlace != null) {
        // Index the place's lists by their list type.
        gb<PlaceList> lists = personalPlace.getLists();
        cr fluentLists;
        if ((Object) lists instanceof cr) {
          fluentLists = (cr) (Object) lists;
        } else {
          fluentLists = new cs(lists, lists);
        }
        // Each list is keyed by its list type, which later selects the group it is shown in.
        ao typeFunction = (ao<PlaceList, ListType>) PlaceList::getMyMapsMapType;
        Iterator iterator = ((Iterable) fluentLists.a.a(fluentLists)).iterator();
        if (typeFunction == null) {
          throw new NullPointerException();
        }
        fn builder = new eu<>();
        while (iterator.hasNext()) {
          Object list = iterator.next();
          if (list == null) {
            // A null list fails here with the iterator's string in the message, rather than being
            // skipped.
            throw new NullPointerException(String.valueOf(iterator));
          }
          // Pairs each list with its type in iteration order, so lists of one type keep their
          // relative order.
          builder.a(typeFunction.a(list), list);
        }
        et placesByType = (et) builder.a();
        // The row order is Favorites, then Want to go, then the starred entry, then custom lists.
        // For example, a starred place in one custom list and Favorites gives the rows Favorites,
        // Starred and Custom.
        addPlacesOfType(ListType.FAVORITES, placesByType);
        addPlacesOfType(ListType.WANT_TO_GO, placesByType);
        if (personalPlace.isStarred()) {
          items.add(itemFactory.create(null));
        }
        addPlacesOfType(ListType.CUSTOM, placesByType);
      }
    }
  }

  @Override
  public Boolean hasItems() {
    // This reflects only the most recent updateFromPlace call.
    return !items.isEmpty();
  }

  @Override
  public void onDetach() {
  }

  /**
   * Adds one row per list of the given type; a type with no lists adds nothing.
   */
  private void addPlacesOfType(ListType type, et<ListType, PlaceList> placesByType) {
    if (placesByType.f(type)) {
      for (PlaceList entity : placesByType.a(type)) {
        items.add(itemFactory.create(entity));
      }
    }
  }
}
