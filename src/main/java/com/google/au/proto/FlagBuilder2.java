/*
 * Builder for Flag2, package-private, starting from Flag2.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class FlagBuilder2 extends bl<Flag2, FlagBuilder2> implements dh {
    FlagBuilder2() {
        super(Flag2.DEFAULT_INSTANCE);
    }
}
