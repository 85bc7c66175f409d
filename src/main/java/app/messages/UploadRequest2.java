/*
 * Carries retry and status ints, an enabled flag, a deadline, a ConnectionInfo reference and three
 * strings, and answers the integer selector of a() with a constant, new objects, the shared
 * default or a parser. The array handed to du includes NetworkType's verifier, which accepts only
 * 0 through 4. The default instance is made and registered in bk.ag_2 during class initialization.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class UploadRequest2 extends bk<UploadRequest2, UploadRequestBuilder> implements dh {
    /**
     * Volatile; set once under the class lock when selector 7 first runs.
     */
    private static volatile dp<UploadRequest2> parser;
    public static final UploadRequest2 defaultInstance = new UploadRequest2();
    public int retries;
    public int status;
    public boolean enabled;
    public long deadlineMillis;
    /**
     * Has no initializer, so it is null in every new instance and in the default.
     */
    public ConnectionInfo connection;
    public String region = "";
    public String token = "";
    public String endpoint = "";

    static {
        bk.ag_2.put(UploadRequest2.class, defaultInstance);
    }

    private UploadRequest2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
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
                // Nine entries, with NetworkType's verifier at index 6.
                Object[] objects = {"", "", "", "", "", "", NetworkType.getVerifier(), "", ""};
                result = new du(UploadRequest2.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new UploadRequest2();
                break;
            }
            case 4: {
                result = new UploadRequestBuilder();
                break;
            }
            case 5: {
                result = UploadRequest2.defaultInstance;
                break;
            }
            case 6: {
                result = UploadRequest2.parser;
                if(result == null) {
                    Class lock = UploadRequest2.class;
                    synchronized(lock) {
                        // Re-read inside the lock so racing threads do not both build a parser.
                        result = UploadRequest2.parser;
                        if(result == null) {
                            UploadRequest2.parser = new bm<>(UploadRequest2.defaultInstance);
                            result = UploadRequest2.parser;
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
