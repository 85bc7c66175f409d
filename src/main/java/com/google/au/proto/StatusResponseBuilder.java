/*
 * Package-private builder type made by StatusResponse.a for h of 5, seeded with
 * StatusResponse.defaultInstance.
 */
package com.google.au.proto;

public final class StatusResponseBuilder extends com.google.ag.bl<StatusResponse, StatusResponseBuilder> implements com.google.ag.dh {
  StatusResponseBuilder() {
    super(StatusResponse.defaultInstance);
  }
}
