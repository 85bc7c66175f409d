/*
 * Package-private builder of bad, seeded with bad.a and adding no members.
 */
package com.google.au.proto;

public final class bae extends com.google.ag.bl<bad, bae> implements com.google.ag.dh {
    bae() {
        super(bad.a);
    }
}
