/*
 * Forwards each event to one of three OfflineStorageManager methods, chosen by the index fixed at
 * construction.
 */
package com.google.android.apps.gmm.offline.notification;

import com.google.android.apps.gmm.offline.events.InstanceStatusSnapshot;
import com.google.android.apps.gmm.offline.events.OfflineSyncStatusChanged;
import com.google.android.apps.gmm.shared.events.TypedEvent;

/**
 * Bound subscriber for an event from codegen.
 *
 * @param <T> The type of the bound method receiver.
 */
public final class OfflineEventSubscriber<T> extends TypedEvent<T> {

  /**
   * Only 0, 1 and 2 are handled. Any other index is accepted by the constructor and throws only
   * when an event is handled.
   */
  private final int index;

  @Override
  public final void handleEvent(Object event) {
    switch(index) {
      case 0:
        ((OfflineStorageManager) payload).onOfflineSyncStatusChanged((OfflineSyncStatusChanged) event);
      break;
      case 1:
        ((OfflineStorageManager) payload).update();
      break;
      case 2:
        ((OfflineStorageManager) payload).onInstanceStatusSnapshot((InstanceStatusSnapshot) event);
      break;
      default:
        throw new RuntimeException("SubscriberGenerator codegenned incomplete switch statement!");
    }
  }

  public OfflineEventSubscriber(int index, Class<?> type, T payload) {
    super(type, payload);
    this.index = index;
  }
}
