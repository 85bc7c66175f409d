/*
 * Holds a list of EventRecord items and answers the integer selector of a() with a constant, new
 * objects, the shared default or a parser. The default instance is built and registered in bk.ag_2
 * during class initialization. Selectors 3 and 7 wrap that same instance in a du descriptor and a
 * bm parser.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class EventBatch extends bk<EventBatch, EventBatchBuilder> implements dh {
    /**
     * Created lazily by selector 7 and volatile, so only one parser is ever published.
     */
    private static volatile dp<EventBatch> parser;
    public static final EventBatch defaultInstance = new EventBatch();
    /**
     * Starts as the shared dt.b value, cast through the raw ce type to fit EventRecord elements,
     * so instances do not start with separate list objects.
     */
    public ce<EventRecord> events = (ce<EventRecord>) (ce) dt.b;

    static {
        bk.ag_2.put(EventBatch.class, defaultInstance);
    }

    private EventBatch() {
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
                // Two entries, the second being EventRecord.class, the element type of the list.
                Object[] objects = {"", EventRecord.class};
                result = new du(EventBatch.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new EventBatch();
                break;
            }
            case 4: {
                result = new EventBatchBuilder();
                break;
            }
            case 5: {
                result = EventBatch.defaultInstance;
                break;
            }
            case 6: {
                result = EventBatch.parser;
                if(result == null) {
                    Class lock = EventBatch.class;
                    synchronized(lock) {
                        result = EventBatch.parser;
                        if(result == null) {
                            EventBatch.parser = new bm<>(EventBatch.defaultInstance);
                            result = EventBatch.parser;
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
