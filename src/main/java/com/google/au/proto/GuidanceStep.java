/*
 * Message pairing an int index with a nested RouteGuidance; it is also the element type of the
 * RouteGuidance steps list. A static block creates and registers the shared default. The dispatch
 * method a serves initialization state, schema data, new instances, builders, the default and a
 * lazily created parser. Here case 2 returns its RawMessageInfo inside the switch instead of
 * breaking out.
 */
package com.google.au.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;

public final class GuidanceStep extends GeneratedMessageLite<GuidanceStep, GuidanceStepBuilder> implements MessageLiteOrBuilder {
    /**
     * Volatile so the double-checked locking in a publishes a fully constructed parser.
     */
    private static volatile Parser<GuidanceStep> PARSER;
    public static final GuidanceStep DEFAULT_INSTANCE;
    public int index;
    /**
     * No getter replaces this field with a default, so code reading it directly must handle null.
     */
    public RouteGuidance guidance;
    /**
     * Holds 2 after construction. Code 2 replaces it with 0 for a null argument and 1 otherwise.
     */
    private byte memoizedIsInitialized;

    static {
        GuidanceStep guidanceStep = new GuidanceStep();
        DEFAULT_INSTANCE = guidanceStep;
        GeneratedMessageLite.defaultInstanceMap.put(GuidanceStep.class, guidanceStep);
    }

    /**
     * Private: objects come only from the static block and case 3 of a.
     */
    private GuidanceStep() {
        this.memoizedIsInitialized = (byte) 2;
    }

    // Performs the generated-message operation selected by the method code.
    @Override
    protected final Object a(int anInt, Object anObject) {
        // Code 0 throws a NullPointerException before the switch. Any other code selects case code
        // minus one, so code 5 returns a new GuidanceStepBuilder.
        if (anInt == 0) {
            throw null;
        }
        switch (Integer.valueOf(anInt - 1).intValue()) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                this.memoizedIsInitialized = (byte) (anObject == null ? 0 : 1);
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new GuidanceStep();
            case 4:
                return new GuidanceStepBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser<GuidanceStep> messageLite = PARSER;
                if (messageLite == null) {
                    synchronized (GuidanceStep.class) {
                        // The second read under the lock stops a waiting thread from building a
                        // second parser.
                        messageLite = PARSER;
                        if (messageLite == null) {
                            messageLite = new bm<>(DEFAULT_INSTANCE);
                            PARSER = messageLite;
                        }
                    }
                }
                return messageLite;
            default:
                // Codes above 7 and negative codes end here.
                throw new UnsupportedOperationException();
        }
    }
}
