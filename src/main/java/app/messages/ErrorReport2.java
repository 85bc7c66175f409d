/*
 * Carries two int fields, code and severity, and answers the integer selector of a() with a
 * constant, new objects, the shared default or a parser. The array handed to du carries
 * ErrorCode's verifier object, which accepts only 0, 1 and 2. The default instance is created and
 * registered in bk.ag_2 during class initialization.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ErrorReport2 extends bk<ErrorReport2, ErrorReportBuilder> implements dh {
    /**
     * Null until first requested; volatile so the unlocked first read in case 6 sees a complete
     * parser.
     */
    private static volatile dp<ErrorReport2> parser;
    public static final ErrorReport2 defaultInstance = new ErrorReport2();
    public int code;
    public int severity;

    static {
        bk.ag_2.put(ErrorReport2.class, defaultInstance);
    }

    private ErrorReport2() {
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
                // Three entries, the last being ErrorCode's singleton verifier.
                Object[] objects = {"", "", ErrorCode.getVerifier()};
                result = new du(ErrorReport2.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new ErrorReport2();
                break;
            }
            case 4: {
                result = new ErrorReportBuilder();
                break;
            }
            case 5: {
                result = ErrorReport2.defaultInstance;
                break;
            }
            case 6: {
                result = ErrorReport2.parser;
                if(result == null) {
                    Class lock = ErrorReport2.class;
                    synchronized(lock) {
                        // A second read under the lock keeps racing threads from each storing a
                        // parser.
                        result = ErrorReport2.parser;
                        if(result == null) {
                            ErrorReport2.parser = new bm<>(ErrorReport2.defaultInstance);
                            result = ErrorReport2.parser;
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
