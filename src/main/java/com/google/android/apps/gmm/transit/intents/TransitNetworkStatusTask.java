/*
 * Intent handler that opens transit network status in the directions API. It reads a bundle extra
 * from the intent and parses a MapTileRequest3 proto stored in it under that class's name. If no
 * bundle or no proto is found, handle does nothing. isReady returns false, and the static
 * isAvailable also returns false, which TransitTaskAvailabilityPredicate passes on through
 * ENABLED_PREDICATE.
 */
package com.google.android.apps.gmm.transit.intents;

import android.content.Intent;
import android.os.Bundle;

import com.google.ag.dp;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.au.proto.EntryIntentType;
import com.google.common.base.Predicate;
import com.google.maps.fuel.MapTileRequest3;

import javax.annotation.Nullable;

public class TransitNetworkStatusTask
  extends IntentHandler
{
  /**
   * The key is this class's fully qualified name followed by ".tn"; senders must use the same key.
   */
  private static final String EXTRA_BUNDLE_KEY = String.valueOf(TransitNetworkStatusTask.class.getName()).concat(".tn");
  public static Predicate<ExternalIntentSource> ENABLED_PREDICATE = TransitTaskAvailabilityPredicate.INSTANCE;
  private final DirectionsApi directions;

  public TransitNetworkStatusTask(Intent paramIntent, @Nullable String paramString, DirectionsApi paramDirectionsApi)
  {
    super(paramIntent, paramString);
    this.directions = paramDirectionsApi;
  }

  @Override
  public final void handle()
  {
    Bundle localBundle = this.intent.getBundleExtra(EXTRA_BUNDLE_KEY);
    MapTileRequest3 localMapTileRequest3;
    if (localBundle != null) {
      // The parser comes from the proto's default instance and is passed to ProtoParsers for the
      // bundle entry.
      dp localParser = (dp) MapTileRequest3.DEFAULT_INSTANCE.a(com.google.ag.br.d, null);
      localMapTileRequest3 = (MapTileRequest3) ProtoParsers.parseFromBundle(localBundle, MapTileRequest3.class.getName(), localParser, null);
    } else {
      localMapTileRequest3 = null;
    }
    // A null here means the extra or the proto was missing, or nothing was parsed, and the intent
    // is then ignored without error.
    if (localMapTileRequest3 != null) {
      this.directions.showTransitNetworkStatus(localMapTileRequest3);
    }
  }

  @Override
  @Nullable
  public final EntryIntentType getVeType()
  {
    return EntryIntentType.EIT_TRANSIT_NETWORK_STATUS;
  }

  /**
   * Always false; the availability predicate returns exactly this value.
   */
  static final boolean isAvailable()
  {
    return false;
  }

  /**
   * Always reports not ready, whatever intent this handler was built with.
   */
  @Override
  public final boolean isReady()
  {
    return false;
  }
}
