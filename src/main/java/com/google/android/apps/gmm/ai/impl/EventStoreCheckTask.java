package com.google.android.apps.gmm.ai.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.apps.gmm.ai.logging.SingleIntEvent;
import com.google.android.apps.gmm.shared.util.Logger;

import java.util.concurrent.TimeUnit;

/**
 * Checks if there is anything in the EventStore that needs to be sent to the
 * server, and deletes expired events.
 * Pass in the current account name to ensure correct behavior when account
 * changes occur.
 */
final class EventStoreCheckTask implements Runnable {

  public final EventStore store;

  private final String accountName;

  EventStoreCheckTask(EventStore store, String accountName) {
    this.store = store;
    this.accountName = accountName;
  }

  @Override
  public final void run() {
    boolean hasEvents = false;
    try {
      SQLiteDatabase db = store.getDatabase().getWritableDatabase();
      db.beginTransaction();
      try {
        long cutoffTime = store.clock.currentTimeMillis()
            - TimeUnit.MINUTES.toMillis(store.settingsProvider.get().expiryMinutes);
        // Only whether any event exists matters, so at most one row is read.
        try (Cursor cursor = EventDatabase.queryEvents(db, accountName,
            cutoffTime, 1)) {
          try {
            hasEvents = cursor.moveToFirst();
          } catch (IllegalStateException e) {
            Logger.logException(e);
            store.dbBroken = true;
          }
        }
        // A nonzero count of deleted rows is reported as a single event.
        int expired = EventDatabase.deleteExpiredEvents(db, accountName, cutoffTime);
        if (expired > 0) {
          store.eventLogger.logBuilders(new SingleIntEvent(expired, store.clock));
        }
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
        // Runs even when the transaction failed.
        store.chartPadding.notifyChanged();
      }
    } catch (SQLiteException e) {
      Logger.logException(e);
      store.dbBroken = true;
    }

    // The result is dropped if the selected account changed after this task was created.
    synchronized (store) {
      if (accountName.equals(store.accountName)) {
        store.hasEvents = hasEvents;
      }
    }
  }
}
