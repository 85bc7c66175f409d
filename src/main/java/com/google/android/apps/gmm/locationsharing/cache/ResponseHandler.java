package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingState;
import com.google.android.apps.gmm.locationsharing.proto2.SharingEntryList;
import com.google.android.apps.gmm.locationsharing.proto2.SharingStateWrapper;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.common.base.Receiver;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

/**
 * Receives the loaded sharing state, groups it by account and hands it to an
 * {@link ApplyResponseTask}. Entries without a label are stored under the null account.
 */
final class ResponseHandler implements Receiver<SharingEntryList> {
  public final LocationSharingController manager;

  ResponseHandler(LocationSharingController manager) {
    this.manager = manager;
  }

  @Override
  public final void accept(@Nullable SharingEntryList response) {
    ThreadType.BACKGROUND_THREADPOOL.assertOn(true);

    Map<AccountId, LocationSharingState> updateMap = new HashMap<>();
    if (response != null) {
      for (SharingStateWrapper wrapper : response.entries) {
        String label = wrapper.label;
        if (!label.isEmpty()) {
          // An entry whose label maps to no account is dropped.
          AccountId sharer = manager.accountIdProvider.get().lookup(label);
          if (sharer != null) {
            // A missing state is stored as the default instance, so ApplyResponseTask never reads
            // a null state; a repeated account keeps the later entry.
            updateMap.put(sharer, wrapper.state == null
                ? LocationSharingState.DEFAULT_INSTANCE
                : wrapper.state);
          }
        } else {
          // HashMap accepts a null key, which stands for unlabelled entries.
          updateMap.put(null, wrapper.state == null
              ? LocationSharingState.DEFAULT_INSTANCE
              : wrapper.state);
        }
      }
    }

    // The states are applied on the UI thread.
    manager.scheduler.execute(new ApplyResponseTask(this, updateMap));
  }
}
