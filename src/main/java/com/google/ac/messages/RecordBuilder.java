/*
 * Builder for Record, created from Record's shared default instance.
 */
package com.google.ac.messages;

import com.google.ag.bl;
import com.google.ag.dh;

public final class RecordBuilder extends bl<Record, RecordBuilder> implements dh {
    RecordBuilder() {
        super(Record.DEFAULT_INSTANCE);
    }

}
