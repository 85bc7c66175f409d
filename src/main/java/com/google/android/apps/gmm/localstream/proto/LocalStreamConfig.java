/*
 * Message type with an int flags field and a boolean enabled field, built on GeneratedMessageLite
 * and edited through LocalStreamConfigBuilder. Loading the class registers its DEFAULT_INSTANCE in
 * the shared defaultInstanceMap. The runtime then reaches the message's operations through the
 * method a: it creates instances and builders, returns the default, and lazily builds one parser
 * that is shared from then on.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;

public final class LocalStreamConfig
        extends GeneratedMessageLite<LocalStreamConfig, LocalStreamConfigBuilder>
        implements MessageLiteOrBuilder {

    /**
     * Stays null until case 6 of a first asks for it, and is reused after that; volatile so that a
     * thread reading it outside the lock sees a fully built parser.
     */
    private static volatile Parser<LocalStreamConfig> PARSER;

    public static final LocalStreamConfig DEFAULT_INSTANCE = new LocalStreamConfig();

    public int flags;

    public boolean enabled;

    static {
        // Runs after DEFAULT_INSTANCE is assigned, because static initializers run in textual
        // order, so the map never receives null.
        GeneratedMessageLite.defaultInstanceMap.put(LocalStreamConfig.class, DEFAULT_INSTANCE);
    }

    private LocalStreamConfig() {
    }

    // Handles the runtime's per-message operations, selected by a 1-based index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // A method of 0 is rejected with a NullPointerException from throw null; for example,
        // method 7 gives index 6 and selects the parser, and method 8 falls to default.
        if (method == 0) {
            throw null;
        }
        switch (index) {
        case 0:
            // Always reports 1, and case 1 ignores its argument, because this class keeps no field
            // for initialization state.
            result = (byte) 1;
            break;
        case 1:
            break;
        case 2: {
            Object[] objects = {"", ""};
            LocalStreamConfig defaultInstance = LocalStreamConfig.DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new LocalStreamConfig();
            break;
        case 4:
            result = new LocalStreamConfigBuilder();
            break;
        case 5:
            result = LocalStreamConfig.DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null) {
                // Double-checked: PARSER is read again under the class lock so that two racing
                // threads still create only one bm.
                synchronized (LocalStreamConfig.class) {
                    result = PARSER;
                    if (result == null) {
                        bm parser = new bm<>(LocalStreamConfig.DEFAULT_INSTANCE);
                        result = parser;
                        PARSER = parser;
                    }
                }
            }
            break;
        default:
            throw new UnsupportedOperationException();
        }
        return result;
    }
}
