/*
 * Defines TypedRef, a message wrapping one Place5 and an int flags. Its method a maps indices 1 to
 * 7 to the byte 1, null, a du over a two-entry array, a new TypedRef, a new TypedRefBuilder,
 * DEFAULT_INSTANCE, or a parser that is built on first request and then reused.
 */
package com.google.maps.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class TypedRef extends bk<TypedRef, TypedRefBuilder> implements dh {
    private static volatile dp<TypedRef> PARSER;
    public static final TypedRef DEFAULT_INSTANCE = new TypedRef();
    public int flags;
    /**
     * Null in each new instance, DEFAULT_INSTANCE included.
     */
    public Place5 place;

    static {
        // Registered during class initialization, after DEFAULT_INSTANCE has been assigned.
        bk.ag_2.put(TypedRef.class, DEFAULT_INSTANCE);
    }

    private TypedRef() {
    }

    // Message runtime hook: one result per operation index.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Indices start at 1, so method 1 gives case 0 and always returns the byte 1.
        int caseIndex = method - 1;
        // Method 0 throws NullPointerException through throw null.
        if (method == 0) {
            throw null;
        }
        switch (caseIndex) {
            case 0: {
                result = (byte)(1);
                break;
            }
            case 1: {
                
                
                break;
            }
            case 2: {
                Object[] fields = new Object[]{"", ""};
                TypedRef defaultInstance = DEFAULT_INSTANCE;
                result = new du(defaultInstance,
                    "",
                    fields);
                break;
            }
            case 3: {
                result = new TypedRef();
                break;
            }
            case 4: {
                result = new TypedRefBuilder();
                break;
            }
            case 5: {
                result = DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = PARSER;
                if (result == null) {
                    // The synchronized re-check ensures that concurrent first calls end up sharing
                    // one parser.
                    synchronized (TypedRef.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }
        return (Object)(result);
    }
}
