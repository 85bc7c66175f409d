/*
 * SubscriberChain over an OfflineRouteStore that reports itself local and throws
 * UnsupportedOperationException from storeTile and isWritable; since isLocal is true, a
 * NetworkSnaptileStore using it never takes the isLocalOnly path.
 */
package com.google.android.apps.gmm.routematch;

import com.google.android.apps.gmm.map.report.ReportStats;
import com.google.android.apps.gmm.offline.routing.OfflineRouteStore;

/**
 * A {@link SubscriberChain} whose write operations are unsupported.
 */
public final class ReadOnlySnaptileRoute extends SubscriberChain {

  public ReadOnlySnaptileRoute(OfflineRouteStore db, TileRequest tileRequest, int version, String s) {
    super(db, tileRequest, version, s);
  }

  @Override
  public final void storeTile(ReportStats reportStats, byte[] bytes1, byte[] bytes2,
          com.google.android.libraries.d.a_2 clock) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean isWritable() {
    throw new UnsupportedOperationException();
  }

  @Override
  public final boolean isLocal() {
    return true;
  }
}
