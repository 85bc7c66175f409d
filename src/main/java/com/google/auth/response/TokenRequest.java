/*
 * Message with a single token string, empty after construction. Its a method answers the base
 * class's numbered requests for method values 1 through 7. In order, these return byte 1, null, a
 * du over the default instance, a fresh instance, a new TokenRequestBuilder, the default instance
 * and the cached parser.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TokenRequest extends bk<TokenRequest, TokenRequestBuilder> implements dh {
  public static final TokenRequest defaultInstance;
  private static volatile dp<TokenRequest> PARSER;
  public String token;

  private TokenRequest() {
    this.token = "";
  }

  @Override
  protected final Object a(int method, Object arg) {
    Object object = null;
    int index = method - 1;
    if (method == 0) {
      // method numbers start at 1
      throw null;
    }
    switch (index) {
      case 0:
        object = (byte) 1;
        break;
      case 1:
        break;
      case 2:
        object = new du(defaultInstance, "", new Object[]{""});
        break;
      case 3:
        object = new TokenRequest();
        break;
      case 4:
        object = new TokenRequestBuilder();
        break;
      case 5:
        object = defaultInstance;
        break;
      case 6:
        // PARSER is copied into a local so the fast path reads the volatile field only once. A bm
        // is built from defaultInstance only when none exists yet.
        dp<TokenRequest> parser = PARSER;
        if (parser == null) {
          synchronized (TokenRequest.class) {
            parser = PARSER;
            if (parser == null) {
              parser = new bm(defaultInstance);
              PARSER = parser;
            }
          }
        }
        object = parser;
        break;
      default:
        throw new UnsupportedOperationException();
    }
    return object;
  }

  static {
    defaultInstance = new TokenRequest();
    bk.ag_2.put(TokenRequest.class, defaultInstance);
  }
}
