/*
 * Builder whose superclass constructor receives IndexedRecord.DEFAULT_INSTANCE; it can only be
 * created inside this package.
 */
package com.google.proto.records;

public final class BodyBuilder extends com.google.ag.bl<IndexedRecord, BodyBuilder> implements com.google.ag.dh {

    BodyBuilder() {
        super(IndexedRecord.DEFAULT_INSTANCE);
    }
}
