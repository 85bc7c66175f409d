/*
 * Keeps per-day activity history in an ExecutingCache keyed by CivilDate and tells weakly held
 * listeners, on the UI thread, whenever the cache changes. getEntry starts a refresh for a day
 * that is not loaded, and storeEntry, refreshEntry, refreshAll and onEntryLoaded all go through
 * updateEntry. updateEntry evicts or invalidates the day, notifies listeners and asks the
 * LocationHistoryClient to sync that day through a SyncCallback. Delete results, delete errors,
 * evictDay and evictStaleEntries drop cached data and then notify. The instance registers itself
 * with the ListenerRegistry while it is being constructed.
 */
package com.google.android.apps.gmm.mapsactivity.data;

import com.google.android.apps.gmm.mapsactivity.api.CacheEntry;
import com.google.android.apps.gmm.mapsactivity.api.ErrorReporter;
import com.google.android.apps.gmm.mapsactivity.api.ListenerRegistry;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryClient;
import com.google.android.apps.gmm.mapsactivity.api.LocationHistoryListener;
import com.google.android.apps.gmm.mapsactivity.api.ServerUpdateListener;
import com.google.android.apps.gmm.mapsactivity.cache.LruCache;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.ActivityHistoryData;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.CivilDate;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.clock.Clock;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.google.au.proto.RouteStep2;
import com.google.au.proto.Waypoint5;
import javax.inject.Inject;
import org.joda.time.DateTimeZone;
import org.joda.time.LocalDate;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentLinkedQueue;

public class LocationHistoryCache implements ErrorReporter, ServerUpdateListener {
   private static final com.google.common.h.c_2 LOGGER = com.google.common.h.c_2.a("com/google/android/apps/gmm/mapsactivity/j/k");
   private final Clock clock;
   private final ExecutorProvider executor;
   private final LocationHistoryClient syncScheduler;
   public final ExecutingCache<CivilDate, ActivityHistoryData> cache;
   /**
    * Listeners are held weakly, so registering here does not keep a listener alive, and the
    * concurrent queue lets iteration run while other threads add or remove entries.
    */
   private final ConcurrentLinkedQueue<WeakReference<LocationHistoryListener>> listeners = new ConcurrentLinkedQueue();

   @Inject
   public LocationHistoryCache(ExecutorProvider executor, Clock clock, LocationHistoryClient syncScheduler, ListenerRegistry registry) {
      this.executor = executor;
      this.clock = clock;
      this.syncScheduler = syncScheduler;
      // The ExecutingCache is backed by an LruCache created with size 15.
      this.cache = new ExecutingCache<>(executor, new LruCache<>(15));
      registry.register(this);
   }

   /**
    * Drops references whose listener has been collected, so later scans and notifications only see
    * live listeners.
    */
   private void removeClearedListeners() {
      Iterator itr = this.listeners.iterator();

      while(itr.hasNext()) {
         WeakReference<LocationHistoryListener> ref = (WeakReference)itr.next();
         if (ref.get() == null) {
            itr.remove();
         }
      }
   }

   /**
    * Posts one ListenerNotifier per remaining reference to the UI thread. A listener collected
    * after being posted is skipped by the notifier's own null check.
    */
   void notifyListeners() {
      this.removeClearedListeners();
      for (WeakReference<LocationHistoryListener> listenerRef : this.listeners) {
         ListenerNotifier notifier = new ListenerNotifier(listenerRef);
         this.executor.execute(notifier, ThreadType.UI_THREAD);
      }
   }

   @Override
   public final ImmutableList<CacheEntry<CivilDate, ActivityHistoryData>> getActiveEntries() {
      ImmutableCollection.Builder builder = new ImmutableList.Builder();
      Iterator itr = this.cache.getEntries().iterator();

      while(itr.hasNext()) {
         CacheEntry<CivilDate, ActivityHistoryData> entry = (CacheEntry)itr.next();
         // Only loaded entries are copied into the returned immutable snapshot, so entries that
         // are not yet loaded never appear in it.
         if (entry.getSource().getStatus().isLoaded()) {
            builder.add(entry);
         }
      }

      return (ImmutableList)builder.build();
   }

   @Override
   public final void showDeleteError() {
      this.cache.clear();
      this.notifyListeners();
   }

   @Override
   public final void showDeleteResult(RouteStep2 update, Waypoint5 response) {
      // The cache is cleared and listeners notified only when payloadCase is 5 with a true
      // payload, or when payloadCase is 3. Any other update leaves the cache untouched.
      if (update.payloadCase == 5 ? (Boolean)update.payload : false) {
         this.cache.clear();
         this.notifyListeners();
      } else if (update.payloadCase == 3) {
         this.cache.clear();
         this.notifyListeners();
      }

   }

