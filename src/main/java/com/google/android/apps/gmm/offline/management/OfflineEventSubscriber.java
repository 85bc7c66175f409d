/*
 * Routes events delivered to an AreaHolder subscriber into its OfflineAreaPresenter, choosing the
 * handling by the integer kind fixed at construction. Every kind except 6 first compares the
 * event's instance id with the presenter's region instance id and ignores events for other
 * instances. Status kinds store the new update status in the presenter's CancelSavingPresenter and
 * post a RefreshViewRunnable to its executor. Several kinds then either mark a deferred presenter
 * dirty or unbind it, and region-changed events also edit or refresh entries in the presenter's
 * primary and secondary item lists.
 */
package com.google.android.apps.gmm.offline.management;

import com.google.android.apps.gmm.offline.events.InstanceStatusSnapshot;
import com.google.android.apps.gmm.offline.events.InstanceUpdateStatus;
import com.google.android.apps.gmm.offline.events.OfflineInstanceRef;
import com.google.android.apps.gmm.offline.events.OfflineRegionChanged;
import com.google.android.apps.gmm.offline.events.OfflineRegionsListUpdated;
import com.google.android.apps.gmm.offline.events.OfflineSyncStatusChanged;
import com.google.android.apps.gmm.offline.events.OfflineUpdateCompletion;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

import java.util.Iterator;

/**
 * A generated {@link TypedEvent} subclass that calls the
 * appropriate offline event subscriber method.
 */
public final class OfflineEventSubscriber<T> extends TypedEvent<T> {

/**
 * Selects the switch case in onEvent; values 0 to 7 are handled, and any other value throws only
 * when an event arrives, not at construction.
 */
private final int eventType;

/**
 * The subscriber field read in onEvent is inherited from TypedEvent, which receives the event
 * class, id and thread type.
 */
OfflineEventSubscriber(
    int eventType, Class<?> eventClass, T id,
    ThreadType threadType) {
  super(eventClass, id, threadType);
  this.eventType = eventType;
}

@Override
public final void onEvent(Object event) {
  // Dispatches on the event kind given at construction, then casts the event accordingly.
  switch (eventType) {
  
    // Region changed: a NOT_WANTED region is removed from both lists; any other state refreshes a
    // matching view model, but only while the fragment is resumed.
    case 0: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      OfflineRegionChanged r = (OfflineRegionChanged) event;
      // Events for other instances are ignored.
      if (r.getInstanceId().equals(
          subscriber.presenter.region.getProto().getInstanceId())) {
        if (r.getRegion().getRegionState() == RegionDownloadState.NOT_WANTED) {
          OfflineAreaPresenter presenter = subscriber.presenter;
          OfflineRegion area = r.getRegion();
      
      // At most one entry is removed from each list, the first whose payload equals the region's
      // payload; removing through the iterator keeps the loop valid while the list changes.
      Iterator<OfflineAreaOverflowViewModel> iterator =
        presenter.primaryItems.iterator();
    while (iterator.hasNext()) {
      OfflineAreaOverflowViewModel model = iterator.next();
      if (model.area.getProto().payload.equals(area.getProto().payload)) {
        iterator.remove();
        break;
      }
    }

    iterator = presenter.secondaryItems.iterator();
    while (iterator.hasNext()) {
      OfflineAreaOverflowViewModel model = iterator.next();
      if (model.area.getProto().payload.equals(area.getProto().payload)) {
        iterator.remove();
        break;
      }
    }
      
          // After the lists change, the whole presenter is either marked dirty or unbound.
          OfflineAreaPresenter p3 = subscriber.presenter;
          // If the fragment is deferred, don't worry about rebinding; just set the dirty bit.
          if (p3.deferred) {
            p3.dirty = true;
          } else {
            CurvularViews.unbind(p3);
          }
          break;
        } else {
          OfflineAreaPresenter presenter = subscriber.presenter;
          // When the fragment is not resumed this branch does nothing, and unlike the removal
          // branch it sets no dirty bit.
          OfflineRegion region = r.getRegion();
      // Refresh the view for a new area.
    if (presenter.fragment.resumed) {
      // If the area is already in one of the lists, refresh its data.
      OfflineAreaOverflowViewModel primaryMatch = Iterables.tryFind(
          presenter.primaryItems,
          new Predicate<OfflineAreaOverflowViewModel>() {
            @Override
            public boolean apply(OfflineAreaOverflowViewModel item) {
              return OfflineAreaPresenter.isSameAreaPrimary(region, item);
            }
          }).orNull();
      // The secondary list is searched only when no primary item matches, and only the first match
      // in either list gets the new region.
      if (primaryMatch != null) {
        // Update the area on the view model.
        primaryMatch.area = region;
        // Only the matched view model is unbound here, not the whole presenter.
        CurvularViews.unbind(primaryMatch);
      } else {
        // If our area didn't match the list of primary view models, try the secondary view
        // models.
        OfflineAreaOverflowViewModel secondaryMatch = Iterables.tryFind(
            presenter.secondaryItems,
            new Predicate<OfflineAreaOverflowViewModel>() {
              @Override
              public boolean apply(OfflineAreaOverflowViewModel item) {
            return OfflineAreaPresenter.isSameAreaSecondary(region, item);
              }
            }).orNull();
        if (secondaryMatch != null) {
          // Update the area on the view model.
          secondaryMatch.area = region;
          CurvularViews.unbind(secondaryMatch);
        }
      }
    }
      
        }
      }
      break;
    }
  
    // Sync status changed: only the cancel-saving presenter is updated and refreshed; the area
    // presenter is neither unbound nor marked dirty.
    case 1: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      OfflineSyncStatusChanged r = (OfflineSyncStatusChanged) event;
      if (r.getInstanceId().equals(
          subscriber.presenter.region.getProto().getInstanceId())) {
        CancelSavingPresenter cp = subscriber.presenter.cancelSavingPresenter;
        cp.setStatus(r.getUpdateStatus());
        // The refresh is posted after setStatus has stored the new status, so it sees that status.
        cp.executor.execute(new RefreshViewRunnable(cp));
      }
      break;
    }
  
