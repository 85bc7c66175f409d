/*
 * Lazily caches the status, proto and string form that SharingEntryBase computes, so each is
 * computed at most once per instance. The constructor passes every argument straight to the
 * superclass. Each accessor uses double-checked locking on the instance monitor: a volatile field
 * is read without locking and the lock is taken only until a value has been stored. After that,
 * callers on any thread get the stored result.
 */
package com.google.android.apps.gmm.locationsharing.model;

import com.google.android.apps.gmm.locationsharing.proto2.LocationSharingRecord;
import com.google.common.base.Optional;
import com.google.common.c.en;
import com.google.maps.proto.Response;
import com.google.maps.offering.detail.StorageEntry;

/**
 * A sharing entry that computes its status, proto and string form once and caches them.
 */
final class CachedSharingEntry extends SharingEntryBase {

  private volatile StorageEntry cachedStatus;

  private volatile String cachedString;

  private volatile LocationSharingRecord cachedProto;

  /**
   * Needed because getStatus may return null: a null cachedStatus alone could not tell "not
   * computed yet" from "computed as null", and the superclass would be called again on each
   * access.
   */
  private volatile boolean statusComputed;

  CachedSharingEntry(
      final PersonInfo personInfo,
      final Response proto,
      final Optional<SharingDetails> markers,
      final long firstRefreshEpochMillis,
      final long lastRefreshEpochMillis,
      final long lastExpiryMillis,
      final long latestExpiryAllMillis,
      final en<StorageEntry> statuses,
      final boolean active,
      final boolean pending,
      final boolean denied,
      final long cancelTimeMillis,
      final boolean arrived,
      final Optional<String> sourcePlaceName
  ) {
    super(
        personInfo,
        proto,
        markers,
        firstRefreshEpochMillis,
        lastRefreshEpochMillis,
        lastExpiryMillis,
        latestExpiryAllMillis,
        statuses,
        active,
        pending,
        denied,
        cancelTimeMillis,
        arrived,
        sourcePlaceName
    );
  }

  @Override
  @f.a.a_2
  public StorageEntry getStatus() {
    if (!this.statusComputed) {
      synchronized (this) {
        if (!this.statusComputed) {

          this.cachedStatus = super.getStatus();
          // The flag is written after the status. Both fields are volatile, so a thread that reads
          // statusComputed as true also sees the stored status.
          this.statusComputed = true;
        }
      }
    }

    return this.cachedStatus;
  }

  @Override
  public final LocationSharingRecord toProto2() {
    if (this.cachedProto == null) {
      synchronized (this) {
        if (this.cachedProto == null) {
          this.cachedProto = super.toProto2();

          // A null result is still written to cachedProto before the throw, so the field stays
          // null and the next call runs super.toProto2() again instead of caching the failure.
          if (this.cachedProto == null) {
            throw new NullPointerException("toProto() cannot return null");
          }
        }
      }
    }

    return this.cachedProto;
  }

  @Override
  public final String toString() {
    if (this.cachedString == null) {
      synchronized (this) {
        if (this.cachedString == null) {
          this.cachedString = super.toString();

          // Same as for the proto: a null string is not kept, so a later call retries
          // super.toString().
          if (this.cachedString == null) {
            throw new NullPointerException("toString() cannot return null");
          }
        }
      }
    }
    return this.cachedString;
  }
}
