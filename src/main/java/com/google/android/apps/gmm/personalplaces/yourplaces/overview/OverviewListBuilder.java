/*
 * Rebuilds the overview lists on the UI thread from place data handed in at construction. The main
 * presenter receives a Home item and a Work item, followed by nickname places and contact cards
 * sorted by distance or by name. After that, at most one further section is rebuilt. If the places
 * store reports ready and the page model exists, that model is filled with favorites, want-to-go,
 * starred and user lists; otherwise the saved-lists section is rebuilt if present. Each rebuilt
 * model has its flags reset and is passed to ed.a.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.SavedList;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.CardSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ContactCard;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.ContactCardFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.OverviewItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.SavedPlacesItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.SavedPlacesSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.StarredPlacesCounter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.StarredPlacesItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPageModel;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.DistanceComparator;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.a.DistanceFormatter;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.ed;
import com.google.common.c.qm;
import com.google.maps.proto.ListType;
import com.google.maps.proto.OptionTypes;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A runnable that combines user and location data into a sorted list for the Overview fragment.
 */
final class OverviewListBuilder implements Runnable {
  private final OverviewFragment fragment;
  private final List savedPlaces;
  private final List labeledPlaces;
  private final List nicknamedPlaces;
  private final List extraPlaces;

  /**
   * The arguments are stored under different names: placeLists goes to the savedPlaces field and
   * savedPlaces goes to extraPlaces, and run() reads them back under the argument names.
   */
  OverviewListBuilder(
      OverviewFragment fragment,
      List nicknamedPlaces,
      List placeLists,
      List labeledPlaces,
      List savedPlaces) {
    this.fragment = fragment;
    this.nicknamedPlaces = nicknamedPlaces;
    this.savedPlaces = placeLists;
    this.labeledPlaces = labeledPlaces;
    this.extraPlaces = savedPlaces;
  }

