/*
 * Builds ScoreSample, starting from the shared default instance; the constructor is
 * package-private.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ScoreSampleBuilder extends GeneratedMessageLite.Builder<ScoreSample, ScoreSampleBuilder> implements MessageLiteOrBuilder {
    ScoreSampleBuilder() {
        super(ScoreSample.DEFAULT_INSTANCE);
    }
}
