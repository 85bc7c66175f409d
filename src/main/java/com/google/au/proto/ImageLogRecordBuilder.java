/*
 * Builder for ImageLogRecord; its package-private constructor starts from
 * ImageLogRecord.DEFAULT_INSTANCE.
 */
package com.google.au.proto;

public final class ImageLogRecordBuilder extends com.google.ag.bl<ImageLogRecord, ImageLogRecordBuilder> implements com.google.ag.dh {
    ImageLogRecordBuilder() {
        super(ImageLogRecord.DEFAULT_INSTANCE);
    }
}
