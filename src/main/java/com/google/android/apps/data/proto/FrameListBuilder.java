/*
 * Builder for FrameList; its constructor passes FrameList.DEFAULT_INSTANCE to the superclass.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class FrameListBuilder
        extends com.google.ag.bl<FrameList, FrameListBuilder>
        implements dh {
    FrameListBuilder() {
        super(FrameList.DEFAULT_INSTANCE);
    }
}
