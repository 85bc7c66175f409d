/*
 * Holds six long shift coefficients along with an accuracy level, update and sample counts, and a
 * saved coordinate. The state is shared through a static instance that initialize creates. The
 * constructor loads this state from storage under the key "savedLocationShiftCoefficients",
 * parsing a length-delimited SearchRequest. If nothing can be restored, it falls back to default
 * values. restoreFromProto is the single path that copies a SearchRequest into the fields, and the
 * RPC callback also uses it. The static region check combines a coordinate box with the device's
 * network operator code.
 */
package com.google.android.apps.gmm.location.updates;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.google.ag.dp;
import com.google.android.apps.gmm.cache.storage.EditSession;
import com.google.android.apps.gmm.cache.storage.EditorFactory;
import com.google.android.apps.gmm.cache.storage.Storage;
import com.google.android.apps.gmm.map.geometry.CoordinateParser;
import com.google.android.apps.gmm.shared.net.v2.rpc.AxRequestFactory;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.protos.gmm.location.messages.LatLng;
import com.google.au.a.a.messages.SearchMode;
import com.google.au.a.a.messages.SearchRequest;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;

public class LocationShiftCoefficients {
  /**
   * Null until initialize runs, and each later initialize call replaces it with a freshly loaded
   * object.
   */
  public static LocationShiftCoefficients instance = null;
  public int accuracyLevel;
  public final long[] coefficients = new long[6];
  public final AxRequestFactory networkClientFactory;
  public CoordinateParser savedLocation;
  public int sampleCount;
  public final Storage storage;
  public CoordinateParser currentLocation;
  public int updateCount;

  private LocationShiftCoefficients(Storage storage, AxRequestFactory axRequestFactory) {
    this.storage = storage;
    this.networkClientFactory = axRequestFactory;
    // State is read here, so every field is set before initialize publishes the instance.
    load();
  }

  public static synchronized void initialize(Storage storage, AxRequestFactory axRequestFactory) {
    instance = new LocationShiftCoefficients(storage, axRequestFactory);
  }

  private final synchronized void load() {
    boolean loaded = false;
    // The editor under the "_lock" key is opened only when storage is an EditorFactory, and it is
    // closed in the finally block. The callback opens the same key around its write.
    EditSession editor = this.storage instanceof EditorFactory ? ((EditorFactory) this.storage).openEditor("savedLocationShiftCoefficients_lock") : null;
    try {
      byte[] read = this.storage.read("savedLocationShiftCoefficients");
      // A missing entry (a null read) leaves loaded false, which leads to the defaults below.
      DataInputStream dataInputStream = read != null ? new DataInputStream(new ByteArrayInputStream(read)) : null;
      if (dataInputStream != null) {
        SearchRequest searchRequest = (SearchRequest) ProtoParsers.parseDelimited(
            (dp) SearchRequest.DEFAULT_INSTANCE.a(com.google.ag.br.d, null), dataInputStream);
        if (searchRequest != null) {
          restoreFromProto(searchRequest);
          loaded = true;
        }
      }
    } catch (IOException e) {
      // A corrupt entry is deleted so the next load finds nothing and uses defaults instead of
      // failing again.
      this.storage.delete("savedLocationShiftCoefficients");
    } finally {
      if (editor != null) {
        editor.close();
      }
    }
    // Nothing could be restored: fall back to the default coefficients.
    if (!loaded) {
      for (int i = 0; i < 6; i++) {
        this.coefficients[i] = 0;
      }
      this.coefficients[1] = 1000000;
      this.coefficients[5] = 1000000;
      this.sampleCount = 0;
      this.updateCount = 0;
      // FAILURE marks that no coefficients have been fetched or restored yet.
      this.accuracyLevel = SearchMode.FAILURE;
    }
  }

  /**
   * Copies a parsed message into the fields. Coefficient i is types.b(i), maxResults becomes
   * updateCount, and count becomes sampleCount.
   */
  final void restoreFromProto(SearchRequest searchRequest) {
    int forNumber = SearchMode.forNumber(searchRequest.radius);
    // A forNumber result of 0 is replaced by SUCCESS, so accuracyLevel is never 0 after a restore.
    if (forNumber == 0) {
      forNumber = SearchMode.SUCCESS;
    }
    this.accuracyLevel = forNumber;
    for (int i = 0; i < 6; i++) {
      this.coefficients[i] = searchRequest.types.b(i);
    }
    this.updateCount = searchRequest.maxResults;
    this.sampleCount = searchRequest.count;
    LatLng latLng = searchRequest.location;
    // A message without a location falls back to LatLng.DEFAULT_INSTANCE, so savedLocation is
    // never null after a restore.
    if (latLng == null) {
      latLng = LatLng.DEFAULT_INSTANCE;
    }
    int i2 = latLng.latitudeE6;
    latLng = searchRequest.location;
    if (latLng == null) {
      latLng = LatLng.DEFAULT_INSTANCE;
    }
    this.savedLocation = new CoordinateParser(i2, latLng.longitudeE6);
  }

  public static boolean isLocationInChina(CoordinateParser coordinateParser, Context context) {
    int i = coordinateParser.latitudeE6;
    // Both bounds are inclusive. For example, latitudeE6 3000000 passes and 2999999 returns false
    // immediately.
    if (i >= 3000000 && i <= 54000000) {
      i = coordinateParser.longitudeE6;
      if (i >= 72000000 && i <= 136000000) {
        // i now acts as the result flag. It starts true and becomes false only when a country code
        // is parsed and differs from 460.
        i = 1;
        try {
          String networkOperator = ((TelephonyManager) context.getSystemService("phone")).getNetworkOperator();
          // A null operator, or one of three characters or fewer, keeps the result true.
          if (networkOperator != null && networkOperator.length() > 3) {
            // The first three digits of the operator code are the mobile country code.
            int parseInt = Integer.parseInt(networkOperator.substring(0, 3));
            if (parseInt != 460) {
              i = 0;
            }
          }
        } catch (NumberFormatException e) {
        }
        return i != 0;
      }
    }
    return false;
  }
}
