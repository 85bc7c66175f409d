/*
 * Applies Your Places overview events to the screen's models. Each instance handles one kind of
 * event, chosen by the integer eventType given at construction, and handleEvent casts both the
 * payload and the incoming event to the types that branch expects. Most branches reach the
 * fragment through a FragmentHolder payload. They then edit the item list of its page model,
 * presenter or saved places section in place and pass the changed object to CurvularViews.unbind.
 * The two place list branches return early unless the account is signed in and a page model
 * exists. The completed and starring branches instead fall through to other handling in that case.
 */
package com.google.android.apps.gmm.personalplaces.yourplaces.overview;

import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.core.geometry.LatLng;
import com.google.android.apps.gmm.personalplaces.corpus.EditAction;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.events.PlacemarkData;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperation;
import com.google.android.apps.gmm.personalplaces.events.PlaceOperationRequest;
import com.google.android.apps.gmm.personalplaces.events.StarringEventType;
import com.google.android.apps.gmm.personalplaces.events.StarringResult;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.HomeWorkPlaceholderItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MapsCacheOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.MatchesListPredicate;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.NoOpItemPredicate;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceListPageItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.PlaceholderItemFactory;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.SavedPlacesSection;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.StarredPlacesCounter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.VisitedPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPageModel;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.actions.YourPlacesPresenter;
import com.google.android.apps.gmm.personalplaces.yourplaces.overview.model.PlaceOverviewItem;
import com.google.android.apps.gmm.personalplaces.yourplaces.a.DistanceFormatter;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;
import com.google.maps.proto.ListType;
import com.google.maps.proto.OptionTypes;

import java.util.Iterator;

/**
 * Payload type T is only known to each branch by casting, so the payload, eventType and subscribed
 * event class must agree or handleEvent fails with ClassCastException.
 */
public final class OverviewEventSubscriber<T> extends TypedEvent<T> {
  /**
   * These constants select the branch in handleEvent; any other eventType value reaches the
   * default branch and throws RuntimeException.
   */
  static final int PLACE_OPERATION_EVENT = 0;
  static final int PLACE_OPERATION_REQUEST_EVENT = 1;
  static final int ALIAS_OPERATION_EVENT = 2;
  static final int PLACE_OPERATION_COMPLETED_EVENT = 3;
  static final int STARRING_RESULT_EVENT = 4;
  static final int VISITED_PLACES_PAGE_EVENT = 5;

  private final int eventType;

