/*
 * Package-private builder type made by RequestDetails.a for h of 5, started from
 * RequestDetails.defaultInstance.
 */
package com.google.au.proto;

public final class RequestDetailsBuilder extends com.google.ag.bl<RequestDetails, RequestDetailsBuilder> implements com.google.ag.dh {
  RequestDetailsBuilder() {
    super(RequestDetails.defaultInstance);
  }
}
