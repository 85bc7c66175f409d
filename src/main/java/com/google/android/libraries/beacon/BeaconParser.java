/*
 * Turns raw advertisement bytes into a BeaconParseResult. The bytes are parsed into a ScanRecord2,
 * and the first frame parser that matches, in a fixed order, is taken from one shared registry.
 * That parser then supplies the payload, frame type and TX power. Sensor service data is tested
 * first, then manufacturer data under key 76, then each remaining parser's own match test.
 * toHexString formats payloads for Beacon.toString.
 */
package com.google.android.libraries.beacon;

import android.os.ParcelUuid;

import f.meta.RuntimeMarker;

import com.google.android.libraries.beacon.scan.ScanRecord2;
import com.google.android.libraries.beacon.parse.BeaconFrameParser;
import com.google.android.libraries.beacon.parse.BeaconParserRegistry;
import com.google.android.libraries.beacon.parse.EddystoneEidParser;
import com.google.android.libraries.beacon.parse.EddystoneTlmParser;
import com.google.android.libraries.beacon.parse.EddystoneUidParser;
import com.google.android.libraries.beacon.parse.EddystoneUrlParser;
import com.google.android.libraries.beacon.parse.ManufacturerFrameParser;
import com.google.android.libraries.beacon.parse.SensorFrameParser;
import com.google.common.m.a_2;

public class BeaconParser {

  private static final String TAG = BeaconParser.class.getSimpleName();

  /**
   * One static registry shared by every call. parse only reads parser instances from it.
   */
  private static final BeaconParserRegistry beaconTypes = new BeaconParserRegistry();

  private static final a_2 hexEncoder = a_2.a.b();

  private BeaconParser() {
  }

  /**
   * Parses the specified scan record bytes and checks for a known Beacon frame type using the
   * built-in list of parsers.
   *
   * @param scanRecordBytes Raw bytes read from the advertisement.
   * @return An instance of {@link BeaconParseResult} which contains the frame data and any TX
   * power values, or {@code null} if no parser matches or no payload could be extracted.
   */
  @RuntimeMarker
  public static BeaconParseResult parse(@RuntimeMarker byte[] scanRecordBytes) {
    // Null input, or a record ScanRecord2 cannot parse, leaves frameParser null, so parse returns
    // null.
    ScanRecord2 scanRecord = null;
    if (scanRecordBytes != null) {
      scanRecord = ScanRecord2.parse(scanRecordBytes);
    }
    BeaconFrameParser frameParser = null;
    if (scanRecord != null) {
      BeaconParserRegistry registry = beaconTypes;
      boolean match;
      ParcelUuid parcelUuid = SensorFrameParser.sensorServiceUuid;
      byte[] bytes = null;
      if (parcelUuid != null && scanRecord.serviceData != null) {
        bytes = (byte[]) scanRecord.serviceData.get(parcelUuid);
      }
      // A sensor match needs at least 19 bytes of service data under the sensor UUID, with a first
      // byte of 0. For example, 18 bytes, or a first byte of 1, fall through to the manufacturer
      // check.
      if (bytes != null && bytes.length >= 19 && bytes[0] == 0) {
        match = true;
      } else {
        match = false;
      }
      if (match) {
        frameParser = registry.sensorParser;
      } else {
        // Cleared so the sensor bytes are never tested as manufacturer data.
        bytes = null;
        if (scanRecord.manufacturerSpecificData != null) {
          bytes = (byte[]) scanRecord.manufacturerSpecificData.get(76);
        }
        // This match needs at least 23 bytes, starting with 2 and then 21.
        if (bytes != null && bytes.length >= 23 && bytes[0] == 2 && bytes[1] == 21) {
          match = true;
        } else {
          match = false;
        }
        if (match) {
          frameParser = registry.appleParser;
        } else if (ManufacturerFrameParser.matches(scanRecord)) {
          frameParser = registry.manufacturerParser;
        } else if (EddystoneUidParser.matches(scanRecord)) {
          frameParser = registry.eddystoneUidParser;
        } else if (EddystoneUrlParser.matches(scanRecord)) {
          frameParser = registry.eddystoneUrlParser;
        } else if (EddystoneTlmParser.matches(scanRecord)) {
          frameParser = registry.eddystoneTlmParser;
        } else if (EddystoneEidParser.matches(scanRecord)) {
          frameParser = registry.eddystoneEidParser;
        }
      }
    }
    if (frameParser != null) {
      byte[] payload = frameParser.extractPayload(scanRecord);
      // A parser that matches but extracts no payload yields null rather than a Beacon.
      if (payload != null) {
        Beacon beacon = new Beacon(frameParser.getFrameType(), payload);
        Integer txPower = frameParser.getTxPower(scanRecord);
        return new BeaconParseResult(beacon, txPower);
      }
    }
    return null;
  }

  @RuntimeMarker
  public static String toHexString(@RuntimeMarker byte[] data) {
    // Null input yields null, not "0x".
    if (data == null) {
      return null;
    }
    String valueOf = String.valueOf(hexEncoder.a(data, data.length));
    // An empty encoding still yields the bare "0x" prefix.
    if (valueOf.length() != 0) {
      return "0x".concat(valueOf);
    }
    return new String("0x");
  }
}
