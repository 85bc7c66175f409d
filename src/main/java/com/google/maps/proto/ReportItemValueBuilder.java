package com.google.maps.proto;

/**
 * Builds ReportItemValue messages, seeding its superclass with ReportItemValue.DEFAULT_INSTANCE;
 * only this package can construct it.
 */
public final class ReportItemValueBuilder extends com.google.ag.bl<ReportItemValue, ReportItemValueBuilder> implements com.google.ag.dh {
    ReportItemValueBuilder() {
        super(ReportItemValue.DEFAULT_INSTANCE);
    }
}
