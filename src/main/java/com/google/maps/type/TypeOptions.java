/*
 * Holds a type number and a UserActionEvent of details, and serves the shared dispatch codes in
 * a(int, Object). With i = 1 and 2 it reads and sets the memoized byte, i = 3 builds a du from the
 * default instance, and i = 4 to 7 return a new instance, a TypeOptionsBuilder, the default
 * instance and the parser. Both this class and its builder implement TypeOptionsOrBuilder.
 */
package com.google.maps.type;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.maps.proto.UserActionEvent;

public final class TypeOptions extends bk<TypeOptions, TypeOptionsBuilder> implements TypeOptionsOrBuilder {
    private static volatile dp<TypeOptions> PARSER;
    public static final TypeOptions DEFAULT_INSTANCE = new TypeOptions();
    public int type;
    public UserActionEvent details;
    /**
     * Reads 2 until the i = 2 path stores 1 for a non-null obj or 0 for null.
     */
    private byte memoizedIsInitialized = 2;

    private TypeOptions() {
    }

    // Generated message operations, selected by method code.
    @Override
    protected final Object a(int i, Object obj) {
        byte b = 0;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = 1;
                }
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new TypeOptions();
            case 4:
                return new TypeOptionsBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TypeOptions> parser = PARSER;
                if (parser == null) {
                    synchronized (TypeOptions.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new bm<>(DEFAULT_INSTANCE);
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
        // Registers the default instance in ag_2, keyed by TypeOptions.class, when the class
        // initializes.
        ag_2.put(TypeOptions.class, DEFAULT_INSTANCE);
    }
}
