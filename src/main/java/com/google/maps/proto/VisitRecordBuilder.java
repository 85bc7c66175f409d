/*
 * Builder for VisitRecord; its package-private constructor seeds bl with
 * VisitRecord.DEFAULT_INSTANCE.
 */
package com.google.maps.proto;

public final class VisitRecordBuilder extends com.google.ag.bl<VisitRecord, VisitRecordBuilder> implements com.google.ag.dh {
    VisitRecordBuilder() {
        super(VisitRecord.DEFAULT_INSTANCE);
    }
}
