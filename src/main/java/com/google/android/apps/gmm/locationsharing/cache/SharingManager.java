package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.FileDescriptor;
import java.io.PrintWriter;

import javax.annotation.Nullable;

/**
 * Manages the location shares of each {@link AccountId account}: the {@link LocationSharer}s of
 * the people it shares with, the callbacks attached to them and the observers notified of changes.
 */
public interface SharingManager {
  /** Returns the number of shares counted for the account. */
  int getShareCount(@Nullable AccountId sharer);

  /** Returns true if the given account is sharing. */
  boolean isSharing(@Nullable AccountId sharer);

  /** Returns true if the account has shares. */
  boolean hasShares(@Nullable AccountId sharer);

  /** Returns true if the account has a share from person. */
  boolean hasShare(@Nullable AccountId sharer, PersonId person);

  /** Returns the current {@link LocationSharer} from person or null if none exists. */
  @Nullable
  LocationSharer getShare(@Nullable AccountId sharer, PersonId person);

  /** Returns the current {@link LocationSharer}s as an immutable list. */
  ImmutableList<LocationSharer> getSharesFor(@Nullable AccountId sharer);

  /** Returns the active {@link LocationSharer}s of the account. */
  ImmutableList<LocationSharer> getActiveShares(@Nullable AccountId sharer);

  /** Returns the pending {@link LocationSharer}s of the account. */
  ImmutableList<LocationSharer> getPendingShares(@Nullable AccountId sharer);

  /** Returns the {@link LocationSharer}s from which the account receives locations. */
  ImmutableList<LocationSharer> getSharesFrom(@Nullable AccountId sharer);

  /** Returns the current {@link LocationSharer}s of the people in personList. */
  Iterable<LocationSharer> getShares(
      @Nullable AccountId sharer, Iterable<PersonId> personList);

  /** Returns the cache version for this account. */
  int getVersion(@Nullable AccountId sharer);

  /** Returns the timestamp of the last known update. */
  long getLastUpdateMs(@Nullable AccountId sharer);

  /** Turns sharing with the given person on or off. */
  void setSharing(AccountId sharer, PersonId name, boolean active, boolean pending);

  /** Starts a share with {@code person}. */
  void startShare(@Nullable AccountId sharer, PersonId person);

  /** Stops the shares with {@code person}. */
  void stopShare(@Nullable AccountId sharer, PersonId person);

  /** Removes the sharing data associated with {@code person}. */
  void removeShare(@Nullable AccountId sharer, PersonId person);

  /**
   * Updates the client state of the {@link LocationSharer} from person, reporting to the given
   * {@link ShareCallback}.
   */
  void updateShare(@Nullable AccountId sharer, PersonId person, ShareCallback callback);

  /** Starts a full refresh of this {@link SharingManager}. */
  ListenableFuture<Void> refreshAll();

  /** Returns the callback attached to the share from person. */
  ShareCallback getShareCallback(@Nullable AccountId sharer, PersonId person);

  /** Returns true if this object's state has been loaded. */
  boolean isLoaded();

  /** Adds an observer to be notified of changes. */
  void addListener(ShareObserver observer);

  /** Removes an observer from those notified of changes. */
  void removeListener(ShareObserver observer);

  /** Dumps the state of this object to the writer. */
  void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args);
}
