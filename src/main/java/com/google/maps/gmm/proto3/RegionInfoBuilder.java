/*
 * Builder for RegionInfo whose chained setters each call G first, then write one field of the
 * RegionInfo held in b_3 and set that field's bit in bitField0.
 */
package com.google.maps.gmm.proto3;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RegionInfoBuilder extends bl<RegionInfo, RegionInfoBuilder> implements dh {
    RegionInfoBuilder() {
        super(RegionInfo.DEFAULT_INSTANCE);
    }

    public final RegionInfoBuilder setName(String value) {
        G();
        RegionInfo info = (RegionInfo) this.b_3;
        info.bitField0 |= 1;
        info.name = value;
        return this;
    }

    public final RegionInfoBuilder setDescription(String value) {
        G();
        RegionInfo info = (RegionInfo) this.b_3;
        // Bit value 2, so after a setName call as well, bitField0 is 3.
        info.bitField0 |= 2;
        info.description = value;
        return this;
    }
}
