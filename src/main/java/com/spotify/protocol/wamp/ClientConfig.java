/*
 * Holds the settings a client announces when it connects: app identity, language and locale, the
 * supported version range, authentication and feature flags. WampConnection reads these fields
 * once, in its constructor, to build the hello details. Arrays, maps and lists are stored by
 * reference as passed in.
 */
package com.spotify.protocol.wamp;

import java.util.List;
import java.util.Map;

/**
 * Client library configuration for WAMP
 */
public final class ClientConfig {
  public final String appName;
  public final String appVersion;
  public final String deviceId;
  public final String language;
  public final String locale;
  public final int minVersion;
  public final int maxVersion;
  public final int protocolVersion;
  public final String[] authMethods;
  public final String authToken;
  public final Map<String, String> metadata;
  public final List<String> features;

  /**
   * Assigns every argument to its field unchanged except deviceId, so a value passed for it is
   * never kept.
   */
  public ClientConfig(String appName, String appVersion, String deviceId, String language,
      String locale, int minVersion, int maxVersion, int protocolVersion, String[] authMethods,
      String authToken, Map<String, String> metadata, List<String> features) {
    this.appName = appName;
    this.appVersion = appVersion;
    this.deviceId = null; // specifically ignored
    this.language = language;
    this.locale = locale;
    this.minVersion = minVersion;
    this.maxVersion = maxVersion;
    this.protocolVersion = protocolVersion;
    this.authMethods = authMethods;
    this.authToken = authToken;
    this.metadata = metadata;
    this.features = features;
  }
}
