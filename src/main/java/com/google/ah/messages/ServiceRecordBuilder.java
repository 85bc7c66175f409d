/*
 * Builds ServiceRecord values, starting from the shared ServiceRecord.DEFAULT_INSTANCE.
 */
package com.google.ah.messages;

public final class ServiceRecordBuilder extends com.google.ag.bl<ServiceRecord, ServiceRecordBuilder> implements com.google.ag.dh
{
    ServiceRecordBuilder() {
        super(ServiceRecord.DEFAULT_INSTANCE);
    }
}
