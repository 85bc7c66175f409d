/*
 * Holds a message with no fields and answers numbered operations through a. The static block
 * stores DEFAULT_INSTANCE, built just before it, in bk.ag_2 keyed by this class.
 */
package com.google.au.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest2 extends bk<EmptyRequest2, EmptyRequestBuilder2> implements dh {
    public static final EmptyRequest2 DEFAULT_INSTANCE = new EmptyRequest2();
    private static volatile dp<EmptyRequest2> PARSER;

    static {
        bk.ag_2.put(EmptyRequest2.class, DEFAULT_INSTANCE);
    }

    private EmptyRequest2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object object = null;
        // Subtracting 1 maps codes 1 through 7 onto cases 0 through 6; any other code, 0 included,
        // falls to default and throws UnsupportedOperationException.
        switch (methodToInvoke - 1) {
            case 0:
                // Code 1 answers the constant 1 and no state is kept, so code 2 records nothing
                // and the method returns null.
                object = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                return new du(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                object = new EmptyRequest2();
                break;
            case 4:
                object = new EmptyRequestBuilder2();
                break;
            case 5:
                object = DEFAULT_INSTANCE;
                break;
            case 6:
                object = PARSER;
                // The volatile field is read once without locking, then rechecked under the class
                // lock so concurrent first callers share one bm.
                if (object == null) {
                    synchronized (EmptyRequest2.class) {
                        object = PARSER;
                        if (object == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            object = parser;
                        }
                    }
                    break;
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return object;
    }
}
