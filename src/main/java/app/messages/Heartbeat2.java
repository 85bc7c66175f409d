/*
 * Carries two long fields, startedAt and endedAt, and an int kind, and answers the integer
 * selector of a() with a constant, new objects, the shared default or a parser. The default
 * instance is made and registered in bk.ag_2 during class initialization, and the du descriptor
 * and the bm parser wrap that instance.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Heartbeat2 extends bk<Heartbeat2, HeartbeatBuilder2> implements dh {
    /**
     * Null until selector 7 first runs; volatile so the lock-free fast path reads a fully built
     * parser.
     */
    private static volatile dp<Heartbeat2> parser;
    public static final Heartbeat2 defaultInstance = new Heartbeat2();
    public long startedAt;
    public int kind;
    public long endedAt;

    static {
        bk.ag_2.put(Heartbeat2.class, defaultInstance);
    }

    private Heartbeat2() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            // Throwing null raises NullPointerException, rejecting selector 0 before the switch.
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
                // Three entries, none of them a class or verifier.
                Object[] objects = {"", "", ""};
                result = new du(Heartbeat2.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new Heartbeat2();
                break;
            }
            case 4: {
                result = new HeartbeatBuilder2();
                break;
            }
            case 5: {
                result = Heartbeat2.defaultInstance;
                break;
            }
            case 6: {
                result = Heartbeat2.parser;
                if(result == null) {
                    Class lock = Heartbeat2.class;
                    // Locks the class object; the re-read inside stops two threads from both
                    // assigning parser.
                    synchronized(lock) {
                        result = Heartbeat2.parser;
                        if(result == null) {
                            Heartbeat2.parser = new bm<>(Heartbeat2.defaultInstance);
                            result = Heartbeat2.parser;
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
