/*
 * Its package-private constructor passes StatusFlags.DEFAULT_INSTANCE to bl, typed over
 * StatusFlags.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionsBuilder extends bl<StatusFlags, OptionsBuilder> implements dh {
    OptionsBuilder() {
        super(StatusFlags.DEFAULT_INSTANCE);
    }
}
