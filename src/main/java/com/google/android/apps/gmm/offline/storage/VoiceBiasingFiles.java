package com.google.android.apps.gmm.offline.storage;

import com.google.android.apps.gmm.offline.region.OfflineInstanceId;
import com.google.android.apps.gmm.offline.region.OfflineMapSource;
import com.google.android.apps.gmm.offline.region.OfflineStorage;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.maps.gmm.proto3.Label2;

import java.io.File;
import java.util.Collection;

/** Offline storage of voice biasing data. */
public final class VoiceBiasingFiles implements OfflineStorage {

  /**
   * Every call passes the "voice_biasing" key, so this class only reads and writes that part of
   * the shared source.
   */
  private final OfflineMapSource fileStore;

  /** Returns the voice biasing directory of the given region. */
  @Override
  public final File getRegionsDirectory(OfflineInstanceId instanceId) {
    // The directory is keyed by the proto form of the id, the same form saveRegion and
    // lookUpRegions use.
    return fileStore.getRegionDirectory("voice_biasing",
        instanceId.toProto());
  }

  /** Returns the temporary voice biasing directory of the given region. */
  @Override
  public final File getTempDirectory(OfflineInstanceId instanceId) {
    return fileStore.getTempDirectory("voice_biasing", instanceId.toProto());
  }

  /**
   * Looks up the stored voice biasing regions of the given accounts.
   *
   * @param accountIds Accounts that might have stored regions.
   */
  @Override
  public final Collection<Label2> lookUpRegions(Iterable<AccountId> accountIds) {
    // The accounts are passed through as given, so the result covers only regions stored under
    // "voice_biasing".
    return fileStore.findRegions("voice_biasing", accountIds);
  }

  /**
   * Stores a voice biasing region.
   *
   * @param labelProto Region descriptor.
   */
  @Override
  public final void saveRegion(Label2 labelProto) {
    fileStore.saveRegion("voice_biasing", labelProto);
  }


  /**
   * Injected constructor.
   */
  @javax.inject.Inject
  public VoiceBiasingFiles(OfflineMapSource fileStore) {
    this.fileStore = fileStore;
  }
}
