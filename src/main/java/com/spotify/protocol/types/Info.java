/*
 * Holds the client's self-description, set once through a twelve-argument constructor that takes
 * values in field order. Neighbouring ints, and neighbouring strings, share a type, so the
 * compiler cannot catch two of them passed in swapped order.
 */
package com.spotify.protocol.types;

import java.util.List;

/** What the client tells about itself when it says hello. */
public final class Info {
  public final int infoVersion;
  public final List<String> features;
  public final String name;
  public final String version;
  public final String id;
  public final String language;
  public final String locale;
  public final String model;
  public final int minVersion;
  public final int maxVersion;
  public final int protocolVersion;
  public final int requiredProtocolVersion;

  public Info(int infoVersion, List<String> features, String name, String version, String id,
      String language, String locale, String model, int minVersion, int maxVersion,
      int protocolVersion, int requiredProtocolVersion) {
    this.infoVersion = infoVersion;
    // Kept by reference, not copied, so later changes to the caller's list show through this
    // field.
    this.features = features;
    this.name = name;
    this.version = version;
    this.id = id;
    this.language = language;
    this.locale = locale;
    this.model = model;
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
    this.protocolVersion = protocolVersion;
    this.requiredProtocolVersion = requiredProtocolVersion;
  }
}
