/*
 * Message holding a version number and two lists, scopes and claims, which both start as bs.b, and
 * answering the base class's numbered requests in a. Its static block creates two converters,
 * ClaimTypeConverter and ClaimTypeListConverter, which turn integers into Claim values. It does
 * this before building and registering the default instance.
 */
package com.google.auth.response;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.bs;
import com.google.ag.bz;
import com.google.ag.cb;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.identity.oauth.claims.Claim;

public final class ScopedClaims extends bk<ScopedClaims, ScopedClaimsBuilder> implements dh {
  public static final ScopedClaims defaultInstance;
  private static volatile dp<ScopedClaims> PARSER;
  /**
   * Both converters look numbers up with Claim.forNumber and fall back to UNRECOGNIZED, so 4
   * becomes PHONE_NUMBER and 42 becomes UNRECOGNIZED.
   */
  public static final cb<Integer, Claim> claimTypeConverter;
  public static final cb<Integer, Claim> claimTypeListConverter;
  public int version;
  public bz scopes;
  public bz claims;

  private ScopedClaims() {
    this.scopes = bs.b;
    this.claims = bs.b;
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
        object = new du(defaultInstance, "", new Object[]{"", "", ""});
        break;
      case 3:
        object = new ScopedClaims();
        break;
      case 4:
        object = new ScopedClaimsBuilder();
        break;
      case 5:
        object = defaultInstance;
        break;
      case 6:
        dp<ScopedClaims> parser = PARSER;
        if (parser == null) {
          synchronized (ScopedClaims.class) {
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
    // The converters are assigned before defaultInstance, so both are already non-null when the
    // default instance is created and registered.
    claimTypeConverter = new ClaimTypeConverter();
    claimTypeListConverter = new ClaimTypeListConverter();
    defaultInstance = new ScopedClaims();
    bk.ag_2.put(ScopedClaims.class, defaultInstance);
  }
}
