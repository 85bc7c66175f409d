package com.google.android.apps.gmm.offline.region;

import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.gmm.proto3.Label2;

import java.io.File;
import java.util.Collection;

/** Manages the physical locations on disk where data can be stored. */
public interface OfflineStorage {

  /**
   * Directory for temporary files of the given instance.
   */
  File getTempDirectory(OfflineInstanceId requester);

  File getRegionsDirectory(OfflineInstanceId requester);

  /**
   * Returns the saved regions of all the given accounts together in one collection.
   */
  Collection<Label2> lookUpRegions(Iterable<AccountId> accounts);

  void saveRegion(Label2 region);
}
