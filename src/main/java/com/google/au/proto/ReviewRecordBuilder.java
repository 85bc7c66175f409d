/*
 * Builder for ReviewRecord, starting from its shared default instance.
 */
package com.google.au.proto;

public final class ReviewRecordBuilder extends com.google.ag.bl<ReviewRecord, ReviewRecordBuilder> implements com.google.ag.dh {
    ReviewRecordBuilder() {
        super(ReviewRecord.DEFAULT_INSTANCE);
    }
}
