/*
 * Builder for ClipInfo; its constructor passes ClipInfo.DEFAULT_INSTANCE up to the superclass.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class ClipInfoBuilder
        extends com.google.ag.bl<ClipInfo, ClipInfoBuilder>
        implements dh {
    ClipInfoBuilder() {
        super(ClipInfo.DEFAULT_INSTANCE);
    }
}
