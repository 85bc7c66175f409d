/*
 * Handles the three prefetch events that StartPagePrefetcher registers, choosing the branch by the
 * kind number set at construction: 0 for account changes, 1 for location changes, 2 for personal
 * place updates. Each branch casts the payload to PrefetcherHolder and works on the prefetcher's
 * public flags, place list and start page module. The account and location branches re-run the
 * search and category prefetches as startup prefetches with no listener. Those prefetches
 * therefore use the location provider's last fix, not the fix carried by the event.
 */
package com.google.android.apps.gmm.car.prefetch;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.map.location.LocationChangedEvent;
import com.google.android.apps.gmm.map.location.probability.LocationFix;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace2;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.startpage.RefreshStates;
import com.google.android.apps.gmm.startpage.StartPageDependencies;
import com.google.android.apps.gmm.startpage.StartPageHelper;
import com.google.android.apps.gmm.startpage.StartPageRefresher;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.qm;
import com.google.maps.proto.OptionTypes;
import com.google.protos.prefetch.messages.PrefetchTrigger;
import com.google.protos.prefetch.messages.PrefetchType;

import java.util.Iterator;

/**
 * Subscriber for the events that the start page prefetcher handles.
 */
public final class StartPageSubscriber<T> extends TypedEvent<T> {

  /** Selects which event this subscriber handles. */
  private final int kind;

  /**
   * Generated constructor.
   *
   * @param kind Which of the handled events this subscriber is for.
   * @param eventType The class representing the event to be handled.
   * @param payload The object used to handle the event.
   * @param threadType The thread on which the event handler runs.
   */
  StartPageSubscriber(int kind, Class<?> eventType, T payload, ThreadType threadType) {
    super(eventType, payload, threadType);
    // The kind must match both the event class and a case below. It is not checked here, so a bad
    // value shows up only when the first event arrives.
    this.kind = kind;
  }

  @Override
  public void onEvent(Object event) {
    switch (this.kind) {
      case 0:
        PrefetcherHolder prefetcherHolder = (PrefetcherHolder) payload;
        AppEvent appEvent = (AppEvent) event;
        StartPageDependencies startPageModule = prefetcherHolder.prefetcher.startPageModule;
        AccountId accountId = appEvent.accountId;
        StartPageHelper helper = startPageModule.helper;
        // switchAccount reports whether the account changed, and every follow-up step in this
        // branch runs only when it did.
        boolean accountChanged = helper.pageStore.switchAccount(accountId);
        if (accountChanged) {
          StartPageRefresher pageState = helper.pageState;
          // The refresher refreshes only once started, which the prefetcher constructor sets.
          if (pageState.started) {
            pageState.state = RefreshStates.PENDING;
            pageState.refresh(pageState.clock);
          }
        }
        if (accountChanged) {
          // Resets the page store and invalidates the card store before the new prefetches are
          // queued.
          startPageModule.helper.pageStore.reset();
          startPageModule.cardStore.invalidate();
        }
        if (accountChanged) {
          StartPagePrefetcher accountPrefetcher = prefetcherHolder.prefetcher;
          if (accountPrefetcher.prefetchSearch) {
            accountPrefetcher.prefetchStartPage(
                PrefetchTrigger.CAR_SEARCH,
                PrefetchType.GMM_PREFETCH_ON_STARTUP,
                null);
          }
          if (accountPrefetcher.prefetchCategories) {
            accountPrefetcher.prefetchStartPage(
                PrefetchTrigger.CAR_CATEGORIES,
                PrefetchType.GMM_PREFETCH_ON_STARTUP,
                null);
          }
        }
        break;
      case 1:
        prefetcherHolder = (PrefetcherHolder) payload;
        LocationFix locationFix =
            (LocationFix) ((LocationChangedEvent) event).getLocation();
        // A null fix clears locationAvailable, and a fix while already available does nothing.
        // Starting from false, null, fix, fix gives one prefetch round, while fix, null, fix gives
        // two.
        if (locationFix == null) {
          prefetcherHolder.prefetcher.locationAvailable = false;
        } else if (!prefetcherHolder.prefetcher.locationAvailable) {
          prefetcherHolder.prefetcher.locationAvailable = true;
          StartPagePrefetcher prefetcher = prefetcherHolder.prefetcher;
          if (prefetcher.prefetchSearch) {
            prefetcher.prefetchStartPage(
                PrefetchTrigger.CAR_SEARCH,
                PrefetchType.GMM_PREFETCH_ON_STARTUP,
                null);
          }
          if (prefetcher.prefetchCategories) {
            prefetcher.prefetchStartPage(
                PrefetchTrigger.CAR_CATEGORIES,
                PrefetchType.GMM_PREFETCH_ON_STARTUP,
                null);
          }
        }
        break;
      case 2:
        prefetcherHolder = (PrefetcherHolder) payload;
        PersonalPlacesController personalPlacesController = (PersonalPlacesController) event;
        // Collects HOME and WORK places in iteration order, taken from the controller's alias
        // store when it has one and from its own place list otherwise.
        eh nearbyPlacesBuilder = en.g();
        PersonalPlaceCollection aliasStore = personalPlacesController.aliasStore;
        Iterator iterator =
            (qm) (aliasStore != null
                    ? aliasStore.getPlaces()
                    : personalPlacesController.places).iterator();
        while (iterator.hasNext()) {
          PersonalPlace2 place = (PersonalPlace2) iterator.next();
          if (place.getType() == OptionTypes.HOME
              || place.getType() == OptionTypes.WORK) {
            nearbyPlacesBuilder.b(place);
          }
        }
        // Replaces the prefetcher's list as a whole, so places dropped from the source also
        // disappear here.
        prefetcherHolder.prefetcher.nearbyPlaces = (en) nearbyPlacesBuilder.a();
        prefetcherHolder.prefetcher.nearbyPlaces.size();
        break;
      default:
        // Any kind other than 0, 1 or 2 throws.
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
