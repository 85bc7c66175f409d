/*
 * Mutable record that PersonLoadingTracker keeps for one person's location load: who is loading,
 * for which account, whether the user asked explicitly, and when loading started. It must be
 * constructed on the UI thread and takes its start time from the tracker's clock.
 */
package com.google.android.apps.gmm.locationsharing.ui.sharing;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import f.meta.RuntimeMarker;

final class PersonLoadingState {

  public final PersonLoadingTracker manager;
  public final PersonId personId;
  @RuntimeMarker
  public final AccountId account;
  public final LocationSharer personLocation;
  /**
   * Set at construction; startPersonLoad later raises it to true on an explicit refresh and never
   * lowers it.
   */
  public boolean explicitlyRefreshed;
  public boolean isStillLoading;
  /**
   * Starts from clock.elapsedRealtime(); an explicit refresh in startPersonLoad resets it with
   * elapsedRealtimeMillis().
   */
  public long startTime;

  public PersonLoadingState(

      PersonLoadingTracker personLoadingTracker, AccountId accountId, LocationSharer locationSharer,
      boolean explicitlyRefresh) {
    this.manager = personLoadingTracker;
    this.isStillLoading = false;
    ThreadType.UI_THREAD.enforce(true);
    // The tracker keys this record by the same getLegacyStatus value, so the record and its map
    // key agree.
    this.personId = locationSharer.getLegacyStatus();
    this.account = accountId;
    this.personLocation = locationSharer;
    this.startTime = this.manager.clock.elapsedRealtime();
    this.explicitlyRefreshed = explicitlyRefresh;
  }
}
