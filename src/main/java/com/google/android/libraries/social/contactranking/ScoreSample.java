/*
 * Holds an int count and two doubles as a protobuf lite message. dynamicMethod gives the runtime
 * the three-field schema, new instances, ScoreSampleBuilder instances and the shared default,
 * always reports the message as initialized, and creates a single parser the first time one is
 * requested. The static block registers the default for lookups by class.
 */
package com.google.android.libraries.social.contactranking;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RawMessageInfo;

public final class ScoreSample extends GeneratedMessageLite<ScoreSample, ScoreSampleBuilder> implements MessageLiteOrBuilder {
    public static final ScoreSample DEFAULT_INSTANCE = new ScoreSample();
    private static volatile Parser<ScoreSample> PARSER;
    /**
     * All three numbers start at zero: 0 for count and 0.0 for mean and variance.
     */
    public int count;
    public double mean;
    public double variance;

    private ScoreSample() {}

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Schema description with one entry for each of the three fields.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new ScoreSample();
            case 4:
                return new ScoreSampleBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Only the first callers take the lock; the re-check inside it keeps two threads
                // from both creating a parser.
                Parser<ScoreSample> parser = PARSER;
                if (parser == null) {
                    synchronized (ScoreSample.class) {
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
        defaultInstanceMap.put(ScoreSample.class, DEFAULT_INSTANCE);
    }
}