  /**
   * eventClass, payload and threadType go to TypedEvent unchanged; eventType is kept here because
   * it is the only thing that tells the six kinds of subscriber apart.
   */
  OverviewEventSubscriber(int eventType, Class<?> eventClass, T payload, ThreadType threadType) {
    super(eventClass, payload, threadType);

    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object event) {
    switch (eventType) {
      case PLACE_OPERATION_EVENT: {
        FragmentHolder fh = (FragmentHolder) payload;
        PlaceOperation po = (PlaceOperation) event;
        // A signed-out account drops the event before any item changes, and no unbind happens
        // either.
        if (!fh.fragment.accountState.getAccount().isSignedIn()) {
          return;
        }
        YourPlacesPageModel pageModel = fh.fragment.pageModel;
        // With no page model there is no item list to edit, so the event is dropped here too.
        if (pageModel == null) {
          return;
        }
        // When both extra and placeRef are set, extra wins. When neither is set, no item changes,
        // but unbind below still runs.
        if (po.extra != null || po.placeRef != null) {
          if (po.extra != null) {  // PlaceList operations
            PlaceListMetadata listMetadata = po.extra;
            // Branches compare operation ordinals, not enum constants, so reordering the operation
            // enum would change which branch runs; other ordinals change nothing.
            switch (po.operation.ordinal()) {
              case 0: {  // Added
                // A non-default list is appended at the end. A default list only replaces an item
                // that already matches; if none matches, nothing is added.
                if (!listMetadata.isDefault()) {
                  pageModel.items.add(pageModel.itemFactory.create(null, listMetadata));
                } else {
                  // Iterators.indexOf gives the first matching position or -1. For example, a
                  // match at index 3 removes item 3 and inserts the new item at 3, so all other
                  // items keep their positions.
                  int index = Iterators.indexOf(
                      pageModel.items.iterator(), new NoOpItemPredicate(listMetadata));
                  if (index >= 0) {
                    pageModel.items.remove(index);
                    pageModel.items.add(index, pageModel.itemFactory.create(null, listMetadata));
                  }
                }
                break;
              }
              case 1: {  // Updated
                // Only the first matching item is updated, by replacing its placeListStore with
                // the new metadata. The cast assumes any matched item is a PlaceListPageItem.
                Predicate matchesMetadata = new NoOpItemPredicate(listMetadata);
                Iterator iterator = pageModel.items.iterator();
                Optional match = Optional.absent();
                while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (matchesMetadata.apply(candidate)) {
                    match = Optional.of(candidate);
                    break;
                  }
                }
                if (match.isPresent()) {
                  ((PlaceListPageItem) match.get()).placeListStore = listMetadata;
                }
                break;
              }
              case 2: {  // Removed
                // The first match is found and then removed by object with items.remove, which
                // drops the first element equal to it.
                Predicate matchesMetadata = new NoOpItemPredicate(listMetadata);
                Iterator iterator = pageModel.items.iterator();
                PlaceOverviewItem item = null;
                while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (matchesMetadata.apply(candidate)) {
                    item = (PlaceOverviewItem) candidate;
                    break;
                  }
                }
                if (item != null) {
                  pageModel.items.remove(item);
                }
                break;
              }
              default:
                break;
            }
          } else {  // PlaceList2 operation
            PlaceList2 placeList2 = po.placeRef;
            if (placeList2 == null) {
              throw new NullPointerException();
            }
            switch (po.operation.ordinal()) {
              case 0: {  // Added
                ListType listType = placeList2.getMapType();
                // Every list type other than FAVORITES and WANT_TO_GO is appended, even if an item
                // for that list already exists.
                if (listType == ListType.FAVORITES || listType == ListType.WANT_TO_GO) {
                  // Favorites and want-to-go already have an item; replace it in place.
                  int index = Iterators.indexOf(
                      pageModel.items.iterator(), new MatchesListPredicate(placeList2));
                  if (index >= 0) {
                    pageModel.items.remove(index);
                    pageModel.items.add(index, pageModel.itemFactory.create(placeList2, null));
                  }
                } else {
                  pageModel.items.add(pageModel.itemFactory.create(placeList2, null));
                }
                break;
              }
              case 1: {  // Updated
                // Updates are delegated to the page model, the same call the request branch uses.
                pageModel.updatePlaceList(placeList2);
                break;
              }
              case 2: {  // Removed
                // Same first-match removal as the metadata branch, but items are matched against
                // the PlaceList2 with MatchesListPredicate.
                Predicate matchesList = new MatchesListPredicate(placeList2);
                Iterator iterator = pageModel.items.iterator();
                PlaceOverviewItem item = null;
                while (iterator.hasNext()) {
                  Object candidate = iterator.next();
                  if (matchesList.apply(candidate)) {
                    item = (PlaceOverviewItem) candidate;
                    break;
                  }
                }
                if (item != null) {
                  pageModel.items.remove(item);
                }
                break;
              }
              default:
                break;
            }
          }
        }
        // Runs after every place operation on a signed-in account with a page model, even when no
        // item changed.
        CurvularViews.unbind(pageModel);
        break;
      }
      // A request carries a PlaceList2 and only ever goes through updatePlaceList. There is no add
      // or remove handling, and a null placeRef throws NullPointerException.
      case PLACE_OPERATION_REQUEST_EVENT: {
        FragmentHolder fh = (FragmentHolder) payload;
        PlaceOperationRequest por = (PlaceOperationRequest) event;
        if (!fh.fragment.accountState.getAccount().isSignedIn()) {
          return;
        }
        YourPlacesPageModel pageModel = fh.fragment.pageModel;
        if (pageModel == null) {
          return;
        }
        PlaceList2 storeToUpdate = por.placeRef;
        if (storeToUpdate == null) {
          throw new NullPointerException();
        }
        pageModel.updatePlaceList(storeToUpdate);
        CurvularViews.unbind(pageModel);
        break;
      }
      // Works on the presenter rather than the page model and does not check sign-in. placeKey
      // picks delete, update/edit, or a warning for anything else.
      case ALIAS_OPERATION_EVENT: {
        FragmentHolder fh = (FragmentHolder) payload;
        YourPlacesPresenter yp = fh.fragment.presenter;
        PlacemarkData event2 = (PlacemarkData) event;
        // For a delete, the first matching item is recorded as selectedIndex and editedItem before
        // anything is removed. That state is kept even if the type and id check below fails. A
        // later update that finds no matching item uses it to put an item back at the same index.
        if (event2.placeKey == EditAction.DELETE) {
          Predicate matchesEvent = YourPlacesPresenter.createItem(event2);
          Iterator iterator = yp.items.iterator();
          Optional match = Optional.absent();
          while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (matchesEvent.apply(candidate)) {
              match = Optional.of(candidate);
              break;
            }
          }
          YourPlacesItem item = (YourPlacesItem) match.orNull();
          if (item != null) {
            yp.selectedIndex = yp.items.indexOf(item);
            yp.editedItem = item;

            OptionTypes placeType = item.placeType;
            // Removal needs the item's placeType to be the same enum value as event2.proto and its
            // placeId to equal event2.rowId. placeId must be non-null here, since equals is called
            // on it.
            if (placeType == event2.proto && item.placeId.equals(event2.rowId)) {
              yp.items.remove(item);
              if (YourPlacesPresenter.isAliasType(placeType)) {
                // Put a placeholder where the removed alias item was.
                PlaceholderItemFactory placeholderFactory = yp.placeholderFactory;
                // The placeholder is inserted at selectedIndex, the removed item's old position.
                // Each provider is called now and its result passed through checkNotNull, except
                // placePickerProvider, which is handed over uncalled.
                yp.items.add(yp.selectedIndex, new HomeWorkPlaceholderItem(
                    PlaceholderItemFactory.checkNotNull(
                        placeholderFactory.activityProvider.get(), 1),
                    PlaceholderItemFactory.checkNotNull(
                        placeholderFactory.aliasManagerProvider.get(), 2),
                    PlaceholderItemFactory.checkNotNull(
                        placeholderFactory.fragmentManagerProvider.get(), 3),
                    placeholderFactory.placePickerProvider,
                    PlaceholderItemFactory.checkNotNull(
                        placeholderFactory.interactionLoggerProvider.get(), 5),
                    PlaceholderItemFactory.checkNotNull(
                        placeholderFactory.clientParametersProvider.get(), 6),
                    PlaceholderItemFactory.checkNotNull(
                        placeholderFactory.executorProvider.get(), 7),
                    PlaceholderItemFactory.checkNotNull(placeType, 8)));
              }
              // Unbind runs only when an item was actually removed.
              CurvularViews.unbind(yp);
            }
          }
        } else if (event2.placeKey == EditAction.UPDATE || event2.placeKey == EditAction.EDIT) {
          OptionTypes optionTypes = event2.proto;
          LatLng location = event2.latLng;
          PlaceItemFactory factory = yp.itemFactory;
          Long rowId = event2.rowId;
          // A null rowId throws before any item is built.
          if (rowId == null) {
            throw new NullPointerException();
          }
          // The distance is measured from the presenter's lastLocation to the event's location.
          // FeatureId.parseOrNull reads the feature id from the event's nickname field.
          YourPlacesItem newItem = factory.create(
              optionTypes, rowId, FeatureId.parseOrNull(event2.nickname), event2.label, location,
              event2.note, event2.attribution,
              DistanceFormatter.distanceMeters(yp.lastLocation, location),
              yp, yp.placeFilter);

          // set keeps the list size unchanged and throws if placeTypeIndex returns a position past
          // the end of items.
          if (YourPlacesPresenter.isAliasType(optionTypes)) {
            // Alias items keep their fixed position in the list.
            yp.items.set(YourPlacesPresenter.placeTypeIndex(optionTypes), newItem);
          } else {
            // Other items replace the first item the event predicate matches. With no match and no
            // recorded delete (selectedIndex is -1), newItem is dropped.
            int position = Iterators.indexOf(
                yp.items.iterator(), YourPlacesPresenter.createItem(event2));
            if (position >= 0) {
              yp.items.set(position, newItem);
            } else if (yp.selectedIndex != -1) {
              YourPlacesItem editedItem = yp.editedItem;
              // If editedItem is null, selectedIndex is left as it was. The item put back copies
              // every field of editedItem except the row id, so the event's label, location and
              // note are not applied to it.
              if (editedItem != null) {
                Long newRowId = event2.rowId;
                if (newRowId != null) {
                  // Re-insert the edited item under the event's row id.
                  YourPlacesItem restoredItem = new YourPlacesItem(
                      editedItem.activity, editedItem.aliasManager, editedItem.clientParameters,
                      editedItem.fragmentManager, editedItem.personalPlacesManager,
                      editedItem.placemarkLoader, editedItem.interactionLogger,
                      editedItem.placeType, newRowId, editedItem.featureId, editedItem.label,
                      editedItem.location, editedItem.note, editedItem.attribution,
                      editedItem.distance, editedItem.presenter, editedItem.placeFilter);
                  yp.items.add(yp.selectedIndex, restoredItem);
                }

                // Now reset the item index.
                yp.editedItem = null;
                yp.selectedIndex = -1;
              }
            }
          }
          CurvularViews.unbind(yp);
        } else {
          // Only the placeKey name is logged, and the presenter is not unbound.
          Logger.logWarning("Unsupported alias operation in AliasChangedEvent: %s.",
              event2.placeKey.name());
        }
        break;
      }
      // When signed in with a page model, the starred count is refreshed and the page model
      // unbound. The break inside skips the saved places check below.
      case PLACE_OPERATION_COMPLETED_EVENT: {
        FragmentHolder fh = (FragmentHolder) payload;
        if (fh.fragment.accountState.getAccount().isSignedIn()) {
          YourPlacesPageModel pageModel = fh.fragment.pageModel;
          if (pageModel != null) {
            // Recount the starred places in the background.
            MapsCacheOverviewItem mapsCacheItem = pageModel.mapsCache;
            if (mapsCacheItem != null) {
              // The counter is handed to the maps cache item's taskRunner for the background
              // thread pool. A null maps cache item skips the recount, but the page model is still
              // unbound.
              mapsCacheItem.taskRunner.execute(
                  new StarredPlacesCounter(mapsCacheItem), ThreadType.BACKGROUND_THREADPOOL);
            }
            CurvularViews.unbind(pageModel);
            break;
          }
        }
        if (fh.fragment.savedPlacesSection != null) {
          // The saved places section is left as it is for this event.
        }
        break;
      }
      // Same recount as the completed branch when signed in with a page model. The saved places
      // section is handled only when that path is not taken.
      case STARRING_RESULT_EVENT: {
        FragmentHolder fh = (FragmentHolder) payload;
        StarringResult starringResult = (StarringResult) event;
        if (fh.fragment.accountState.getAccount().isSignedIn()) {
          YourPlacesPageModel pageModel = fh.fragment.pageModel;
          if (pageModel != null) {
            // Recount the starred places in the background.
            MapsCacheOverviewItem mapsCacheItem = pageModel.mapsCache;
            if (mapsCacheItem != null) {
              mapsCacheItem.taskRunner.execute(
                  new StarredPlacesCounter(mapsCacheItem), ThreadType.BACKGROUND_THREADPOOL);
            }
            CurvularViews.unbind(pageModel);
            break;
          }
        }
        // Drop the pending item once starring has succeeded.
        SavedPlacesSection savedPlacesSection = fh.fragment.savedPlacesSection;
        if (savedPlacesSection != null) {
          if (starringResult.getEventType() == StarringEventType.STARRING_SUCCEEDED) {
            PlaceOverviewItem pendingItem = savedPlacesSection.pendingItem;
            if (pendingItem != null) {
              savedPlacesSection.items.remove(pendingItem);
              CurvularViews.unbind(savedPlacesSection);
            }
          }
          savedPlacesSection.pendingItem = null;
        }
        break;
      }
      // Only the visited places presenter is unbound, and only if one exists; the event object is
      // not read.
      case VISITED_PLACES_PAGE_EVENT: {
        FragmentHolder fh = (FragmentHolder) payload;
        VisitedPlacesPresenter visitedPlacesPresenter = fh.fragment.visitedPlacesPresenter;
        if (visitedPlacesPresenter != null) {
          CurvularViews.unbind(visitedPlacesPresenter);
        }
        break;
      }
      default: {
        // Reached only when eventType is none of the six constants above.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
      }
    }
  }
}
