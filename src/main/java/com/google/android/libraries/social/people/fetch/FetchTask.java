/*
 * Runs one people fetch for a resolved account and passes the result to the listener. run takes
 * the RPC path when the GrpcLoaderFeature flag or the RPC_GET_PEOPLE bit of the session's
 * experiment config is set, and the batch path otherwise. Both paths build the GetPeopleResponse
 * themselves, so run only forwards it to onResult.
 */
package com.google.android.libraries.social.people.fetch;

import app.feature.flags.GrpcLoaderFeature;
import app.feature.flags.GrpcLoaderFeatureSupplier;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.MaskSet;

import java.util.List;

/**
 * Fetches the requested people and invokes the listener with the response.
 */
final class FetchTask implements Runnable {

  private final FetchCallback fetchCallback;
  private final ListenerFactory responder;
  private final List personIds;
  private final Account2 account;

  @Override
  public final void run() {
    FetchCallback callback = fetchCallback;
    ListenerFactory callback2 = responder;
    List personIds2 = personIds;
    Account2 account2 = account;
    GetPeopleResponse response;
    PeopleFetcherImpl pf = callback.peopleFetcher;
    // The || short-circuits, so the experiment config is read only when the feature flag is off.
    if (((GrpcLoaderFeature) GrpcLoaderFeatureSupplier.INSTANCE.get())
        .useGrpcForGetPeople() || isRpcFlagSet(pf))
    {
      response = pf.fetchViaRpc(personIds2, account2);
    } else {
      response = pf.fetchViaBatch(personIds2, account2);
    }

    callback2.onResult(response);
  }

  /**
   * True when the bit at RPC_GET_PEOPLE's index is set in the flags of the fetcher's current
   * experiment config.
   */
  private static boolean isRpcFlagSet(PeopleFetcherImpl pf) {
    ExperimentConfig config = pf.apiSession.getExperimentConfig();
    Flag flag = Flag.RPC_GET_PEOPLE;
    MaskSet flags = config.flags;
    int index = flag.index;
    return flags.bits.get(index);
  }

  FetchTask(FetchCallback fetchCallback, ListenerFactory responder,
      List personIds, Account2 account) {
    this.fetchCallback = fetchCallback;
    this.responder = responder;
    this.personIds = personIds;
    this.account = account;
  }

}
