/*
 * Reads a TransitFix proto stored in an Android Bundle under a given key through ProtoParsers,
 * starting from the TransitFix default instance.
 */
package com.google.android.apps.gmm.transit;

import android.os.Bundle;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.transit.proto.TransitFix;

final class SelectedStationBundles {

  static TransitFix readStation(Bundle bundle, String key) {
    TransitFix stationFix = ProtoParsers.parseFromBundle(bundle, key,
        (dp) TransitFix.defaultInstance.a(br.d, null), null);
    // A null parse result becomes a NullPointerException, so callers get a non-null fix or an
    // exception.
    if (stationFix == null) {
      throw new NullPointerException();
    }
    return stationFix;
  }
}
