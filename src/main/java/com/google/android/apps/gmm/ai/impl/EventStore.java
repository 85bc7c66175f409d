/*
 * Persists logging events in an SQLite database per account and hands them back in bounded
 * batches. storeEvents inserts events stamped with now minus their elapsed time. loadEvents reads
 * up to maxEventsPerBatch rows for the current account and deletes them in the same transaction.
 * The hasEvents and accountName fields, guarded by the instance lock, track whether the selected
 * account may still have unsent events. currentAccountName detects account changes and queues an
 * EventStoreCheckTask on the executor to recompute that flag, and after any SQLite error dbBroken
 * stays set and loadEvents returns null.
 */
package com.google.android.apps.gmm.ai.impl;

import android.accounts.Account;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.SystemResources;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.au.proto.LoggingParameters;
import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Provider;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class EventStore {
  private static final String TAG = EventStore.class.getSimpleName();

  /**
   * The SQLite Database storage provider.
   */
  private EventDatabase database;

  public final Provider<LoggingParameters> settingsProvider;

  public final ChartPadding chartPadding;

  public final EventLogger eventLogger;

  /**
   * Account whose pending state hasEvents describes; null until an account change, a refresh, a
   * drained load or a matching store records one.
   */
  @Nullable
  public String accountName;

  // Latches to true once an SQLite error occurs; loadEvents() then skips the database.
  public boolean dbBroken = false;

  /**
   * Whether the recorded account may have unsent events: cleared on an account change or when a
   * load drains everything, set by storeEvents, and overwritten by the check task.
   */
  public boolean hasEvents;

  /**
   * Set when a refresh is requested or a check had to be deferred because chartPadding was
   * unavailable; the next currentAccountName call retries the check.
   */
  private boolean needsRefresh = false;

  public final Clock clock;

  private final Executor executor;
  private final Lazy<AccountManager2> accountManager;
  private final Provider<EventDatabase> databaseProvider;

  public EventStore(
      Clock clock,
      Executor executor,
      Lazy<AccountManager2> accountManager,
      Provider<LoggingParameters> settingsProvider,
      Provider<EventDatabase> databaseProvider,
      ChartPadding chartPadding,
      EventLogger eventLogger) {
    this.clock = clock;
    this.executor = executor;
    this.accountManager = accountManager;
    this.eventLogger = eventLogger;
    this.chartPadding = chartPadding;
    this.settingsProvider = settingsProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Returns a reference to the store's database.
   */
  final synchronized EventDatabase getDatabase() {
    // The database is obtained from the provider once; if that throws, the field stays null and
    // the next call asks again, and the open-file state is queried through SystemResources before
    // rethrowing.
    if (database == null) {
      try {
        database = databaseProvider.get();
      } catch (SQLiteException e) {
        SystemResources.getOpenFiles();
        SystemResources.getOpenFdCount();
        throw e;
      }
    }
    return database;
  }

  public final synchronized void close() {
    // The field keeps the closed instance, so a later getDatabase call returns it without asking
    // the provider again.
    if (database != null) {
      database.close();
    }
  }

  private static String accountNameOf(@Nullable AccountId accountId) {
    // No account id maps to an empty name; an id without an account throws
    // UnsupportedOperationException.
    if (accountId == null) {
      return "";
    }
    Account account = accountId.account;
    if (account != null) {
      return account.name;
    }

    throw new UnsupportedOperationException();
  }

  final synchronized boolean hasEventsPending() {
    // Called for its side effect: an account change resets hasEvents and queues a check before the
    // flag is read.
    currentAccountName();
    return hasEvents;
  }

  /**
   * Reads a batch of events out of the database, deletes their rows and
   * returns them.
   * @return the loaded events, or null
   */
  @Nullable
  final List<ParamsBuilder> loadEvents() {
    ThreadType.UI_THREAD.checkThread(false);
    if (dbBroken) {
      return null;
    }

    String accountName = currentAccountName();
    List<ParamsBuilder> eventList = null;
    try {
      SQLiteDatabase db = getDatabase().getWritableDatabase();
      db.beginTransaction();

      try {
        // Batch size and expiry are read from the settings on every call; the cutoff passed to the
        // query is now minus expiryMinutes.
        long maxEventsSentInBatch = settingsProvider.get().maxEventsPerBatch;
        long expiryMillis = TimeUnit.MINUTES.toMillis(settingsProvider.get().expiryMinutes);
        // One extra row is requested so the count shows whether more remain: with a batch size of
        // 100, 101 rows means at least one row is left after this batch.
        try (Cursor cursor =
            EventDatabase.queryEvents(
                db,
                accountName,
                clock.currentTimeMillis() - expiryMillis,
                maxEventsSentInBatch + 1)) {
          long eventCount = cursor.getCount();
          // Only when the query returned the whole backlog is hasEvents cleared and the account
          // recorded; otherwise the flag is left as it was.
          if (eventCount <= maxEventsSentInBatch) {
            synchronized (this) {
              hasEvents = false;
              this.accountName = accountName;
            }
            eventCount = Math.min(eventCount, maxEventsSentInBatch);
          } else {
            // More rows exist than one batch holds; read only a full batch.
            eventCount = maxEventsSentInBatch;
          }
          try {
            // An empty result returns null; the transaction then ends without being marked
            // successful, so nothing is deleted.
            if (!cursor.moveToFirst()) {
              return null;
            }
          } catch (IllegalStateException e) {
            Logger.logException(e);
            dbBroken = true;
            return null;
          }
          eventList = new ArrayList<>();
          List<String> idsToDelete = new ArrayList<>();
          long remaining = eventCount;
          while (remaining-- > 0) {
            try {
              // readEvent returns the row id, collected so that only rows whose read succeeded are
              // deleted.
              idsToDelete.add(
                  Integer.toString(EventDatabase.readEvent(cursor, clock, eventList)));
              cursor.moveToNext();
            } catch (Exception e) {
              // Never let an event blow up the loop since events are not
              // deleted until the very end.
            }
          }
          // Deleting and committing in one transaction keeps the rows in the database if anything
          // fails before setTransactionSuccessful.
          EventDatabase.deleteEvents(db, idsToDelete);
          db.setTransactionSuccessful();
        }
      } finally {
        db.endTransaction();
      }
    } catch (SQLiteException e) {
      Logger.logException(e);
      dbBroken = true;
      eventList = null;
    }
    return eventList;
  }

  /**
   * Stores a sequence of events having the same account name.
   */
  final void storeEvents(List<ParamsBuilder> events, String accountName) {
    ThreadType.UI_THREAD.checkThread(false);
    try {
      SQLiteDatabase db = getDatabase().getWritableDatabase();
      db.beginTransaction();
      try {
        for (ParamsBuilder event : events) {
          long elapsedMillis = event.getElapsedMillis();
          // Events are stored with their start time: now at 10,000 ms with 2,500 ms elapsed is
          // stored as 7,500.
          long timeMillis = clock.currentTimeMillis() - elapsedMillis;
          EventDatabase.insertEvent(db, accountName, event, timeMillis);
        }
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
        // Runs after the transaction ends, whether the inserts committed or not.
        chartPadding.notifyChanged();
      }
    } catch (SQLiteException e) {
      Logger.logException(e);
      dbBroken = true;
    }

    // hasEvents is set only when the stored account is the selected one, and this check runs even
    // if the inserts failed.
    if (accountName != null && accountName.equals(
        accountNameOf(accountManager.get().getSelectedAccount()))) {
      synchronized (this) {
        hasEvents = true;
        this.accountName = accountName;
      }
    }
  }

  /**
   * Calculates the currently selected account name and checks the
   * EventStore for events, but only if needed or there is a change.
   */
  private final synchronized String currentAccountName() {
    String accountId;
    // While no account is recorded and no refresh is pending, the account manager is not consulted
    // and an empty name is returned.
    if (accountName != null || needsRefresh) {
      accountId = accountNameOf(accountManager.get().getSelectedAccount());
      // A change of account, or a pending refresh, resets hasEvents and records the name; the
      // check task is queued only if chartPadding is available, otherwise needsRefresh stays set
      // so the next call tries again.
      if (accountId != null && (!accountId.equals(accountName) || needsRefresh)) {
        hasEvents = false;
        accountName = accountId;
        if (chartPadding.isAvailable()) {
          needsRefresh = false;
          EventStoreCheckTask task = new EventStoreCheckTask(this, accountId);
          executor.execute(task);
        } else {
          needsRefresh = true;
        }
      }
    } else {
      accountId = "";
    }
    return accountId;
  }

  /**
   * Requests a refresh of the pending-events state of the EventStore.
   */
  final synchronized void requestRefresh() {
    // Setting the flag first forces currentAccountName to queue a check even when the account is
    // unchanged.
    needsRefresh = true;
    currentAccountName();
  }
}
