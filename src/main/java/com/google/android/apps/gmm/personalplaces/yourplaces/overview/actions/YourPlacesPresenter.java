/*
 * Drives the home and work section of the your-places overview: it chooses the primary card, the
 * item list, and the card for each alias type. getItemForType builds a real item through
 * PlaceItemFactory when a stored place has the requested alias type, and otherwise a
 * HomeWorkPlaceholderItem from PlaceholderItemFactory's providers. The syncing flag and
 * retryAction together decide both isLoading() and whether getPrimaryItem() returns a retry card
 * or an empty-state card, whose visibility reads back getItems() and isLoading(). The last
 * location is read once, at construction, and used for every item's distance.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.mapsactivity.api.TimelineState;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PlaceFilter;
import com.google.android.apps.gmm.personalplaces.api.PlaceStore;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkData;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.util.DistanceCalculator;
import com.google.android.apps.maps.R;
import com.google.common.a.bi;
import com.google.common.a.bn;
import com.google.common.a.bp;
import com.google.common.c.ay;
import com.google.common.c.cr;
import com.google.common.c.cs;
import com.google.common.c.en;
import com.google.common.c.gy;
import com.google.common.c.ih;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.TransitStep;

import java.util.List;

public final class YourPlacesPresenter extends CardSection {
    @f.a.a_2 public YourPlacesItem editedItem;
    public int selectedIndex;
    public boolean syncing;
    @f.a.a_2 public Runnable retryAction;
    @f.a.a_2 public final LocationFix lastLocation;
    public final PlaceStore placeCollection;
    public final PlaceItemFactory itemFactory;
    public final PlaceholderItemFactory placeholderFactory;
    public final ContactCardFactory clickHandler;
    private final TimelineState mapsActivity;
    public final PlaceFilter placeFilter;

    public YourPlacesPresenter(BaseFragmentActivity fragment, LocationProvider locationProvider,
            PersonalPlacesStore2 personalPlacesStore, PlaceItemFactory itemFactory,
            PlaceholderItemFactory placeholderFactory, ContactCardFactory clickHandler,
            TimelineState mapsActivity, PlaceFilter placeFilter) {
        super(fragment);
        editedItem = null;
        selectedIndex = -1;
        syncing = false;
        retryAction = null;
        // Captured once; createItem uses this fix for every distance, so later location updates
        // are not reflected.
        lastLocation = locationProvider.getLastLocation();
        placeCollection = personalPlacesStore.getPlaceStore();
        this.itemFactory = itemFactory;
        this.placeholderFactory = placeholderFactory;
        this.clickHandler = clickHandler;
        this.mapsActivity = mapsActivity;
        this.placeFilter = placeFilter;
    }

    @Override
    public final Boolean isLoading() {
        // True only when not syncing and no retry action is set; syncing=true gives false, and so
        // does syncing=false with a retry action set.
        return !syncing && retryAction == null;
    }

    @Override
    public final PlaceItem getPrimaryItem() {
        Runnable retryAction = null;
        // While syncing, any stored retry action is ignored and the empty-state card is returned.
        if (!syncing) {
            retryAction = this.retryAction;
        }
        BaseFragmentActivity fragment;
        if (retryAction != null) {
            fragment = this.fragment;
            // The retry card gets the headline text, the shared illustration and the retry action.
            return new RetrySyncItem(fragment, fragment.getString(R.string.LABELED_PLACES_RETRY_SYNC_HEADLINE_TEXT),
                    AndroidResource.cachedDrawable(R.drawable.yourplaces_illustration_labeled),
                    Boolean.valueOf(true), retryAction);
        }
        // The empty-state card holds this presenter and asks it for items and loading state each
        // time its visibility is read.
        return new EmptyStateItem2(this, AndroidResource.cachedDrawable(R.drawable.yourplaces_illustration_labeled),
                Boolean.valueOf(true));
    }

    @Override
    public final List<PlaceOverviewItem> getItems() {
        List<PlaceOverviewItem> items;
        // When mapsActivity is enabled, all inherited items are returned unfiltered.
        if (mapsActivity.isEnabled()) {
            items = super.getItems();
        } else {
            // Otherwise the items are filtered by their ContactCard type.
            List<PlaceOverviewItem> items2 = super.getItems();
            cr group;
            // A list that is already a cr is used directly; any other list is wrapped first, so
            // both reach the same filter.
            if (items2 instanceof cr) {
                group = (cr) items2;
            } else {
                cs group2 = new cs(items2, items2);
                group = group2;
            }
            bn classFilter = new bn(ContactCard.class);
            bp predicate = new bp(classFilter);
            Iterable iterable = (Iterable) group.a.or(group);
            // A null iterable throws NullPointerException instead of yielding an empty list.
            if (iterable != null) {
                cr filtered = (cr) new gy(iterable, predicate);
                items = en.a((Iterable) filtered.a.or(filtered));
            } else {
                throw new NullPointerException();
            }
        }
        return items;
    }

    public final PlaceOverviewItem getItemForType(List<PersonalPlace> places, OptionTypes placeType) {
        // Only HOME and WORK are accepted; any other type throws IllegalArgumentException.
        if (placeType == OptionTypes.HOME || placeType == OptionTypes.WORK) {
            // The first place with a matching alias type wins and later matches are ignored; an
            // empty list falls through to the placeholder.
            for (PersonalPlace place : places) {
                if (place.aliasType == placeType) {
                    return createItem(place);
                }
            }
            PlaceholderItemFactory factory = placeholderFactory;
            // Each value from a() is checked with its argument index, while placesManagerProvider
            // (index 4) is passed unresolved to fit the placeholder's constructor.
            return new HomeWorkPlaceholderItem(
                PlaceholderItemFactory.checkNotNull(factory.fragmentProvider.a(), 1),
                PlaceholderItemFactory.checkNotNull(factory.eventDispatcherProvider.a(), 2),
                PlaceholderItemFactory.checkNotNull(factory.mapsActivityProvider.a(), 3),
                factory.placesManagerProvider,
                PlaceholderItemFactory.checkNotNull(factory.settingsProvider.a(), 5),
                PlaceholderItemFactory.checkNotNull(factory.locationProvider.a(), 6),
                PlaceholderItemFactory.checkNotNull(factory.placeTypeProvider.a(), 7),
                PlaceholderItemFactory.checkNotNull(placeType, 8));
        }
        throw new IllegalArgumentException();
    }

    public static bi<PlaceOverviewItem> predicateFor(PlacemarkData placemark) {
        // An item matches only when it is a YourPlacesItem whose type equals placemark.proto and
        // whose id equals placemark.rowId; any other item gives false.
        return item -> {
            boolean isAssociated = false;
            if (item instanceof YourPlacesItem) {
                YourPlacesItem itemBase = (YourPlacesItem) item;
                if (itemBase.placeType.equals(placemark.proto)
                        && itemBase.placeId.equals(placemark.rowId)) {
                    isAssociated = true;
                }
            }
            return isAssociated;
        };
    }

    static ih<TransitStep, AddressItem> indexById(List<AddressItem> addresses) {
        int size = addresses.size();
        // Sized from the address count; each address is then added under the key returned by
        // getAddressInfo().
        ih group = new ay(size, 1);
        for (AddressItem address : addresses) {
            group.a(address.getAddressInfo(), address);
        }
        return group;
    }

    public final YourPlacesItem createItem(PersonalPlace place) {
        LatLng2 location = place.getLatLng();
        // The distance from the captured last location to the place fills the alignedRank slot of
        // create().
        return itemFactory.create(place.aliasType, place.id, place.getFeatureId(), place.getNickname(), location,
                place.alias, place.aliasKey, DistanceCalculator.distanceMeters(lastLocation, location), this,
                placeFilter);
    }

    /**
     * The same HOME-or-WORK test that getItemForType and the placeholder constructor apply.
     */
    public static boolean isAliasType(OptionTypes type) {
        return type == OptionTypes.HOME || type == OptionTypes.WORK;
    }

    public static int placeTypeIndex(OptionTypes placeType) {
        // HOME maps to 0 and WORK to 1; any other type throws.
        if (placeType == OptionTypes.HOME) {
            return 0;
        } else if (placeType == OptionTypes.WORK) {
            return 1;
        } else {
            throw new IllegalArgumentException();
        }
    }
}
