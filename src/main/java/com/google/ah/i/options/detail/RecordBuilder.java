/*
 * Subclass of bl that Record.a(5, …) instantiates, passing Record.DEFAULT_INSTANCE to the
 * superclass.
 */
package com.google.ah.i.options.detail;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RecordBuilder extends bl<Record, RecordBuilder> implements dh {
    RecordBuilder() {
        super(Record.DEFAULT_INSTANCE);
    }
}
