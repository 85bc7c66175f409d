/*
 * Package-private builder of asa, seeded with asa.a and adding nothing to bl.
 */
package com.google.au.proto;

public final class asaBuilder extends com.google.ag.bl<asa, asaBuilder> implements com.google.ag.dh {
    asaBuilder() {
        super(asa.a);
    }
}
