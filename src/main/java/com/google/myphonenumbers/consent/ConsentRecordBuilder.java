/*
 * Builder for ConsentRecord, seeded with ConsentRecord.defaultInstance; ConsentRecord.a creates
 * one when methodToInvoke is 5.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ConsentRecordBuilder extends bl<ConsentRecord, ConsentRecordBuilder> implements dh {
    ConsentRecordBuilder() {
        super(ConsentRecord.defaultInstance);
    }
}
