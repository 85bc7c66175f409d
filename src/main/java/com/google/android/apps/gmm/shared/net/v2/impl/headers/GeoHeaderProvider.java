/*
 * Builds an X-Geo header holding one LocationInfo, parsed from a base64 value stored in the
 * PreferenceStore under lastForegroundLocation. getCachedGeoHeader parses that setting and
 * measures its age with the injected clock against lastForegroundLocationExpirationMinutes. It
 * returns a one-element list or null. getMetadata is not supported, so callers use the
 * non-blocking method.
 */
package com.google.android.apps.gmm.shared.net.v2.impl.headers;

import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.Parser;
import com.google.android.apps.gmm.location.fix.CachedProtoLocation;
import com.google.android.apps.gmm.location.fix.LocationInfo;
import com.google.android.apps.gmm.shared.net.v2.core.request.KeyValueMetadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.Metadata;
import com.google.android.apps.gmm.shared.net.v2.core.request.MetadataSource;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.common.c.bf;
import com.google.common.util.a.cc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * A GeoHeaderProvider reads a cached "last foreground location" from the {@link PreferenceStore}
 * for use as a geo-header value. The cached location is ignored once it is older than the
 * configured expiration, or when it lacks a timestamp while an expiration is configured.
 */
public class GeoHeaderProvider implements MetadataSource<List<LocationInfo>> {

  private final PreferenceStore preferences;
  /**
   * Only its b() value is used, as the current time from which the location's getTime is
   * subtracted before comparing with a millisecond limit.
   */
  private final com.google.android.libraries.d.a_2 clock;

  @f.b.a_2
  public GeoHeaderProvider(com.google.android.libraries.d.a_2 clock, PreferenceStore preferences) {
    this.clock = clock;
    this.preferences = preferences;
  }

  /**
   * Returns the cached foreground location as a geo header, or null if no usable location is
   * currently cached.
   */
  public final @f.a.a_2 Metadata<List<LocationInfo>> getCachedGeoHeader() {
    // Any negative value disables the age check; it stays -1 when the key is not syncable or the
    // stored setting is missing.
    long expirationMinutes = -1L;
    KeyValueMetadata<List<LocationInfo>> header = null;
    synchronized (this) {
      PreferenceStore preferenceStore = this.preferences;
      SettingKey key = SettingKey.lastForegroundLocation;
      Parser parser = (Parser) com.google.ah.j.a.a.l.a.a(br.d, null);
      df message;
      // A key that is not syncable is never read, which leads to a null result.
      if (key.isSyncable()) {
        message = ProtoParsers.parseFromBase64(preferenceStore.getString(key.toString()), parser);
        if (message == null) {
          message = null;
        }
      } else {
        message = null;
      }
      com.google.ah.j.a.a.l config = (com.google.ah.j.a.a.l) message;
      CachedProtoLocation cachedFG;
      if (config != null) {
        cachedFG = new CachedProtoLocation(config);
        PreferenceStore preferenceStore2 = this.preferences;
        SettingKey key2 = SettingKey.lastForegroundLocationExpirationMinutes;
        if (key2.isSyncable()) {
          expirationMinutes = preferenceStore2.getLong(key2.toString(), -1L);
        }
        boolean isExpired;
        if (expirationMinutes < 0L) {
          isExpired = false;
        } else {
          // With an expiration set, a location whose proto.c lacks bit 4 counts as expired.
          if ((cachedFG.proto.c & 4) != 4) {
            isExpired = true;
          } else {
            // Expired once the age reaches the limit: a 5-minute setting gives 300000 ms, so an
            // age of 299999 ms is kept and one of 300000 ms is dropped.
            isExpired =
                this.clock.b() - cachedFG.getTime() < TimeUnit.MINUTES.toMillis(
                    expirationMinutes) ? false : true;
          }
        }
        if (isExpired) {
          cachedFG = null;
        }
      } else {
        cachedFG = null;
      }
      if (cachedFG != null) {
        // The list holds just the one cached location.
        LocationInfo[] locationInfoArr = {cachedFG};
        bf.a(1, "arraySize");
        ArrayList<LocationInfo> locations = new ArrayList<>(6);
        Collections.addAll(locations, locationInfoArr);
        header = new KeyValueMetadata<>("X-Geo", locations);
      }
      return header;
    }
  }

  @Override
  public final cc<Metadata<List<LocationInfo>>> getMetadata() {
    // Throws on every call; callers use getCachedGeoHeader instead.
    throw new UnsupportedOperationException("Cached values are either immediately available or"
        + " not at all. Use getNonBlocking().");
  }
}
