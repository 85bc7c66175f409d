package com.google.android.libraries.beacon.parse;

/** Holds one instance of each beacon frame parser. */
public final class BeaconParserRegistry {

  // Individual extraction logic is encapsulated in following classes.
  public final AppleFrameParser appleParser = new AppleFrameParser();
  public final SensorFrameParser sensorParser = new SensorFrameParser();
  public final ManufacturerFrameParser manufacturerParser = new ManufacturerFrameParser();
  public final EddystoneUidParser eddystoneUidParser = new EddystoneUidParser();
  public final EddystoneUrlParser eddystoneUrlParser = new EddystoneUrlParser();
  public final EddystoneTlmParser eddystoneTlmParser = new EddystoneTlmParser();
  public final EddystoneEidParser eddystoneEidParser = new EddystoneEidParser();
}
