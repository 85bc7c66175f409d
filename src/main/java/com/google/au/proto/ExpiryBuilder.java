/*
 * Case 4 of Expiry.a creates this, passing Expiry.defaultInstance to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ExpiryBuilder extends bl<Expiry, ExpiryBuilder> implements dh {
    ExpiryBuilder() {
        super(Expiry.defaultInstance);
    }
}
