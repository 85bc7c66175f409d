/*
 * Bridges the shared account future to the people fetch. Once the account resolves, the stored
 * ids, kind and listener are handed to a ListPeopleByKnownIdTask run on the owning loader's
 * executor. If the account fails, the listener gets an empty FAILED_UNKNOWN response instead. All
 * state is captured at construction, so each instance serves a single lookup request.
 */
package com.google.android.libraries.social.people.lookup;

import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.IdKind;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.SyncStatus2;
import com.google.android.libraries.social.autocomplete.Component;
import com.google.android.libraries.social.autocomplete.ErrorKind;
import com.google.common.c.nw;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.a.ch;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

final class ListPeopleByKnownIdCallback implements FutureCallback {
  public final ListPeopleByKnownIdLoader owner;
  private final ListenerFactory callback;
  private final List ids;
  private final IdKind lookupType;

  ListPeopleByKnownIdCallback(ListPeopleByKnownIdLoader loader,
      ListenerFactory callback2,
      List list,
      IdKind lookupType2) {
    this.owner = loader;
    this.callback = callback2;
    this.ids = list;
    this.lookupType = lookupType2;
  }

  @Override
  public final void onSuccess(Object account) {
    // The value is cast to Account2 because this callback is only attached to the loader's
    // ListenableFuture<Account2>.
    ch.a(owner.executor).a(
        new ListPeopleByKnownIdTask(this, callback, ids, lookupType, (Account2) account));
  }

  @Override
  public final void onFailure(Throwable th) {
    // Failure to obtain the account is logged as an auth error before the listener is answered.
    owner.logger.logger.logError(Component.GET_PEOPLE_BY_ID.logKey, ErrorKind.AUTH_ERROR.logKey);
    callback.onResult((ListPeopleByKnownIdResponse) new ListPeopleByKnownIdResponseBuilderValue()
        .matches(ImmutableList.of())
        .people((ImmutableMap) nw.b)
        .status(SyncStatus2.FAILED_UNKNOWN)
        .build());
  }
}
