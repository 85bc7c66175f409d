/*
 * Holds one account's mutable cache: sharers, options, error ids, token timestamps, version, load
 * flags and queued mutations. ApplyResponseTask fills it, and ExpiryTask reads and prunes it. All
 * fields are public and written in place without locking; the tasks shown touch them on the UI
 * thread.
 */
package com.google.android.apps.gmm.locationsharing.cache;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.au.proto.sharing.SharerConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/** State relative to an individual sharing account. */
final class SharerState {
  /* Sharing states */
  public final SortedMap<PersonId, PersonSharer> sharesBySharer = new TreeMap<>();
  public final Map<PersonId, LocationReportBuilder> lastLocations = new HashMap<>();
  public final SharingStateMap sharerTable = new SharingStateMap();
  public final Set<PersonId> sharerIds = new HashSet<>();
  public final Map<String, Long> timestamps = new HashMap<>();

  /* Current version label and update timestamp. */
  public int version = 0;
  /**
   * Starts at Long.MIN_VALUE, below any value an update can assign.
   */
  public long lastUpdate = Long.MIN_VALUE;

  /* Load flags and queued mutations. */
  public boolean loaded = false;
  public boolean initialized = false;
  public List<ShareMutation> mutations = new ArrayList<>();

  public SharerConfig config = SharerConfig.DEFAULT_INSTANCE;
}
