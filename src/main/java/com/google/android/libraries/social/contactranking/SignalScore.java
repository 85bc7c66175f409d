/*
 * Holds two ints, a double and a repeated list of ScoreSample messages as a protobuf lite message.
 * The runtime reaches it through dynamicMethod, which supplies the schema with ScoreSample named
 * as the element type of the list, new instances, builders and the shared default. It also creates
 * a parser once and caches it in a volatile field. The static block registers the default instance
 * when the class loads.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtobufArrayList;
import com.google.protobuf.RawMessageInfo;

public final class SignalScore extends GeneratedMessageLite<SignalScore, SignalScoreBuilder> implements MessageLiteOrBuilder {
    public static final SignalScore DEFAULT_INSTANCE = new SignalScore();
    private static volatile Parser<SignalScore> PARSER;
    /**
     * limit and rank default to 0 and weight to 0.0.
     */
    public int limit;
    public int rank;
    /**
     * Starts as the shared library empty list, which must not be mutated in place.
     */
    public Internal.ProtobufList<ScoreSample> samples = (Internal.ProtobufList<ScoreSample>) (Internal.ProtobufList) ProtobufArrayList.EMPTY_LIST;
    public double weight;

    private SignalScore() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // ScoreSample.class tells the parser which message type to create for the list's
                // elements.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ScoreSample.class});
            case 3:
                return new SignalScore();
            case 4:
                return new SignalScoreBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking on the class: callers that find a parser already
                // published return it without taking the lock.
                Parser<SignalScore> parser = PARSER;
                if (parser == null) {
                    synchronized (SignalScore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        defaultInstanceMap.put(SignalScore.class, DEFAULT_INSTANCE);
    }
}
