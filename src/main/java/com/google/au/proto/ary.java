/*
 * Package-private builder of arx, seeded with arx.a and adding no members.
 */
package com.google.au.proto;

public final class ary extends com.google.ag.bl<arx, ary> implements com.google.ag.dh {
    ary() {
        super(arx.a);
    }
}
