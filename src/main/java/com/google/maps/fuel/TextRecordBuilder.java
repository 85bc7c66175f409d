/*
 * Starts from TextRecord's shared default; only this package can construct it.
 */
package com.google.maps.fuel;

public final class TextRecordBuilder extends com.google.ag.bl<TextRecord, TextRecordBuilder> implements com.google.ag.dh {
    TextRecordBuilder() {
        super(TextRecord.DEFAULT_INSTANCE);
    }
}
