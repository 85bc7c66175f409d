package com.google.android.apps.gmm.locationsharing.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.a.bb;

public interface SharingListenable<T extends SharingItem> {

  bb<T> filterSources(bb<AccountId> candidateAccountIdsOptional);

  void addListener(SharingListener listener);

  void removeListener(SharingListener listener);

}
