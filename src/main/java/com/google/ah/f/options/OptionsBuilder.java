/*
 * Subclass of bl that Options.a(5, …) instantiates, passing Options.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.ah.f.options;

import com.google.ag.bl;
import com.google.ag.dh;

public final class OptionsBuilder extends bl<Options, OptionsBuilder> implements dh {
    OptionsBuilder() {
        super(Options.DEFAULT_INSTANCE);
    }
}
