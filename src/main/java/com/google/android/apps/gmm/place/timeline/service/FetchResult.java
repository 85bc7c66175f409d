/*
 * Pairs the account a fetch was made for with a future that holds the RPC outcome of that fetch.
 */
package com.google.android.apps.gmm.place.timeline.service;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.util.a.cc;

public abstract class FetchResult {
  abstract AccountId getSource();

  abstract cc<RpcOutcome> getOutcomeFuture();
}
