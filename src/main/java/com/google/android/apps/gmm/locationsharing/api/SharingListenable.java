/*
 * Lets callers pick a SharingItem of type T by an optional AccountId, getting an Optional back,
 * and register or unregister SharingListener callbacks.
 */
package com.google.android.apps.gmm.locationsharing.api;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.base.Optional;

public interface SharingListenable<T extends SharingItem> {

  Optional<T> filterSources(Optional<AccountId> candidateAccountIdsOptional);

  void addListener(SharingListener listener);

  void removeListener(SharingListener listener);

}
