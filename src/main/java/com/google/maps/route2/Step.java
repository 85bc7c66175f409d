/*
 * Message class with an int type and a value held as an Object in value_ alongside an int
 * valueCase. A shared default instance is made and stored in bk.ag_2 when the class initializes.
 * Method a answers numbered requests for the memo byte, instances, builders, a descriptor
 * referencing TimingRecord.class, and a parser created on first use.
 */
package com.google.maps.route2;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.proto.records.TimingRecord;

public final class Step extends bk<Step, StepBuilder> implements dh {
    public static final Step DEFAULT_INSTANCE;
    private static volatile dp<Step> PARSER;
    private byte memoizedIsInitialized;
    public int type;
    public Object value_;
    public int valueCase;

    private Step() {
        // valueCase starts at 0 and value_ at null. The memo starts at 2, which request 2 never
        // writes, so it shows that no result has been stored.
        this.valueCase = 0;
        this.memoizedIsInitialized = 2;
    }

    // Answers the message runtime's requests, numbered from 1.
    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        if (methodToInvoke == 0) {
            throw null;
        }
        Object result;
        switch ((methodToInvoke - 1)) {
            case 0: {
                result = this.memoizedIsInitialized;
                break;
            }
            case 1: {
                // With a non-null arg the memo becomes 1, and with null it becomes 0; request 1
                // afterwards returns that byte boxed.
                this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
                result = null;
                break;
            }
            case 2: {
                Object[] objects = {"", "", "", TimingRecord.class};
                result = new du(Step.DEFAULT_INSTANCE, "", objects);
                break;
            }
            case 3: {
                result = new Step();
                break;
            }
            case 4: {
                result = new StepBuilder();
                break;
            }
            case 5: {
                result = Step.DEFAULT_INSTANCE;
                break;
            }
            case 6: {
                result = Step.PARSER;
                if (result == null) {
                    synchronized (Step.class) {
                        result = Step.PARSER;
                        if (result == null) {
                            // Both checks of PARSER are needed: without the locked re-read, two
                            // threads that both saw null could each install a different parser.
                            bm parser = new bm<>(Step.DEFAULT_INSTANCE);
                            result = parser;
                            Step.PARSER = parser;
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

    static {
        Step instance = new Step();
        DEFAULT_INSTANCE = instance;
        bk.ag_2.put(Step.class, instance);
    }
}
