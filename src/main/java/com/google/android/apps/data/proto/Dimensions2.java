/*
 * Holds a height and width pair and answers the runtime through a(), chosen by request number. The
 * default instance comes from the field initializer, which runs before the static block that
 * registers it under Dimensions2.class, so the put is handed the built object. Request 3 returns a
 * du over the default instance whose array carries the validator from KindValues. Requests 4 and 5
 * build a fresh Dimensions2 or DimensionsBuilder2, and request 7 builds one shared parser lazily.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Dimensions2
        extends com.google.ag.bk<Dimensions2, DimensionsBuilder2>
        implements dh {

    private static volatile dp<Dimensions2>
            parser;

    public static final Dimensions2
            defaultInstance = new Dimensions2();
    public int height;
    public int width;

    static {
        com.google.ag.bk.ag_2.put(Dimensions2.class, defaultInstance);
    }

    private Dimensions2() {
    }

    // Answers the message runtime's requests, selected by a one-based index.
    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        int index = methodToInvoke - 1;
        if (methodToInvoke == 0) {
            throw null;
        }
        switch (index) {
            case 0: {

                result = (byte) 1;
                break;

            }
            case 1: {

                break;

            }
            case 2: {

                // KindValues.getValidator() returns the shared KindValidator, true for numbers 0
                // to 8; for example 9 maps to kind 0 and is rejected.
                Object[] objects = {"", "", KindValues.getValidator()};
                Dimensions2 instance = defaultInstance;
                result = new du(instance, "", objects);
                break;

            }
            case 3: {

                result = new Dimensions2();
                break;

            }
            case 4: {

                result = new DimensionsBuilder2();
                break;

            }
            case 5: {

                result = defaultInstance;
                break;

            }
            case 6: {

                result = parser;
                if (result == null) {
                    synchronized (Dimensions2.class) {
                        // Read again under the lock so two threads that both passed the first null
                        // check still end up with one parser.
                        result = parser;
                        if (result == null) {
                            com.google.ag.bm newParser = new com.google.ag.bm<>(defaultInstance);
                            result = newParser;
                            parser = newParser;
                        }
                    }
                }
                break;

            }
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }

}
