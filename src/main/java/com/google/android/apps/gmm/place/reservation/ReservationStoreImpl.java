/*
 * Persists reservations as PollUpdate entries in one UpdateBatch. The batch is held in memory as a
 * builder and stored as Base64 in preferences under SettingKey.reservationsCache. loadProto reads
 * the stored value once, and all later work uses the cached builder. Adding and reading both first
 * prune entries whose request time is more than 30 minutes old. A dirty flag decides whether
 * saveIfDirty rewrites the stored value or removes it. Reads keep only the entries for one account
 * name and one restaurant id's low part, then sort them by end time. The public methods are
 * synchronized, so the builder and the flag change under the instance lock.
 */
package com.google.android.apps.gmm.place.reservation;

import android.accounts.Account;
import android.util.Base64;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.ag.q;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.place.reservation.api.ReservationService;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.libraries.time.Clock;
import com.google.au.proto2.PollUpdate;
import com.google.au.proto2.PollUpdateBuilder;
import com.google.au.proto2.UpdateBatch;
import com.google.au.proto2.UpdateBatchBuilder;
import com.google.common.a.ao;
import com.google.common.c.bf;
import com.google.common.c.en;
import com.google.common.c.ii;
import com.google.maps.proto.Trip5;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ReservationStoreImpl implements ReservationService {
  private static final com.google.common.h.c_2 logger =
      com.google.common.h.c_2.a("com/google/android/apps/gmm/place/reservation/a");
  /**
   * The age is counted from requestTimeMs, the moment the entry was added, and not from the
   * reservation's end time. The limit is 30 minutes, which is 1,800,000 ms.
   */
  private static final long TTL_MILLIS = TimeUnit.MINUTES.toMillis(30);
  private static final Comparator<PollUpdate> TIME_COMPARATOR = new ReservationTimeComparator();
  /**
   * Despite its name, this function maps each update to its reservation message, as
   * RestaurantIdFunction shows.
   */
  private static final ao<PollUpdate, Trip5> RESTAURANT_ID_FUNCTION =
      new RestaurantIdFunction();
  private final PreferenceStore preferences;
  private final Clock clock;
  /**
   * This stays null until the first loadProto call. After that, every read and write goes through
   * this one builder.
   */
  private UpdateBatchBuilder cachedReservations;
  /**
   * This is true when the in-memory batch has changes that have not yet been written to
   * preferences.
   */
  private boolean dirty;

  @f.b.a_2
  public ReservationStoreImpl(PreferenceStore preferences, Clock clock) {
    this.cachedReservations = null;
    this.dirty = false;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
    if (clock == null) {
      throw new NullPointerException();
    }
    this.clock = clock;
  }

  @Override
  public final synchronized void addReservation(
      Account account, FeatureId restaurantId, Trip5 reservation, long timeMillis) {
    // A null account or a null restaurant id is only logged, and nothing is added or saved.
    if (account == null) {
      Logger.logMessage("account should not be null");
    } else if (restaurantId != null) {
      // Expired entries are pruned before the append, so both changes are written by the single
      // save at the end.
      pruneExpired();
      UpdateBatchBuilder reservations = loadProto();
      PollUpdateBuilder builder =
          (PollUpdateBuilder) (bl) PollUpdate.DEFAULT_INSTANCE.a(br.e, null);
      String name = account.name;
      builder.G();
      PollUpdate nameUpdate = (PollUpdate) builder.b_3;
      if (name == null) {
        throw new NullPointerException();
      }
      // Each field write sets its presence bit in bitField0: 1 for the user name, 2 for the
      // provider id, 4 for the request time, 8 for the reservation and 0x10 for the end time.
      nameUpdate.bitField0 |= 1;
      nameUpdate.userName = name;
      // Only the low part of the FeatureId is stored, so getReservations matches on that part
      // alone.
      long providerId = restaurantId.low;
      builder.G();
      PollUpdate providerUpdate = (PollUpdate) builder.b_3;
      providerUpdate.bitField0 |= 2;
      providerUpdate.providerId = providerId;
      // The request time is the clock time of this call, and it is what pruneExpired ages. The
      // caller's timeMillis becomes endTimeMs and is used only for sorting.
      long requestTimeMs = clock.currentTimeMillis();
      builder.G();
      PollUpdate requestTimeUpdate = (PollUpdate) builder.b_3;
      requestTimeUpdate.bitField0 |= 4;
      requestTimeUpdate.requestTimeMs = requestTimeMs;
      builder.G();
      PollUpdate reservationUpdate = (PollUpdate) builder.b_3;
      if (reservation == null) {
        throw new NullPointerException();
      }
      reservationUpdate.reservation = reservation;
      reservationUpdate.bitField0 |= 8;
      builder.G();
      PollUpdate endTimeUpdate = (PollUpdate) builder.b_3;
      endTimeUpdate.bitField0 |= 0x10;
      endTimeUpdate.endTimeMs = timeMillis;
      PollUpdate update = (PollUpdate) (bk) builder.L();
      reservations.G();
      UpdateBatch updateBatch2 = (UpdateBatch) reservations.b_3;
      if (update == null) {
        throw new NullPointerException();
      }
      if (!updateBatch2.updates.a()) {
        updateBatch2.updates = bk.a(updateBatch2.updates);
      }
      // There is no duplicate check. Adding the same reservation twice stores two entries, and
      // both are returned later.
      updateBatch2.updates.add(update);
      // The batch is marked dirty and saved at once, so a new reservation reaches preferences
      // before the method returns.
      this.dirty = true;
      saveIfDirty();
    } else {
      Logger.logMessage("restaurantId should not be null");
    }
  }

  @Override
  public final synchronized List<Trip5> getReservations(
      Account account, FeatureId restaurantId) {
    List<Trip5> result;
    if (account == null) {
      Logger.logMessage("account should not be null");
      result = Collections.emptyList();
    } else if (restaurantId != null) {
      // refresh prunes and saves before the read, so expired entries are never returned.
      refresh();
      if (Collections.unmodifiableList(((UpdateBatch) loadProto().b_3).updates).isEmpty()) {
        result = en.c();
      } else {
        List<PollUpdate> localUpdates = new ArrayList<>();
        for (PollUpdate update : Collections.unmodifiableList(
                 ((UpdateBatch) loadProto().b_3).updates)) {
          // An update matches when its user name equals the account name exactly and its provider
          // id equals restaurantId.low.
          if (update.userName.equals(account.name) && update.providerId == restaurantId.low) {
            localUpdates.add(update);
          }
        }
        // Collections.sort is stable, so the order is ascending by endTimeMs with ties kept in
        // stored order. For example, end times 500, 200 and 500 give 200 first, then the two 500s
        // as stored.
        Collections.sort(localUpdates, TIME_COMPARATOR);
        // Each sorted update is passed with RestaurantIdFunction to ii.a, so each item comes from
        // the update's reservation, or from Trip5.DEFAULT_INSTANCE when that field is null.
        result = ii.a(localUpdates, RESTAURANT_ID_FUNCTION);
      }
    } else {
      Logger.logMessage("restaurantId should not be null");
      result = Collections.emptyList();
    }
    return result;
  }

  public final synchronized void refresh() {
    pruneExpired();
    saveIfDirty();
  }

  private final UpdateBatchBuilder loadProto() {
    UpdateBatchBuilder cached = this.cachedReservations;
    if (cached == null) {
      PreferenceStore preferenceStore = this.preferences;
      SettingKey settingKey = SettingKey.reservationsCache;
      dp parser = (dp) UpdateBatch.DEFAULT_INSTANCE.a(br.d, null);
      UpdateBatch defaultInstance = UpdateBatch.DEFAULT_INSTANCE;
      df stored;
      // If the key is not syncable, preferences are never read, and the batch starts as the empty
      // default instance.
      if (settingKey.isSyncable()) {
        stored = ProtoParsers.parseFromBase64(preferenceStore.getString(settingKey.toString()), parser);
        // A null parse result, whether the value is absent or cannot be read, also falls back to
        // the default instance.
        if (stored == null) {
          stored = defaultInstance;
        }
      } else {
        stored = defaultInstance;
      }
      bk message = (UpdateBatch) stored;
      bl builder = (bl) message.a(br.e, null);
      builder.G();
      bk instance = builder.b_3;
      ds.a.a(instance.getClass()).b(instance, message);
      this.cachedReservations = (UpdateBatchBuilder) builder;
      // The freshly loaded batch matches what is stored, so there is nothing pending to save.
      this.dirty = false;
      cached = this.cachedReservations;
    }
    return cached;
  }

  private final void saveIfDirty() {
    if (this.dirty) {
      UpdateBatchBuilder reservations = loadProto();
      // An empty batch removes the key instead of storing an empty value, so the next load starts
      // from the default instance.
      if (((UpdateBatch) reservations.b_3).updates.size() == 0) {
        PreferenceStore preferenceStore = this.preferences;
        SettingKey settingKey = SettingKey.reservationsCache;
        if (settingKey.isSyncable()) {
          String str = settingKey.toString();
          preferenceStore.sharedPreferences.edit().remove(str).apply();
        }
      } else {
        PreferenceStore preferenceStore = this.preferences;
        SettingKey settingKey = SettingKey.reservationsCache;
        df message = (bk) reservations.L();
        if (settingKey.isSyncable()) {
          String str = settingKey.toString();
          byte[] bytes;
          if (message != null) {
            bytes = message.G();
          } else {
            bytes = null;
          }
          String encoded = bytes != null ? Base64.encodeToString(bytes, 0) : null;
          // apply() writes SharedPreferences asynchronously. The cached builder stays the source
          // of truth for later reads in this process.
          preferenceStore.sharedPreferences.edit().putString(str, encoded).apply();
        }
      }
      // The flag is cleared even when the key is not syncable and nothing was written. Such
      // changes live only in memory.
      this.dirty = false;
    }
  }

  private final void pruneExpired() {
    UpdateBatchBuilder reservations = loadProto();
    int length = ((UpdateBatch) reservations.b_3).updates.size();
    bf.a(length, "initialArraySize");
    ArrayList localUpdates = new ArrayList<>(length);
    for (PollUpdate update : Collections.unmodifiableList(((UpdateBatch) reservations.b_3).updates)) {
      // An entry is kept while its age is at most 1,800,000 ms. For example, with requestTimeMs
      // 1,000,000, it is kept at 2,800,000 and dropped at 2,800,001.
      if (this.clock.currentTimeMillis() - update.requestTimeMs <= TTL_MILLIS) {
        localUpdates.add(update);
      }
    }
    // The list is rebuilt and marked dirty only when something was dropped, so a prune that
    // removes nothing causes no save.
    if (localUpdates.size() != ((UpdateBatch) reservations.b_3).updates.size()) {
      this.dirty = true;
      reservations.G();
      ((UpdateBatch) reservations.b_3).updates = UpdateBatch.O();
      reservations.G();
      UpdateBatch updateBatch2 = (UpdateBatch) reservations.b_3;
      if (!updateBatch2.updates.a()) {
        updateBatch2.updates = bk.a(updateBatch2.updates);
      }
      List newUpdates = updateBatch2.updates;
      bt.a(localUpdates);
      // Both copy branches below follow the same rule. On a null element they remove everything
      // appended during this call and throw a NullPointerException. Its message gives the index
      // relative to the start of the copy.
      if (localUpdates instanceof cn) {
        List underlying = ((cn) localUpdates).c();
        cn lazyUpdateList = (cn) newUpdates;
        int initialSize = newUpdates.size();
        for (Object o : underlying) {
          if (o == null) {
            int currentSize = lazyUpdateList.size();
            String message = new StringBuilder(37).append("Element at index ")
                .append(currentSize - initialSize).append(" is null.").toString();
            for (int i = lazyUpdateList.size() - 1; i >= initialSize; i--) {
              lazyUpdateList.remove(i);
            }
            throw new NullPointerException(message);
          }
          if (o instanceof q) {
            lazyUpdateList.a((q) o);
            continue;
          }
          lazyUpdateList.add((String) o);
        }
      } else if (localUpdates instanceof dq) {
        newUpdates.addAll((Collection) localUpdates);
      } else {
        // The ArrayList is pre-sized to the old size plus the incoming count before the
        // element-by-element copy.
        if (newUpdates instanceof ArrayList) {
          ArrayList arrayList = (ArrayList) newUpdates;
          int initialSize = newUpdates.size();
          arrayList.ensureCapacity(((Collection) localUpdates).size() + initialSize);
        }
        int initialSize = newUpdates.size();
        for (Object u : localUpdates) {
          if (u == null) {
            int currentSize = newUpdates.size();
            String message = new StringBuilder(37).append("Element at index ")
                .append(currentSize - initialSize).append(" is null.").toString();
            for (int i = newUpdates.size() - 1; i >= initialSize; i--) {
              newUpdates.remove(i);
            }
            throw new NullPointerException(message);
          }
          newUpdates.add(u);
        }
      }
    }
  }
}
