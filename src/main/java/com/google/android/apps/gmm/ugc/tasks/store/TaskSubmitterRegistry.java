/*
 * Holds the notification factory and clock needed to build TaskSubmitter instances, and a
 * concurrent map keyed by string in which they are kept. The map starts empty, and nothing in this
 * class adds to it.
 */
package com.google.android.apps.gmm.ugc.tasks.store;

import com.google.android.apps.gmm.ugc.clientnotification.storage.ClientNotificationGManager;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Holds {@link TaskSubmitter} instances by key.
 */
public final class TaskSubmitterRegistry {

  /**
   * ConcurrentHashMap rejects null keys and values, so every entry needs a non-null key and
   * submitter.
   */
  public final ConcurrentHashMap<String, TaskSubmitter> submittersByKey;

  public final ClientNotificationGManager notificationFactory;
  public final com.google.android.libraries.d.a_2 clock;

  @f.b.a_2
  public TaskSubmitterRegistry(ClientNotificationGManager notificationFactory,
      com.google.android.libraries.d.a_2 clock) {
    this.notificationFactory = notificationFactory;
    this.clock = clock;
    this.submittersByKey = new ConcurrentHashMap<String, TaskSubmitter>();
  }

}
