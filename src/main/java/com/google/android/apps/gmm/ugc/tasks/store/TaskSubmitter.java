/*
 * Records submitted task requests as TaskStatus entries in a client notification store and drops
 * them once their expiry stamp has passed. submit builds a status from the request, the place and
 * two clock readings, appends it, prunes the list and commits. getPending prunes and then returns
 * the statuses that remain. Both methods hold the lock on this instance while they edit the shared
 * store builder, so two callers never change it at the same time.
 */
package com.google.android.apps.gmm.ugc.tasks.store;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dg;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ClientNotificationGConfig;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ClientNotificationGManager;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ClientNotificationStore;
import com.google.android.apps.gmm.ugc.clientnotification.storage.ClientNotificationStoreParams;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatus;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatusBuilder;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatusList;
import com.google.android.apps.gmm.ugc.tasks.status.TaskStatusListBuilder;
import com.google.au.proto.TasksRequest;
import com.google.common.c.ef;
import com.google.common.c.en;
import com.google.maps.geo.GeoPoint;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Keeps submitted task statuses in a notification store until they expire.
 */
public final class TaskSubmitter {

  /** How long notifications are kept around, in minutes. */
  public final int ttlMinutes;

  /**
   * Read through b() for the start stamp, for the expiry base and for the prune threshold.
   */
  private final com.google.android.libraries.d.a_2 clock;

  /**
   * The shared list builder edited by submit and getPending; every edit happens inside
   * synchronized (this).
   */
  public final ClientNotificationStore<TaskStatusList, TaskStatusListBuilder> notifications;

  public TaskSubmitter(ClientNotificationGManager notificationFactory, com.google.android.libraries.d.a_2 clock,
      String storeName, int notificationExpiryMinutes) {
    // The expiry window added to every status that submit records.
    ttlMinutes = 20;
    df proto = TaskStatusList.DEFAULT_INSTANCE;
    dp parser = proto.I();
    ClientNotificationStoreParams params = notificationFactory.params;
    // The store config combines storeName with the context, executor and storage directory from
    // the factory's params and with the TaskStatusList parser.
    ClientNotificationGConfig config = new ClientNotificationGConfig<>(params.context,
        params.ioExecutor, params.storageDir, storeName, parser);
    this.notifications =
      new ClientNotificationStore<>(config, proto);
    this.clock = clock;
  }

  /**
   * Records a submitted request that expires after {@link #ttlMinutes} minutes.
   */
  public final TaskStatus submit(TasksRequest req, GeoPoint place) {
    ThreadType.UI_THREAD.verifyCurrentThread(false);
    TaskStatusBuilder builder = (TaskStatusBuilder) (bl) TaskStatus.DEFAULT_INSTANCE.a(br.e, null);
    builder.G();
    TaskStatus tmp = (TaskStatus) builder.b_3;
    // A null request or place throws NullPointerException before anything is added to the store.
    if (req == null) {
      throw new NullPointerException();
    }
    tmp.reportedFeature = req;
    // Setting each field also sets its presence bit: 1 for the request, 2 for the place, 4 for
    // startedAt and 8 for updatedAt.
    tmp.status |= 1;
    builder.G();
    tmp = (TaskStatus) builder.b_3;
    if (place == null) {
      throw new NullPointerException();
    }
    tmp.place = place;
    tmp.status |= 2;
    long ct = clock.b();
    builder.G();
    tmp = (TaskStatus) builder.b_3;
    tmp.status |= 4;
    tmp.startedAt = ct;
    // updatedAt holds the expiry point, not the time of the last change. For example, a reading of
    // 1,000,000 plus 20 minutes (1,200,000 ms) gives 2,200,000.
    long now = clock.b();
    long ttlMillis = TimeUnit.MINUTES.toMillis(ttlMinutes);
    builder.G();
    tmp = (TaskStatus) builder.b_3;
    tmp.status |= 8;
    tmp.updatedAt = now + ttlMillis;
    TaskStatus status = (TaskStatus) (bk) builder.L();
    synchronized (this) {
      TaskStatusListBuilder listBuilder = (TaskStatusListBuilder) (dg) notifications.builder();
      listBuilder.G();
      TaskStatusList list = (TaskStatusList) listBuilder.b_3;
      if (status == null) {
        throw new NullPointerException();
      }
      if (!list.statuses.a()) {
        list.statuses = bk.a(list.statuses);
      }
      list.statuses.add(status);
      // Pruning uses a fresh reading, so the new status, which expires 20 minutes later, is kept
      // while older expired ones are dropped before the commit.
      pruneExpired((TaskStatusListBuilder) (dg) notifications.builder(), clock.b());
      notifications.commit();
      return status;
    }
  }

  /**
   * Pruning first means only statuses with updatedAt at or after the current reading are returned.
   * commit is called only in submit, so entries pruned here are written out on the next submit.
   */
  public final ef<TaskStatus> getPending() {
    ThreadType.UI_THREAD.verifyCurrentThread(false);
    synchronized (this) {
      pruneExpired((TaskStatusListBuilder) (dg) notifications.builder(),
          clock.b());
      return en.a(Collections.unmodifiableList(((TaskStatusList)
        ((TaskStatusListBuilder) (dg) notifications.builder()).b_3).statuses));
    }
  }

  /**
   * Rebuilds the builder's list: it keeps the old list, resets the field to an empty list, then
   * re-adds in order each status whose updatedAt is at least th. Example: with th at 2,000,000,
   * stamps of 1,999,999 and 2,000,000 leave only the second.
   */
  private static void pruneExpired(TaskStatusListBuilder builder, long th) {
    List<TaskStatus> list =
        Collections.unmodifiableList(((TaskStatusList) builder.b_3).statuses);
    builder.G();
    ((TaskStatusList) builder.b_3).statuses = TaskStatusList.O();
    for (TaskStatus tmp : list) {
      if (tmp.updatedAt >= th) {
        builder.G();
        TaskStatusList instance = (TaskStatusList) builder.b_3;
        if (tmp == null) {
          throw new NullPointerException();
        }
        if (!instance.statuses.a()) {
          instance.statuses = bk.a(instance.statuses);
        }
        instance.statuses.add(tmp);
      }
    }
  }
}
