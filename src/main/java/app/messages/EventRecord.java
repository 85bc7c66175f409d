/*
 * Carries four int fields and two String fields, label and name, and answers the integer selector
 * of a() with a constant, new objects, the shared default or a parser. The default instance is
 * created and registered in bk.ag_2 during class initialization, and the du descriptor and the bm
 * parser are built around it.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class EventRecord extends bk<EventRecord, EventRecordBuilder> implements dh {
    /**
     * Volatile; assigned once, under the class lock, by selector 7.
     */
    private static volatile dp<EventRecord> parser;
    public static final EventRecord defaultInstance = new EventRecord();
    public int category;
    public int depth;
    public int flags;
    public int count;
    /**
     * Both strings start non-null, so readers of a fresh instance need no null check.
     */
    public String label = "";
    public String name = "";

    static {
        bk.ag_2.put(EventRecord.class, defaultInstance);
    }

    private EventRecord() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            throw null;
        }
        // Selector minus one picks the case: 1 gives the byte 1, 2 gives null, and 8 or more
        // throws UnsupportedOperationException.
        switch(methodToInvoke - 1) {
            case 0: {
                result = ((byte)1);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Six entries, with no class or verifier among them.
                Object[] objects = {"", "", "", "", "", ""};
                result = new du(EventRecord.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new EventRecord();
                break;
            }
            case 4: {
                result = new EventRecordBuilder();
                break;
            }
            case 5: {
                result = EventRecord.defaultInstance;
                break;
            }
            case 6: {
                result = EventRecord.parser;
                if(result == null) {
                    Class lock = EventRecord.class;
                    synchronized(lock) {
                        result = EventRecord.parser;
                        if(result == null) {
                            EventRecord.parser = new bm<>(EventRecord.defaultInstance);
                            result = EventRecord.parser;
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
