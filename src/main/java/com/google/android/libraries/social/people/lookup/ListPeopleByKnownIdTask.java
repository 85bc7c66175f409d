/*
 * Runs one lookup on the executor and hands the result to the listener. When the gRPC feature flag
 * is on, the RPC fetch is always used. Otherwise, the USE_RPC_LOADER bit in the loader's
 * experiment config chooses the RPC fetch when set and the auth fetch when clear. The listener
 * receives whichever response the chosen fetch returns.
 */
package com.google.android.libraries.social.people.lookup;

import app.feature.flags.GrpcLoaderFeature;
import app.feature.flags.GrpcLoaderFeatureSupplier;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;

import java.util.List;

final class ListPeopleByKnownIdTask implements Runnable {
  private final ListPeopleByKnownIdCallback parent;
  private final ListenerFactory callback;
  private final List ids;
  private final IdKind lookupType;
  private final Account2 account;

  ListPeopleByKnownIdTask(ListPeopleByKnownIdCallback callback2,
      ListenerFactory listenerFactory,
      List list,
      IdKind lookupType2, Account2 account2) {
    this.parent = callback2;
    this.callback = listenerFactory;
    this.ids = list;
    this.lookupType = lookupType2;
    this.account = account2;
  }

  @Override
  public final void run() {
    ListPeopleByKnownIdCallback parent = this.parent;
    ListenerFactory<ListPeopleByKnownIdResponse> listener = this.callback;
    List ids = this.ids;
    IdKind lookupType = this.lookupType;
    Account2 account = this.account;

    ListPeopleByKnownIdResponse response;

    if (!((GrpcLoaderFeature) GrpcLoaderFeatureSupplier.instance.get())
        .useGrpcForListPeopleByKnownId()) {
      // The bit is read from the loader's client config on every run rather than cached in the
      // task.
      boolean useAuthLoader =
          (!parent.owner.peopleProvider.experimentConfig()
              .flags.bits.get(Flag.USE_RPC_LOADER.index));
      if (useAuthLoader) {
        // do the auth version
        response = parent.owner.fetchPeopleViaAuth(ids, lookupType, account);
      } else {
        response = parent.owner.fetchPeopleViaRpc(ids, lookupType, account);
      }
    } else {
      response = parent.owner.fetchPeopleViaRpc(ids, lookupType, account);
    }
    // If the chosen fetch throws, this line is not reached and the listener receives no response.
    listener.onResult(response);
  }
}
