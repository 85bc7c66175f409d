/*
 * Defines a message of a label string and an int kind; method a serves the runtime library's
 * numbered requests from the shared default instance that the static block creates and registers
 * at class load.
 */
package com.google.maps.impact;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class NamedValue extends com.google.ag.bk<NamedValue, NamedValueBuilder> implements dh {
    public static final NamedValue DEFAULT_INSTANCE;
    private static volatile dp<NamedValue> PARSER;
    /**
     * Starts empty rather than null, while kind starts at 0.
     */
    public String label = "";
    public int kind;

    private NamedValue() {
    }

    // Answers the library's numbered requests: schema, new instance, builder, default instance and parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        // Maps request numbers 1 to 7 onto cases 0 to 6; request 2, case 1, returns null.
        int index = method - 1;
        if (method == 0) {
            throw null;
        } else {
            switch (index) {
                case 0: {
                    result = (byte)1;
                    break;
                }
                case 1: {
                    result = null;
                    break;
                }
                case 2: {
                    // Two entries for the two instance fields; unlike IntPair's table, none of
                    // them is a verifier.
                    Object[] fields = new Object[]{"", ""};
                    result = new du(DEFAULT_INSTANCE, "", fields);
                    break;
                }
                case 3: {
                    result = new NamedValue();
                    break;
                }
                case 4: {
                    result = new NamedValueBuilder();
                    break;
                }
                case 5: {
                    result = DEFAULT_INSTANCE;
                    break;
                }
                case 6: {
                    // Lazy creation under a lock: the volatile read avoids the lock once the
                    // parser is set, and the locked re-check means only the first racing thread
                    // builds it.
                    result = PARSER;
                    if (result == null) {
                        synchronized(NamedValue.class) {
                            result = PARSER;
                            if (result == null) {
                                com.google.ag.bm parser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                                PARSER = parser;
                                result = parser;
                            }
                        }
                    }
                    break;
                }
                default: {
                    // Requests above 7 or below 0 end here.
                    throw new UnsupportedOperationException();
                }
            }

            return result;
        }
    }

    static {
        NamedValue defaultInstance = new NamedValue();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.ag.bk.ag_2.put(NamedValue.class, defaultInstance);
    }
}
