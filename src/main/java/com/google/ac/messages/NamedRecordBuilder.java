/*
 * NamedRecord.a creates one for selector 5; the constructor passes NamedRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.ac.messages;

import com.google.ag.dh;

public final class NamedRecordBuilder extends com.google.ag.bl<NamedRecord, NamedRecordBuilder> implements dh {
    NamedRecordBuilder() {
        super(NamedRecord.DEFAULT_INSTANCE);
    }
}
