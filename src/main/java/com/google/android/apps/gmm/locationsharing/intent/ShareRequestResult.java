/*
 * Holds the entries built by ShareRequestBuilder and the flag that makes ShareIntentTask send
 * invites instead of setting location visible.
 */
package com.google.android.apps.gmm.locationsharing.intent;

import com.google.maps.offering.detail.StorageEntry;

/**
 * Contains the results of a ShareRequest
 */
final class ShareRequestResult {

  public final Iterable<StorageEntry> shares;
  public final boolean needsPersistence;

  ShareRequestResult(Iterable<StorageEntry> shares, boolean needsPersistence) {
    this.shares = shares;
    this.needsPersistence = needsPersistence;
  }
}
