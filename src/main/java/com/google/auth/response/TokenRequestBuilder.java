/*
 * Builder for TokenRequest; its superclass constructor receives TokenRequest's default instance.
 */
package com.google.auth.response;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TokenRequestBuilder extends bl<TokenRequest, TokenRequestBuilder> implements dh {
  TokenRequestBuilder() {
    super(TokenRequest.defaultInstance);
  }
}
