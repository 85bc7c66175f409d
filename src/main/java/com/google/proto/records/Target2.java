/*
 * Target2 holds an int kind, two Config references named owner and parent, a boolean enabled and
 * an int state, and keeps no initialization byte. DEFAULT_INSTANCE is built and registered under
 * Target2.class at class load. Method a answers indexes 1 to 7 as the other records here do, with
 * a DirectionKind verifier in its du array.
 */
package com.google.proto.records;

import com.google.ag.du;

public final class Target2 extends com.google.ag.bk<Target2, TargetBuilder> implements com.google.ag.dh {

    public int kind;
    public Config owner;
    public Config parent;
    public boolean enabled;
    public static final Target2 DEFAULT_INSTANCE;
    public int state;
    private static volatile com.google.ag.dp<Target2> parser;

    static {
        DEFAULT_INSTANCE = new Target2();
        com.google.ag.bk.ag_2.put(Target2.class, DEFAULT_INSTANCE);
    }

    private Target2() {
        // state is the only field with a non-zero start, so a new Target2 has state 1 while kind
        // stays 0 and enabled false.
        this.state = 1;
    }

    // Dispatches the generated-message operations by index.
    @Override
    protected final Object a(int method, Object argument) {
        Object result = null;
        if (method == 0) {
            throw null;
        }
        switch (method - 1) {
            case 0:
                // Method 1 always yields 1.
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // DirectionKind's verifier accepts only 1 and 2, so 0 fails it.
                    Object[] objs = {"", "", DirectionKind.getVerifier(), "", "", ""};
                    result = new du(DEFAULT_INSTANCE, "", objs);
                    break;
                }
            case 3:
                result = new Target2();
                break;
            case 4:
                result = new TargetBuilder();
                break;
            case 5:
                result = DEFAULT_INSTANCE;
                break;
            case 6:
                result = parser;
                if (result == null) {
                    synchronized (Target2.class) {
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(DEFAULT_INSTANCE);
                            result = newParser;
                            parser = newParser;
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
