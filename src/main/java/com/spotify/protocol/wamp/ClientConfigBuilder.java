/*
 * Mutable set of public configuration fields around a fixed app name; only appName is set by the
 * constructor, the rest keep Java defaults (null or 0) until assigned.
 */
package com.spotify.protocol.wamp;

import java.util.List;
import java.util.Map;

public final class ClientConfigBuilder {
  public final String appName;
  public String platform;
  public String appVersion;
  public String language;
  public int maxVersion;
  public int protocolVersion;
  public String[] authMethods;
  public String authToken;
  public Map<String, String> metadata;
  public List<String> features;

  public ClientConfigBuilder(String appName){
    this.appName = appName;
  }
}
