package com.google.common.logging.b;

import com.google.common.logging.directions.ClientLogEvent;
import com.google.common.logging.directions.ClientLogEventBuilder;

/**
 * The client log event under its short name, with the fields that event callbacks set. The
 * message itself is ClientLogEvent, which extends this.
 */
public abstract class l extends com.google.ag.bk<ClientLogEvent, ClientLogEventBuilder> {
    /** Presence bits of the fields below. */
    public int e;
    /** Whether auto-pan mode is on (bit 0x1000). */
    public boolean c;
    /** Base tile cache state, stored one lower than its number (bit 0x4000). */
    public int d;
    /** Whether the app started cleanly (bit 0x80). */
    public boolean i;
    /** Orientation, stored one lower than its log value (bit 0x100). */
    public int k;
    /** Entry intent type (bit 0x8000). */
    public int m_3;
    /** Viewport state, stored one lower than its number (bit 0x100000). */
    public int n;
    /** Whether a navigation bar shows (bit 0x200). */
    public boolean s;
    /** Tile cache state, stored one lower than its number (bit 0x2000). */
    public int w;
}
