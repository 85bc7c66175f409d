/*
 * Package-private builder type made by ConfigRequest.a for h of 5, started from
 * ConfigRequest.defaultInstance.
 */
package com.google.au.proto;

public final class ConfigRequestBuilder extends com.google.ag.bl<ConfigRequest, ConfigRequestBuilder> implements com.google.ag.dh {
  ConfigRequestBuilder() {
    super(ConfigRequest.defaultInstance);
  }
}
