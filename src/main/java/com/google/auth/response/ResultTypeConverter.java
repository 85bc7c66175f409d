/*
 * Turns a boxed Integer into the Claim that Claim.forNumber gives; a null or non-Integer argument
 * throws before that lookup.
 */
package com.google.auth.response;

import com.google.ag.cb;
import com.google.identity.oauth.claims.Claim;

final class ResultTypeConverter implements cb {
    // Unknown wire numbers map to UNRECOGNIZED.
    @Override
    public final Object a(Object arg) {
        Claim result = Claim.forNumber(((Integer) arg).intValue());
        return result == null ? Claim.UNRECOGNIZED : result;
    }
}
