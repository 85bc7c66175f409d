/*
 * Seeds every builder with SummaryData.DEFAULT_INSTANCE; package-private constructor.
 */
package com.google.au.proto.types;

public final class SummaryDataBuilder extends com.google.ag.bl<SummaryData, SummaryDataBuilder> implements com.google.ag.dh {
    SummaryDataBuilder() {
        super(SummaryData.DEFAULT_INSTANCE);
    }
}
