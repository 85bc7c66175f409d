/*
 * A message type with no fields that still answers the integer selector of a() with a constant,
 * new objects, the shared default or a parser. Its default instance is made and registered in
 * bk.ag_2 during class initialization, and both the du descriptor and the bm parser are built
 * around it.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyRequest extends bk<EmptyRequest, EmptyRequestBuilder> implements dh {
    /**
     * Set at most once, inside the lock in case 6; volatile so readers outside the lock see a
     * complete object.
     */
    private static volatile dp<EmptyRequest> parser;
    public static final EmptyRequest defaultInstance = new EmptyRequest();

    static {
        bk.ag_2.put(EmptyRequest.class, defaultInstance);
    }

    private EmptyRequest() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        // Stays null for selector 2, which therefore returns null.
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            throw null;
        }
        switch(methodToInvoke - 1) {
            case 0: {
                result = ((byte)1);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Zero-length array, matching the absence of fields.
                Object[] objects = new Object[0];
                result = new du(EmptyRequest.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new EmptyRequest();
                break;
            }
            case 4: {
                result = new EmptyRequestBuilder();
                break;
            }
            case 5: {
                result = EmptyRequest.defaultInstance;
                break;
            }
            case 6: {
                result = EmptyRequest.parser;
                if(result == null) {
                    Class lock = EmptyRequest.class;
                    synchronized(lock) {
                        // Re-read under the lock so two threads racing past the first null check
                        // cannot both build a parser.
                        result = EmptyRequest.parser;
                        if(result == null) {
                            EmptyRequest.parser = new bm<>(EmptyRequest.defaultInstance);
                            result = EmptyRequest.parser;
                        }
                    }
                }

                break;
            }
            default: {
                throw new UnsupportedOperationException();
            }
        }

        return result;
    }
}
