package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.locationsharing.model.PersonInfo;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.offering.detail.PersistenceType;
import com.google.maps.offering.detail.StorageEntry;
import com.google.serverprotos.locationsharing.proto.SharingUpdate;

/**
 * Interface that handles mutating operations on the sharing state.
 */
public interface SharingActions extends SharingManager {

  /**
   * Start sharing location with a person.
   */
  void startSharing(
      PersonInfo person, com.google.common.base.Optional<Boolean> startedCall,
      @f.a.a_2 AccountId accountId);

  /**
   * Set sharing state to match the entry {@code entry}.
   */
  void setSharedWith(@f.a.a_2 AccountId accountId, StorageEntry entry);

  /**
   * Handles a sharing update.
   */
  void handleServerUpdate(SharingUpdate update, @f.a.a_2 AccountId accountId);

  void setLocationVisible(
      StorageEntry entry, @f.a.a_2 AccountId accountId, boolean visible);

  /**
   * Sends an invite to the person provided.
   */
  void sendInvite(
      PersistenceType type, PersonId personId, @f.a.a_2 AccountId accountId);

  /**
   * Removes shared locations with a group of people.
   */
  void removeShares(
      Iterable<StorageEntry> subset, @f.a.a_2 AccountId accountId);

  /** Sets sharing enabled for the account. */
  void setSharingEnabled(boolean enabled, @f.a.a_2 AccountId accountId);

  /**
   * Refreshes shares.
   */
  void refreshShares(@f.a.a_2 AccountId accountId, PersonId person);

  /**
   * Pause sharing.
   */
  void pauseSharing(@f.a.a_2 AccountId accountId);

  /**
   * Stop sharing.
   */
  void stopSharing(@f.a.a_2 AccountId accountId);

  /**
   * Clears the sharing state.
   */
  void clearSharing(@f.a.a_2 AccountId mutableAccountId);

  /** Shares the account's location with the person; the callback hears the outcome. */
  void share(@f.a.a_2 AccountId accountId, PersonId person, ShareCallback callback);

  /** Whether sharing with the person may be toggled for the account. */
  boolean isToggleOn(@f.a.a_2 AccountId accountId, PersonId person);

  /** Turns sharing with the person on or off for the account. */
  void toggle(@f.a.a_2 AccountId accountId, PersonId person);

  /** Marks the account's cached sharing state stale, so the next read loads it again. */
  void invalidate(@f.a.a_2 AccountId accountId);

  /** Completes once the sharing state is loaded and mutations may be sent. */
  com.google.common.util.a.cc<?> readyFuture();
}
