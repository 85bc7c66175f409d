/*
 * A field-less message that answers the integer selector of a() with a constant, new objects, the
 * shared default or a parser. Its builder type, named in the bk type arguments and returned by
 * selector 5, is ErrorInfoBuilder2. The default instance is made and registered in bk.ag_2 during
 * class initialization, and the du descriptor and the bm parser are built around it.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EmptyResponse extends bk<EmptyResponse, ErrorInfoBuilder2> implements dh {
    /**
     * Volatile and filled once under the class lock by selector 7.
     */
    private static volatile dp<EmptyResponse> parser;
    public static final EmptyResponse defaultInstance = new EmptyResponse();

    static {
        bk.ag_2.put(EmptyResponse.class, defaultInstance);
    }

    private EmptyResponse() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            throw null;
        }
        // Maps selectors 1 to 7 onto cases 0 to 6; 0 throws NullPointerException, and others throw
        // UnsupportedOperationException.
        switch(methodToInvoke - 1) {
            case 0: {
                result = ((byte)1);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = new Object[0];
                result = new du(EmptyResponse.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new EmptyResponse();
                break;
            }
            case 4: {
                result = new ErrorInfoBuilder2();
                break;
            }
            case 5: {
                result = EmptyResponse.defaultInstance;
                break;
            }
            case 6: {
                result = EmptyResponse.parser;
                if(result == null) {
                    Class lock = EmptyResponse.class;
                    // Locks the class object, the same monitor used by static synchronized methods
                    // of this class.
                    synchronized(lock) {
                        result = EmptyResponse.parser;
                        if(result == null) {
                            EmptyResponse.parser = new bm<>(EmptyResponse.defaultInstance);
                            result = EmptyResponse.parser;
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
