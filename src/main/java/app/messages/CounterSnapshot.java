/*
 * Carries four int counters and answers the integer selector of a() with a constant, new objects,
 * the shared default or a parser. The default instance is created and put in bk.ag_2 during class
 * initialization. Selector 3 wraps it in a du, selector 6 returns it directly, and selector 7
 * wraps it in a lazily made bm parser.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class CounterSnapshot extends bk<CounterSnapshot, CounterSnapshotBuilder> implements dh {
    /**
     * Null until first requested; volatile plus the locked recheck in case 6 means only one parser
     * is ever stored.
     */
    private static volatile dp<CounterSnapshot> parser;
    public static final CounterSnapshot defaultInstance = new CounterSnapshot();
    public int hits;
    public int misses;
    public int evictions;
    public int size;

    static {
        bk.ag_2.put(CounterSnapshot.class, defaultInstance);
    }

    private CounterSnapshot() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            throw null;
        }
        // Subtracting one makes selector 1 case 0; 0 itself throws NullPointerException and
        // out-of-range values throw UnsupportedOperationException.
        switch(methodToInvoke - 1) {
            case 0: {
                result = ((byte)1);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Four entries for du, none of them a class or verifier.
                Object[] objects = {"", "", "", ""};
                result = new du(CounterSnapshot.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new CounterSnapshot();
                break;
            }
            case 4: {
                result = new CounterSnapshotBuilder();
                break;
            }
            case 5: {
                result = CounterSnapshot.defaultInstance;
                break;
            }
            case 6: {
                result = CounterSnapshot.parser;
                if(result == null) {
                    Class lock = CounterSnapshot.class;
                    synchronized(lock) {
                        result = CounterSnapshot.parser;
                        if(result == null) {
                            CounterSnapshot.parser = new bm<>(CounterSnapshot.defaultInstance);
                            result = CounterSnapshot.parser;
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
