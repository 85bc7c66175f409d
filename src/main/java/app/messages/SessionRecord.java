/*
 * Carries two int fields, a long timestamp and three String fields, and answers the integer
 * selector of a() with a constant, new objects, the shared default or a parser. The array handed
 * to du includes EventKind's verifier, which accepts only 0 through 3. The default instance is
 * made and registered in bk.ag_2 during class initialization.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class SessionRecord extends bk<SessionRecord, SessionRecordBuilder> implements dh {
    /**
     * Volatile so a parser published under the lock is seen whole by the unlocked first read.
     */
    private static volatile dp<SessionRecord> parser;
    public static final SessionRecord defaultInstance = new SessionRecord();
    public int sequence;
    public int flags;
    public long timestampMillis;
    /**
     * All three strings start non-null, so a fresh instance needs no null checks on them.
     */
    public String deviceId = "";
    public String appVersion = "";
    public String locale = "";

    static {
        bk.ag_2.put(SessionRecord.class, defaultInstance);
    }

    private SessionRecord() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            throw null;
        }
        // Selector 1 is case 0; 0 throws NullPointerException, and values above 7 throw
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
                // Seven entries, with EventKind's verifier at index 4.
                Object[] objects = {"", "", "", "", EventKind.getVerifier(), "", ""};
                result = new du(SessionRecord.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new SessionRecord();
                break;
            }
            case 4: {
                result = new SessionRecordBuilder();
                break;
            }
            case 5: {
                result = SessionRecord.defaultInstance;
                break;
            }
            case 6: {
                result = SessionRecord.parser;
                if(result == null) {
                    Class lock = SessionRecord.class;
                    synchronized(lock) {
                        result = SessionRecord.parser;
                        if(result == null) {
                            SessionRecord.parser = new bm<>(SessionRecord.defaultInstance);
                            result = SessionRecord.parser;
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
