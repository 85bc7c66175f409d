/*
 * Builder type for ZoomLevel, seeded with ZoomLevel.DEFAULT_INSTANCE; its constructor is open only
 * to package code.
 */
package com.google.common.logging.proto.client.event;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ZoomLevelBuilder extends bl<ZoomLevel, ZoomLevelBuilder> implements dh {
    ZoomLevelBuilder() {
        super(ZoomLevel.DEFAULT_INSTANCE);
    }
}
