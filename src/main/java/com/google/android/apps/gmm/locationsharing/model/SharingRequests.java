package com.google.android.apps.gmm.locationsharing.model;

import com.google.android.apps.gmm.locationsharing.target.ShareTarget;
import com.google.common.util.a.cc;
import com.google.maps.offering.detail.ExpiryRecord;
import com.google.maps.offering.detail.StorageEntry;

import java.util.Collection;
import java.util.List;

/**
 * An interface for handling the outbound aspect of sharing.
 */
public interface SharingRequests {

  /** Check to see if there's anything pending. */
  boolean hasPending();

  /** Fetches the statuses for the given records. */
  cc<List<StorageEntry>> fetchStatuses(final Collection<ExpiryRecord> ids);

  /** Record the given share targets. */
  void recordHistory(final Collection<ShareTarget> targets);

  /** Pull new data. */
  void refresh();
}
