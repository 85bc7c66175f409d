package com.google.maps.proto;

/**
 * Builds ReportFieldValue messages, seeding its superclass with ReportFieldValue.DEFAULT_INSTANCE;
 * only this package can construct it.
 */
public final class ReportFieldValueBuilder extends com.google.ag.bl<ReportFieldValue, ReportFieldValueBuilder> implements com.google.ag.dh {
    ReportFieldValueBuilder() {
        super(ReportFieldValue.DEFAULT_INSTANCE);
    }
}