  @Override
  public final void run() {
    OverviewFragment fragment2 = this.fragment;
    List<PersonalPlace> nicknamedPlaces2 = this.nicknamedPlaces;
    List<SavedList> placeLists = this.savedPlaces;
    List<AddressItem> labeledPlaces2 = this.labeledPlaces;
    List savedPlaces2 = this.extraPlaces;
    ThreadType.UI_THREAD.verifyOnThread(true);
    YourPlacesPresenter presenter = fragment2.overviewPresenter;
    List<PlaceOverviewItem> otherPlaces = new ArrayList<>();
    // Only places of type NICKNAME join otherPlaces; HOME and WORK are fetched from the same list
    // further down and always take the first two slots.
    for (PersonalPlace place : nicknamedPlaces2) {
      if (place.type == OptionTypes.NICKNAME) {
        otherPlaces.add(presenter.createItem(place));
      }
    }
    Iterator<AddressItem> it = labeledPlaces2.iterator();
    while (it.hasNext()) {
      AddressItem place2 = (AddressItem) it.next();
      ContactCardFactory contactCardFactory = presenter.clickHandler;
      // The distance runs from the presenter's lastLocation to the address's location and is
      // handed to the card as its last argument.
      Integer distance = DistanceFormatter.distanceMeters(presenter.lastLocation, place2.getLocation());
      ContactCard contactCard = new ContactCard(ContactCardFactory.requireNonNullArgument(contactCardFactory.fragmentProvider.a(), 1),
          ContactCardFactory.requireNonNullArgument(contactCardFactory.contactsProvider.a(), 2),
          ContactCardFactory.requireNonNullArgument(contactCardFactory.clockProvider.a(), 3),
          ContactCardFactory.requireNonNullArgument(contactCardFactory.activityProvider.a(), 4),
          contactCardFactory.formatterProvider,
          ContactCardFactory.requireNonNullArgument(contactCardFactory.executorProvider.a(), 6),
          (AddressItem) ContactCardFactory.requireNonNullArgument(place2, 7),
          ContactCardFactory.requireNonNullArgument(presenter, 8),
          distance);
      otherPlaces.add(contactCard);
    }
    // Distance order needs a non-null lastLocation and a passing hasAllLatLngs check over the
    // whole list; if either fails, every item is sorted by NAME_ORDER instead.
    if (presenter.lastLocation == null || !YourPlacesPresenter.hasAllLatLngs(otherPlaces)) {
      Collections.sort(otherPlaces, PlaceOverviewItem.NAME_ORDER);
    } else {
      Collections.sort(otherPlaces, new DistanceComparator(presenter.lastLocation));
    }
    // Home and Work are added after the sort, so they stay at positions 0 and 1, ahead of the
    // sorted places.
    presenter.items.clear();
    presenter.items.add(presenter.getItemForType(nicknamedPlaces2, OptionTypes.HOME));
    presenter.items.add(presenter.getItemForType(nicknamedPlaces2, OptionTypes.WORK));
    presenter.items.addAll(otherPlaces);
    YourPlacesPresenter presenter2 = fragment2.overviewPresenter;
    presenter2.syncing = true;
    presenter2.executed = false;
    ed.a(presenter2);
    ed.a(fragment2.overviewPresenter);
    // This branch returns early, so when the store is ready and the page model exists, the
    // saved-lists section below is not rebuilt in the same run.
    if (fragment2.placesManager.getStatus().isReady() && fragment2.nicknamedPlaces != null) {
      YourPlacesPageModel recentPlacesModel = fragment2.nicknamedPlaces;
      recentPlacesModel.loaded = true;
      recentPlacesModel.items.clear();
      // The page is rebuilt in a fixed order: favorites, want-to-go, the starred-places cache,
      // then each user list in the repository's iteration order.
      recentPlacesModel.items.add(recentPlacesModel.itemFactory.createItem(recentPlacesModel.placesRepository.getList(ListType.FAVORITES), null));
      recentPlacesModel.items.add(recentPlacesModel.itemFactory.createItem(recentPlacesModel.placesRepository.getList(ListType.WANT_TO_GO), null));
      StarredPlacesItem starredPlacesItem = recentPlacesModel.mapsCache;
      // Counting starred places is sent to the background thread pool, and the cache item is added
      // to the list at once without waiting for that task.
      StarredPlacesCounter runnable = new StarredPlacesCounter(starredPlacesItem);
      starredPlacesItem.taskRunner.execute(runnable, ThreadType.BACKGROUND_THREADPOOL);
      recentPlacesModel.items.add(recentPlacesModel.mapsCache);
      Iterator listIterator = (qm) recentPlacesModel.placesRepository.getUserLists().iterator();
      while (listIterator.hasNext()) {
        PlaceList2 placeList = (PlaceList2) listIterator.next();
        recentPlacesModel.items.add(recentPlacesModel.itemFactory.createItem(placeList, null));
      }
      CardSection cardSection = fragment2.nicknamedPlaces;
      cardSection.executed = false;
      ed.a(cardSection);
      ed.a(fragment2.nicknamedPlaces);
      return;
    }
    SavedPlacesSection placesListModel = fragment2.placesListModel;
    if (placesListModel != null) {
      placesListModel.items.clear();
      // Each saved list becomes a SavedPlacesItem carrying its distance from the section's
      // locationSource; the providers at positions 4 and 5 are passed without checkNotNull.
      for (SavedList savedPlaceList : placeLists) {
        List<PlaceOverviewItem> list2 = placesListModel.items;
        OverviewItemFactory factory = placesListModel.dataSource;
        Integer distance = DistanceFormatter.distanceMeters(placesListModel.locationSource, savedPlaceList.getLocation());
        list2.add(new SavedPlacesItem(OverviewItemFactory.checkNotNull(factory.fragmentProvider.a(), 1),
            OverviewItemFactory.checkNotNull(factory.clientProvider.a(), 2),
            OverviewItemFactory.checkNotNull(factory.mapsActivityProvider.a(), 3),
            factory.personalPlacesProvider,
            factory.utilProvider,
            (SavedList) OverviewItemFactory.checkNotNull(savedPlaceList, 6),
            OverviewItemFactory.checkNotNull(placesListModel, 7),
            distance));
      }
      LocationFix locationSource = placesListModel.locationSource;
      // Here distance order depends only on locationSource being non-null, unlike the presenter's
      // list above, which also needs hasAllLatLngs to pass.
      if (locationSource != null) {
        DistanceComparator comparator = new DistanceComparator(locationSource);
        Collections.sort(placesListModel.items, comparator);
      } else {
        Collections.sort(placesListModel.items, PlaceOverviewItem.NAME_ORDER);
      }
      SavedPlacesSection savedPlacesSection = fragment2.placesListModel;
      savedPlacesSection.loading = true;
      savedPlacesSection.executed = false;
      ed.a(savedPlacesSection);
      ed.a(fragment2.placesListModel);
    }
  }
}
