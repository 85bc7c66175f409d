/*
 * Builder paired with Config2; its constructor hands Config2.DEFAULT_INSTANCE to bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ZRecordBuilder extends bl<Config2, ZRecordBuilder> implements dh {
    ZRecordBuilder() {
        super(Config2.DEFAULT_INSTANCE);
    }
}
