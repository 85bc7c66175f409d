/*
 * Builder for ScoreRecord; its package-private constructor passes ScoreRecord.DEFAULT_INSTANCE to
 * bl.
 */
package com.google.proto.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ScoreRecordBuilder extends bl<ScoreRecord, ScoreRecordBuilder> implements dh {
    ScoreRecordBuilder() {
        super(ScoreRecord.DEFAULT_INSTANCE);
    }
}
