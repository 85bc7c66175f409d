/*
 * Builds Flags values starting from Flags.DEFAULT_INSTANCE, and Flags.a creates one for request 5.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class FlagsBuilder extends com.google.ag.bl<Flags, FlagsBuilder>
        implements dh {
    FlagsBuilder() {
        super(Flags.DEFAULT_INSTANCE);
    }
}
