/*
 * Handles the result of the /log/ data request made in WearableLogReceiver's constructor. Each
 * returned event goes to the receiver's handleDataEvent. The buffer's DataHolder is then closed,
 * and a task is scheduled to null the receiver's loggedUris 5000 ms later.
 */
package com.google.android.apps.gmm.wearable;

import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.gms.common.api.aa;
import com.google.android.gms.common.api.z;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.wearable.f_2;
import com.google.android.gms.wearable.h_2;

import java.util.Iterator;

final class DataResultCallback implements aa {

  public final WearableLogReceiver receiver;
  private final ExecutorProvider executor;

  DataResultCallback(WearableLogReceiver receiver, ExecutorProvider executor) {
    this.receiver = receiver;
    this.executor = executor;
  }

  @Override
  public final void a(z result) {
    h_2 dataEventBuffer = (h_2) result;
    // The events are handled only when the result's status code is not positive.
    if (dataEventBuffer.b.f <= 0) {
      Iterator dataEventIterator = dataEventBuffer.iterator();
      while (dataEventIterator.hasNext()) {
        f_2 dataEvent = (f_2) dataEventIterator.next();
        receiver.handleDataEvent(dataEvent);
      }
    }
    // Closed whether or not the events were handled, once iteration over the buffer has finished.
    DataHolder holder = dataEventBuffer.a;
    if (holder != null) {
      holder.close();
    }
    // Scheduled even when the status check skipped the events. After the delay, loggedUris is null
    // and later events are no longer checked for repeated URIs.
    executor.executeDelayed(new ClearLoggedUrisTask(this), ThreadType.BACKGROUND_THREADPOOL, 5000L);
  }
}
