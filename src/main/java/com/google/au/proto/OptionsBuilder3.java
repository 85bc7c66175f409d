/*
 * Options3 builder, made by Options3's hook, passing Options3.DEFAULT_INSTANCE up to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionsBuilder3 extends bl<Options3, OptionsBuilder3> implements dh {
    OptionsBuilder3() {
        super(Options3.DEFAULT_INSTANCE);
    }
}
