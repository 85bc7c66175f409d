package com.google.android.apps.gmm.locationsharing.cache;

import com.google.ag.df;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;

/**
 * Receives model and view updates, each tagged with its source account.
 */
public interface SnapshotListener<M extends df, V extends LocationSnapshotView> {
  void onModelUpdated(M model, Optional<AccountId> source);

  void onViewUpdated(V view, Optional<AccountId> source);
}