   @Override
   public final CacheEntry<CivilDate, ActivityHistoryData> getEntry(CivilDate day, Optional<String> eTag) {
      CacheEntry<CivilDate, ActivityHistoryData> entry = this.cache.get(day);
      // The entry is returned even when it is not loaded; in that case a refresh carrying the
      // caller's eTag is started, and callers learn of the new data through listeners.
      if (!entry.getSource().getStatus().isLoaded()) {
         this.updateEntry(day, UpdateMode.REFRESH, eTag);
      }

      return entry;
   }

   @Override
   public final void refreshEntry(CivilDate day) {
      this.updateEntry(day, UpdateMode.REFRESH, Optional.absent());
   }

   @Override
   public final void refreshAll() {
      Iterator itr = this.cache.getEntries().iterator();

      while(itr.hasNext()) {
         CacheEntry<CivilDate, ActivityHistoryData> entry = (CacheEntry)itr.next();
         if (entry.getSource().getStatus().isLoaded()) {
            this.updateEntry((CivilDate)entry.getKey(), UpdateMode.REFRESH, Optional.absent());
         }
      }

   }

   @Override
   public final void onEntryLoaded(ActivityHistoryData newData) {
      CivilDate day = newData.getDay();
      CacheEntry<CivilDate, ActivityHistoryData> curEntry = this.cache.get(day);
      // Data arriving for a day that is already loaded is ignored. Otherwise it is stored and a
      // refresh is started for that day.
      if (!curEntry.getSource().getStatus().isLoaded()) {
         this.cache.put(day, newData);
         this.updateEntry(day, UpdateMode.REFRESH, Optional.absent());
      }

   }

   @Override
   public final void onStop() {
   }

   @Override
   public final void storeEntry(ActivityHistoryData data) {
      CivilDate day = data.getDay();
      this.cache.put(day, data);
      // REPLACE makes updateEntry evict the day that was just stored rather than invalidate it.
      this.updateEntry(day, UpdateMode.REPLACE, Optional.absent());
   }

   @Override
   public final void evictDay(CivilDate day) {
      this.cache.remove(day);
      this.notifyListeners();
   }

   @Override
   public final void evictStaleEntries() {
      CivilDate today = CivilDate.of(new LocalDate(this.clock.currentTimeMillis(), DateTimeZone.UTC));
      // The CivilDate month is shifted by one before the LocalDate is built, so the two types
      // count months differently.
      LocalDate localToday = new LocalDate(today.getYear(), today.getMonth() + 1, today.getDay());
      // Of tomorrow, today and yesterday, only the first day that is loaded is kept.
      ImmutableList<CivilDate> dates = ImmutableList.of(CivilDate.of(localToday.a(localToday.a.s().a(localToday.b(), 1))), today, CivilDate.of(localToday.a(localToday.a.s().a(localToday.b(), -1))));
      // Stays null when none of the three days is loaded, and then every cached key is removed
      // below.
      CivilDate cachedDate = null;
      Iterator itr = dates.iterator();

      while(itr.hasNext()) {
         CivilDate dateToCheck = (CivilDate)itr.next();
         if (this.cache.get(dateToCheck).getSource().getStatus().isLoaded()) {
            cachedDate = dateToCheck;
            break;
         }
      }

      // Each removal notifies listeners separately. For example, keys for 5 days with one of them
      // kept give 4 notifications.
      itr = Iterables.transform(this.cache.getEntries(), CacheEntry::getKey).iterator();

      while(itr.hasNext()) {
         CivilDate key = (CivilDate)itr.next();
         if (!key.equals(cachedDate)) {
            this.cache.remove(key);
            this.notifyListeners();
         }
      }

   }

   @Override
   public final void addListener(LocationHistoryListener listener) {
      this.removeClearedListeners();
      Iterator itr = this.listeners.iterator();

      WeakReference ref;
      // Scans by identity. If a live reference already points at this listener, the method returns
      // without adding, so duplicate adds keep one entry; reaching the end of the queue adds a new
      // reference.
      do {
         if (!itr.hasNext()) {
            this.listeners.add(new WeakReference(listener));
            return;
         }

         ref = (WeakReference)itr.next();
      } while(ref.get() != listener);

   }

   @Override
   public final void removeListener(LocationHistoryListener listener) {
      this.removeClearedListeners();
      Iterator itr = this.listeners.iterator();

      // Every reference to this listener is removed, compared by identity, not just the first one.
      while(itr.hasNext()) {
         LocationHistoryListener l = (LocationHistoryListener)((WeakReference)itr.next()).get();
         if (l == listener) {
            itr.remove();
         }
      }

   }

   @Override
   public final CacheEntry getCachedEntry(Comparable key) {
      CivilDate day = (CivilDate)key;
      return this.cache.get(day);
   }

   private void updateEntry(CivilDate day, int operation, Optional<String> eTag) {
      // REPLACE evicts the day, and any other mode invalidates it. Listeners are then notified
      // before the sync request is sent.
      if (operation == UpdateMode.REPLACE) {
         this.cache.evict(day);
      } else {
         this.cache.invalidate(day);
      }

      this.notifyListeners();
      this.syncScheduler.sync(day, eTag, new SyncCallback(this, day));
   }
}
