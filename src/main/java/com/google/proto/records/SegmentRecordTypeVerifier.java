/*
 * Accepts a number exactly when SegmentRecordType.forNumber finds a constant for it, through the
 * single INSTANCE.
 */
package com.google.proto.records;

final class SegmentRecordTypeVerifier implements com.google.ag.bx {
    static final com.google.ag.bx INSTANCE = new SegmentRecordTypeVerifier();

    private SegmentRecordTypeVerifier() {
    }

    @Override
    public final boolean a(int number) {
        return SegmentRecordType.forNumber(number) != null;
    }
}
