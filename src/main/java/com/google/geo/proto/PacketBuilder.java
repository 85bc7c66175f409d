/*
 * Builder for Packet, seeded with Packet.DEFAULT_INSTANCE; Packet.a creates one when i is 5.
 */
package com.google.geo.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class PacketBuilder extends bl<Packet, PacketBuilder> implements dh {
    PacketBuilder() {
        super(Packet.DEFAULT_INSTANCE);
    }
}
