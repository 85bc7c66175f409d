/*
 * Builds SignalScore, starting from the shared default instance; package-private constructor.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class SignalScoreBuilder extends GeneratedMessageLite.Builder<SignalScore, SignalScoreBuilder> implements MessageLiteOrBuilder {
    SignalScoreBuilder() {
        super(SignalScore.DEFAULT_INSTANCE);
    }
}
