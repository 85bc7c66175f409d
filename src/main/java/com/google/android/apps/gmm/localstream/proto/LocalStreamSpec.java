/*
 * Message type with a PointOffset state, a LocalStreamStatus view and an int flags field, built on
 * GeneratedMessageLite and edited through LocalStreamSpecBuilder. Class loading registers
 * DEFAULT_INSTANCE in defaultInstanceMap. The method a returns new instances, builders, the
 * default instance, or a lazily made parser. That parser is created once under the class lock and
 * then reused.
 */
package com.google.android.apps.gmm.localstream.proto;

import com.google.ag.GeneratedMessageLite;
import com.google.ag.MessageLiteOrBuilder;
import com.google.ag.Parser;
import com.google.ag.RawMessageInfo;
import com.google.ag.bm;

public final class LocalStreamSpec
    extends GeneratedMessageLite<LocalStreamSpec, LocalStreamSpecBuilder>
    implements MessageLiteOrBuilder {

    /**
     * Null until case 6 of a first runs; volatile so that later unlocked reads see the finished
     * parser.
     */
    private static volatile Parser<LocalStreamSpec> PARSER;

    public static final LocalStreamSpec DEFAULT_INSTANCE = new LocalStreamSpec();

    public PointOffset state;

    public LocalStreamStatus view;

    public int flags;

    static {
        // Static initializers run top to bottom, so DEFAULT_INSTANCE is already built when it is
        // stored here.
        GeneratedMessageLite.defaultInstanceMap.put(LocalStreamSpec.class, DEFAULT_INSTANCE);
    }

    private LocalStreamSpec() {
    }

    // Handles the runtime's per-message operations, selected by a 1-based index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        // A method of 0 throws a NullPointerException; method 6, for example, gives index 5 and
        // returns DEFAULT_INSTANCE.
        if (method == 0) {
            throw null;
        }
        switch (index) {
        case 0:
            // Always 1, and case 1 stores nothing, because this class holds no initialization
            // byte.
            result = (byte) 1;
            break;
        case 1:
            break;
        case 2: {
            Object[] objects = {"", "", ""};
            LocalStreamSpec defaultInstance = DEFAULT_INSTANCE;
            result = new RawMessageInfo(defaultInstance, "", objects);
            break;
        }
        case 3:
            result = new LocalStreamSpec();
            break;
        case 4:
            result = new LocalStreamSpecBuilder();
            break;
        case 5:
            result = DEFAULT_INSTANCE;
            break;
        case 6:
            result = PARSER;
            if (result == null) {
                // The second check under the lock keeps a parser from being built twice when
                // threads race.
                synchronized (LocalStreamSpec.class) {
                    result = PARSER;
                    if (result == null) {
                        bm parser = new bm<>(DEFAULT_INSTANCE);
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
