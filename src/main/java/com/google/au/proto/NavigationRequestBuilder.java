/*
 * Builder for NavigationRequest; dispatch code 5 creates it, and it starts from
 * NavigationRequest.defaultInstance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NavigationRequestBuilder extends
    bl<NavigationRequest, NavigationRequestBuilder> implements dh {

  NavigationRequestBuilder() {
    super(NavigationRequest.defaultInstance);
  }
}
