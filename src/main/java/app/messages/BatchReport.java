/*
 * Carries six int counters and a list of CounterSnapshot items, and answers the integer selector
 * of a() with a constant, new objects, the shared default or a parser. The default is built and
 * registered in bk.ag_2 during class initialization, so the du descriptor and the bm parser always
 * wrap that one instance.
 */
package app.messages;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class BatchReport extends bk<BatchReport, BatchReportBuilder> implements dh {
    /**
     * Null until selector 7 first asks for it; volatile so a thread that sees it set also sees a
     * fully built parser.
     */
    private static volatile dp<BatchReport> parser;
    public static final BatchReport defaultInstance = new BatchReport();
    public int batchId;
    public int sequence;
    public int count;
    public int droppedCount;
    public int retryCount;
    public int sampleRate;
    /**
     * Each instance starts with whatever dt.b holds; the raw cast retypes that shared value for
     * CounterSnapshot elements.
     */
    public ce<CounterSnapshot> items = (ce<CounterSnapshot>) (ce) dt.b;

    static {
        bk.ag_2.put(BatchReport.class, defaultInstance);
    }

    private BatchReport() {
    }

    @Override
    protected final Object a(int methodToInvoke, Object argument) {
        Object result = null;
        // method indices start at 1
        if (methodToInvoke == 0) {
            throw null;
        }
        // Selector 1 maps to case 0; 0 throws NullPointerException, and values below 0 or above 7
        // fall to default.
        switch(methodToInvoke - 1) {
            case 0: {
                result = ((byte)1);
                break;
            }
            case 1: {
                break;
            }
            case 2: {
                // Eight entries, with CounterSnapshot.class, the element type of items, at index
                // 6.
                Object[] objects = {"", "", "", "", "", "", CounterSnapshot.class, ""};
                result = new du(BatchReport.defaultInstance, "", objects);
                break;
            }
            case 3: {
                result = new BatchReport();
                break;
            }
            case 4: {
                result = new BatchReportBuilder();
                break;
            }
            case 5: {
                result = BatchReport.defaultInstance;
                break;
            }
            case 6: {
                result = BatchReport.parser;
                if(result == null) {
                    Class lock = BatchReport.class;
                    synchronized(lock) {
                        result = BatchReport.parser;
                        if(result == null) {
                            BatchReport.parser = new bm<>(BatchReport.defaultInstance);
                            result = BatchReport.parser;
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
