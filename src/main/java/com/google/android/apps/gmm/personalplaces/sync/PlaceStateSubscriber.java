/*
 * Routes bus events to a PersonalPlacesManager payload, with eventType picking the reaction. Type
 * 0 reloads when receipt options change. Type 1 handles account switches. Type 2 queues a
 * SyncRefreshTask. Type 3 posts a controller event built from the current account and collection.
 * Any other type throws.
 */
package com.google.android.apps.gmm.personalplaces.sync;

import com.google.android.apps.gmm.base.events.AppEvent;
import com.google.android.apps.gmm.mapsactivity.api.TimelineFlags;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOptions;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlaceCollection;
import com.google.android.apps.gmm.personalplaces.corpus.AddressItem;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.events.PersonalPlacesController;
import com.google.android.apps.gmm.personalplaces.events.SyncEventBase;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.events.TypedEvent;
import com.google.common.c.cm;
import com.google.common.c.en;
import com.google.common.c.et;
import com.google.common.c.ev;
import com.google.common.c.nw;
import com.google.common.i.y;

public final class PlaceStateSubscriber<T> extends TypedEvent<T> {
  private final int eventType;

  public PlaceStateSubscriber(
      int eventType, Class<?> clazz, T subscriber) {
    super(clazz, subscriber);
    this.eventType = eventType;
  }

  @Override
  public final void handleEvent(Object hidden_event) {
    switch (eventType) {
      case 0:
        PersonalPlacesManager placesManager = (PersonalPlacesManager) payload;
        // Only a state other than UNCHANGED triggers reload, so repeated unchanged events do no
        // work.
        if (((ReceiptOptions) hidden_event).state != TimelineFlags.UNCHANGED) {
          placesManager.reload();
        }
        break;
      case 1:
        PersonalPlacesManager personalPlacesManager = (PersonalPlacesManager) payload;
        AppEvent appEvent = (AppEvent) hidden_event;
        AccountId oldAccount = personalPlacesManager.account;
        AccountId newAccount = appEvent.account;
        // Switching accounts first stores the new account and then empties the in-memory maps and
        // sorted places synchronously, so nothing from the old account stays readable.
        // onAccountChanged then runs later on the task executor with the old account.
        if (!AccountId.isSameAccount(oldAccount, newAccount)) {
          personalPlacesManager.account = newAccount;
          AccountId.getAccountName(oldAccount);
          AccountId.getAccountName(newAccount);
          // placesById and entriesById are replaced with new map objects, not cleared in place.
          personalPlacesManager.placesById = (ev<Long, PersonalPlace>) (ev) nw.b;
          y sorted = personalPlacesManager.sortedPlaces;
          sorted.b = true;
          sorted.a.clear();
          personalPlacesManager.entriesById = (et<Long, AddressItem>) (et) cm.a;
          personalPlacesManager.taskExecutor.execute(() -> {
            personalPlacesManager.onAccountChanged(oldAccount);
          });
        } else {
          AccountId.getAccountName(personalPlacesManager.account);
        }
        break;
      case 2:
        PersonalPlacesManager manager = (PersonalPlacesManager) payload;
        SyncEventBase syncEventBase = (SyncEventBase) hidden_event;
        // The refresh runs on the task executor and not on the thread that posted the event.
        manager.taskExecutor.execute(new SyncRefreshTask(manager, syncEventBase));
        break;
      case 3:
        PersonalPlacesManager personalPlacesManager2 = (PersonalPlacesManager) payload;
        EventBus eventBus = personalPlacesManager2.eventBus;
        AccountId account = personalPlacesManager2.account;
        // The collection is fetched once, so the posted event pairs it with the state read at that
        // same moment.
        PersonalPlaceCollection aliasStore = personalPlacesManager2.syncProvider.get();
        eventBus.post(new PersonalPlacesController(account, en.c(), aliasStore, aliasStore.getState()));
        break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }
}
