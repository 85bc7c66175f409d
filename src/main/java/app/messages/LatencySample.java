/*
 * Carries an int bucket and two long bounds, minMillis and maxMillis, and answers the integer
 * selector of a() with a constant, new objects, the shared default or a parser. The default
 * instance is built and registered in bk.ag_2 during class initialization. Selectors 3, 6 and 7
 * all hand out or wrap that instance.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class LatencySample extends bk<LatencySample, LatencySampleBuilder> implements dh {
    /**
     * A volatile, lazily built parser, assigned at most once under the class lock.
     */
    private static volatile dp<LatencySample> parser;
    public static final LatencySample defaultInstance = new LatencySample();
    public int bucket;
    public long minMillis;
    public long maxMillis;

    static {
        bk.ag_2.put(LatencySample.class, defaultInstance);
    }

    private LatencySample() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            throw null;
        }
        // Shifting by one lets selectors 1 to 7 index cases 0 to 6; any other value reaches
        // default.
        switch(methodToInvoke - 1) {
            case 0: {
                result = ((byte)1);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                Object[] objects = {"", "", ""};
                result = new du(LatencySample.defaultInstance, "", objects);
                break;
            }
            // Selector 4 builds a fresh instance through the private constructor, separate from
            // the default.
            case 3: {
                result = new LatencySample();
                break;
            }
            case 4: {
                result = new LatencySampleBuilder();
                break;
            }
            case 5: {
                result = LatencySample.defaultInstance;
                break;
            }
            case 6: {
                result = LatencySample.parser;
                // Unlocked fast path once the parser exists.
                if(result == null) {
                    Class lock = LatencySample.class;
                    synchronized(lock) {
                        result = LatencySample.parser;
                        if(result == null) {
                            LatencySample.parser = new bm<>(LatencySample.defaultInstance);
                            result = LatencySample.parser;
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