    case 2: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      OfflineRegionsListUpdated r = (OfflineRegionsListUpdated) event;
      if (r.getInstanceId().equals(
          subscriber.presenter.region.getProto().getInstanceId())) {
        // The new region list is stored before the unbind, so a rebind reads the updated regions.
        subscriber.presenter.setRegions(r.getRegions());
        OfflineAreaPresenter p2 = subscriber.presenter;
        // If the fragment is deferred, don't worry about rebinding; just set the dirty bit.
        if (p2.deferred) {
          // A deferred presenter only records that it is stale and is not unbound here.
          p2.dirty = true;
        } else {
          CurvularViews.unbind(p2);
        }
      }
      break;
    }
  
    // Cases 3, 4 and 5 differ only in the event type and where the status is read from; each sets
    // the status, posts a refresh, then marks the presenter dirty or unbinds it.
    case 3: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      InstanceStatusSnapshot isChange = (InstanceStatusSnapshot) event;
      if (isChange.instanceId.equals(
          subscriber.presenter.region.getProto().getInstanceId())) {
        CancelSavingPresenter presenter = subscriber.presenter.cancelSavingPresenter;
        presenter.setStatus(isChange.updateStatus);
        presenter.executor.execute(new RefreshViewRunnable(presenter));
        OfflineAreaPresenter p2 = subscriber.presenter;
        if (p2.deferred) {
          p2.dirty = true;
        } else {
          CurvularViews.unbind(p2);
        }
      }
      break;
    }
  
    case 4: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      InstanceUpdateStatus event2 = (InstanceUpdateStatus) event;
      if (event2.instanceId.equals(
          subscriber.presenter.region.getProto().getInstanceId())) {
        CancelSavingPresenter presenter = subscriber.presenter.cancelSavingPresenter;
        presenter.setStatus(event2.updateStatus);
        presenter.executor.execute(new RefreshViewRunnable(presenter));
        OfflineAreaPresenter p2 = subscriber.presenter;
        if (p2.deferred) {
          p2.dirty = true;
        } else {
          CurvularViews.unbind(p2);
        }
      }
      break;
    }
  
    case 5: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      OfflineUpdateCompletion r = (OfflineUpdateCompletion) event;
      if (r.getInstanceId().equals(
          subscriber.presenter.region.getProto().getInstanceId())) {
        CancelSavingPresenter cp = subscriber.presenter.cancelSavingPresenter;
        cp.setStatus(r.getUpdateStatus());
        cp.executor.execute(new RefreshViewRunnable(cp));
        OfflineAreaPresenter p = subscriber.presenter;
        // If the fragment is deferred, don't worry about rebinding; just set the dirty bit.
        if (p.deferred) {
          p.dirty = true;
        } else {
          CurvularViews.unbind(p);
        }
      }
      break;
    }
  
    // Refreshes the presenter for any event of this kind, with no instance id check.
    case 6: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      OfflineAreaPresenter p = subscriber.presenter;
      // If the fragment is deferred, don't worry about rebinding; just set the dirty bit.
      if (p.deferred) {
        p.dirty = true;
      } else {
        CurvularViews.unbind(p);
      }
      break;
    }
  
    case 7: {
      AreaHolder subscriber = (AreaHolder) this.subscriber;
      OfflineInstanceRef event2 = (OfflineInstanceRef) event;
      if (event2.instanceId.equals(
          subscriber.presenter.region.getProto().getInstanceId())) {
        // Only updateState is called; no status is set and nothing is unbound.
        subscriber.presenter.updateState();
      }
      break;
    }
  
    // Reached for any kind outside 0 to 7, so a bad constructor argument surfaces when the first
    // event arrives.
    default:
      throw new RuntimeException(
          "SubscriberGenerator codegenned incomplete switch statement!");
  }
}
}
