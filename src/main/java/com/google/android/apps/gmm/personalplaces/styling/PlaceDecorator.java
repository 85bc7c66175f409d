package com.google.android.apps.gmm.personalplaces.styling;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceStore;
import com.google.android.apps.gmm.personalplaces.corpus.ClientKey;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceResultBuilder;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.c.eh;
import com.google.common.c.gb;
import com.google.common.c.gc;
import com.google.common.c.gy;
import com.google.common.c.ob;
import com.google.maps.proto.ListType;

import java.util.Iterator;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Strips the user data of a {@link PersonalPlace2} according to the current settings and returns
 * {@code null} when no user data is left.
 */
public final class PlaceDecorator implements Function<PersonalPlace2, PersonalPlace2> {
  /**
   * The source of the label setting.
   */
  private final PlaceStore placeStore;

  /**
   * The source of the contact setting and of the data used to filter place lists.
   */
  private final PersonalPlacesManager placesManager;

  /**
   * Whether to include labels in places, rather than strip them.
   */
  private final Supplier<Boolean> showLabels;

  /**
   * Whether to keep the contact flag of places.
   */
  private final Supplier<Boolean> showContacts;

  /**
   * The ids of the place lists to keep.
   */
  private final Supplier<gb<String>> namesSupplier;

  /**
   * The types of the place lists to keep.
   */
  private final Supplier<gb<ListType>> addressSupplier;

  @Inject
  public PlaceDecorator(PersonalPlacesStore2 collection) {
    this.placeStore = collection.getPlaceStore();
    this.placesManager = collection.getPlacesManager();

    // Each setting is read once, on first use, and memoized for the lifetime of this decorator;
    // later changes to the settings are not seen.
    this.showLabels = Suppliers.memoize(this.placeStore::shouldShowLabels);
    this.showContacts = Suppliers.memoize(this.placesManager::isLoaded);
    this.namesSupplier = Suppliers.memoize(this.placesManager::getPlaceIds);
    this.addressSupplier = Suppliers.memoize(this.placesManager::getPlaceProtos);
  }

  /**
   * Returns null when no user data is left, so callers must handle null. For example, a place with
   * only an empty label list, no note, a cleared contact flag and no matching lists yields null.
   */
  @Override
  @Nullable
  public PersonalPlace2 apply(PersonalPlace2 input) {
    PlaceResultBuilder builder = input.toBuilder();

    // Clear the contact flag while contacts are not shown.
    if (!showContacts.get()) {
      builder.setHasContact(false);
    }

    // Clear the labels while labels are not shown.
    if (!showLabels.get()) {
      builder.setLabels(null);
    }

    // Keep only the place lists of the input that match the manager's data.
    gb<PlaceList> contacts;
    // Unlike the settings, this check is not memoized and is made on every call.
    if (!this.placesManager.isEmpty()) {
      gb<String> names = this.namesSupplier.get();
      gb<ListType> addresses = this.addressSupplier.get();

      eh<PlaceList> placeLists = new gc<PlaceList>();

      // With a home place, keep only the first list whose id matches its key.
      ListItem home = this.placesManager.getHomePlace();
      // With a home place, the names and types are not used at all, and at most one list is kept.
      if (home != null) {
        ClientKey key = home.key;
        // A home place must have a key; a null key throws NullPointerException.
        if (key == null) {
          throw new NullPointerException();
        }

        Iterable<PlaceList> rawPlaces = input.getPlaceLists();
        Predicate<PlaceList> predicate = new PlaceIdPredicate(key);

        Iterator<PlaceList> items = rawPlaces.iterator();
        if (items == null) {
          throw new NullPointerException();
        }

        Optional found = Optional.absent();
        // The search stops at the first list the predicate accepts, so later matching lists are
        // dropped.
        while (items.hasNext()) {
          PlaceList x = items.next();
          if (predicate.apply(x)) {
            if (x == null) {
              throw new NullPointerException();
            }
            found = Optional.<PlaceList>of(x);
            break;
          }
        }

        if (found.isPresent()) {
          placeLists.b((PlaceList) found.get());
        }
      } else {
        // Keep the lists whose type or id is one of the manager's.
        gb<PlaceList> unfilteredInput = input.getPlaceLists();
        Predicate<PlaceList> filter = new PlaceNamePredicate(addresses, names);

        if (unfilteredInput == null) {
          throw new NullPointerException();
        }

        placeLists.a(new gy(unfilteredInput, filter));
      }

      contacts = (gb<PlaceList>) placeLists.a();
    } else {
      contacts = ob.a;
    }

    // Lists are always replaced, even when the manager is empty.
    builder.setPlaceLists(contacts);
    PersonalPlace2 output = builder.build();

    // If this output has no user-provided data, then return null instead of the redacted place.
    return (((output.getLabels() != null && !output.getLabels().isEmpty())
        || output.hasContact()
        || output.getNote() != null
        || !output.getPlaceLists().isEmpty())) ? output : null;
  }
}
