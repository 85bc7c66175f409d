/*
 * Maps a boxed Integer to its Claim; numbers forNumber rejects, such as 9, become UNRECOGNIZED.
 */
package com.google.auth.response;

import com.google.ag.cb;
import com.google.identity.oauth.claims.Claim;

final class ClaimTypeConverter implements cb {
  @Override
  public final Object a(Object obj) {
    Claim result = Claim.forNumber(((Integer) obj).intValue());
    return result == null ? Claim.UNRECOGNIZED : result;
  }
}
