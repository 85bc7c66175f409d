/*
 * Carries an int version, eight long aggregates and a list of SessionInfo samples, and answers the
 * integer selector of a() with a constant, new objects, the shared default or a parser. Its
 * builder type, named in the bk type arguments and returned by selector 5, is SessionBuilder. The
 * default instance is built and registered in bk.ag_2 during class initialization, and the du
 * descriptor and the bm parser wrap it.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class MetricsSnapshot extends bk<MetricsSnapshot, SessionBuilder> implements dh {
    /**
     * Volatile, lazily created by selector 7 and stored once.
     */
    private static volatile dp<MetricsSnapshot> parser;
    public static final MetricsSnapshot defaultInstance = new MetricsSnapshot();
    public int version;
    public long sum;
    public long minValue;
    public long maxValue;
    public long first;
    public long last;
    public long ticks;
    public long total;
    public long average;
    /**
     * Each instance starts holding the shared dt.b value, retyped through the raw ce type for
     * SessionInfo elements.
     */
    public ce<SessionInfo> samples = (ce<SessionInfo>) (ce) dt.b;

    static {
        bk.ag_2.put(MetricsSnapshot.class, defaultInstance);
    }

    private MetricsSnapshot() {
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
                // Eleven entries, ending with SessionInfo.class, the element type of samples.
                Object[] objects = {"", "", "", "", "", "", "", "", "", "", SessionInfo.class};
                result = new du(MetricsSnapshot.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new MetricsSnapshot();
                break;
            }
            case 4: {
                result = new SessionBuilder();
                break;
            }
            case 5: {
                result = MetricsSnapshot.defaultInstance;
                break;
            }
            case 6: {
                result = MetricsSnapshot.parser;
                if(result == null) {
                    Class lock = MetricsSnapshot.class;
                    synchronized(lock) {
                        // Rechecked under the lock so only one parser gets stored.
                        result = MetricsSnapshot.parser;
                        if(result == null) {
                            MetricsSnapshot.parser = new bm<>(MetricsSnapshot.defaultInstance);
                            result = MetricsSnapshot.parser;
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
