package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.MarkerFactory;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.time.Clock;
import com.google.common.collect.ImmutableList;
import com.google.maps.proto.Response;
import com.google.maps.offering.detail.StorageEntry;
import javax.inject.Inject;

/**
 * This class is responsible for creating {@link PersonSharer} instances from share ACL data.
 */
public final class PersonSharerFactory {

  // The clock for creating timestamps.
  public final Clock clock;

  /**
   * Passed to each created sharer for finding markers.
   */
  public final MarkerFactory sharerRegistry;

  // For fetching server parameters.
  public final ServerParameters settings;

  /**
   * Creates a new {@code PersonSharerFactory}.
   */
  @Inject
  public PersonSharerFactory(Clock clock, MarkerFactory sharerRegistry,
      ServerParameters settings) {
    this.clock = clock;
    this.sharerRegistry = sharerRegistry;
    this.settings = settings;
  }

  /**
   * Returns a new {@link PersonSharer} containing the specified ACL data. All entries must resolve
   * to the same known person ID.
   *
   * @param aclEntries the non-empty ACL to use
   * @param updateTimestampMs a timestamp for the update
   */
  public PersonSharer createSharer(ImmutableList<StorageEntry> aclEntries,
      long updateTimestampMs) {
    ThreadType.UI_THREAD.checkThread(true);
    // An empty ACL has no entry to derive the person id from.
    if (aclEntries.isEmpty()) {
      throw new IllegalArgumentException();
    }

    // Compute the ID from the first entry, then check that every entry has the same ID.
    PersonId id = PersonId.fromAclEntry(aclEntries.get(0));
    if (id == null) {
      throw new IllegalStateException("Cannot create sharer with share acl with an unknown ID.");
    }
    // The first entry is checked again against itself; any mismatch rejects the whole ACL.
    for (StorageEntry entry : aclEntries) {
      if (!id.equals(PersonId.fromAclEntry(entry))) {
        throw new IllegalStateException("Cannot create sharer with share acl for another sharer.");
      }
    }
    // A new sharer starts with an empty location and sharing disabled until an update arrives.
    return new PersonSharer(id, Response.DEFAULT_INSTANCE, false, aclEntries,
        clock, sharerRegistry, updateTimestampMs, settings);
  }
}
