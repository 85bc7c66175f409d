/*
 * Wraps one list of RouteLeg messages in a message class built on bk, with StepListBuilder as its
 * builder type. A default instance is created and registered in bk.ag_2 when the class loads. The
 * method a dispatches numbered requests, returning the default, a new instance, a builder, a field
 * table that names RouteLeg.class, or a parser that is made once and then shared.
 */
package com.google.maps.gmm.route;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class StepList extends bk<StepList, StepListBuilder> implements dh {
    private static volatile dp<StepList> PARSER;
    /**
     * Assigned before the static block; moving it below would register null in bk.ag_2.
     */
    public static final StepList DEFAULT_INSTANCE = new StepList();
    /**
     * Begins as the static dt.b, shared by every instance whose list has not been replaced.
     */
    public ce<RouteLeg> steps = (ce<RouteLeg>) (ce) dt.b;

    static {
        bk.ag_2.put(StepList.class, DEFAULT_INSTANCE);
    }

    private StepList() {}

    // Operations by index: 0 initialized flag, 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser.
    @Override
    protected final Object a(int method, Object arg) {
        Object result = null;
        int index = method - 1;
        if (method == 0) {
            // A method number of 0 raises a NullPointerException via throw null.
            throw null;
        }
        switch (index) {
            case 0:
                result = (byte) 1;
                break;
            case 1:
                break;
            case 2:
                {
                    // RouteLeg.class is the element type of steps and follows that list's entry.
                    Object[] fields = {"", RouteLeg.class};
                    StepList defaultInstance = StepList.DEFAULT_INSTANCE;
                    result = new du(defaultInstance, "", fields);
                    break;
                }
            case 3:
                result = new StepList();
                break;
            case 4:
                result = new StepListBuilder();
                break;
            case 5:
                result = StepList.DEFAULT_INSTANCE;
                break;
            case 6:
                // Built lazily and once. The volatile field plus the second check under the lock
                // keep racing threads from making or half-seeing a second parser.
                result = PARSER;
                if (result == null) {
                    synchronized (StepList.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(StepList.DEFAULT_INSTANCE);
                            result = parser;
                            PARSER = parser;
                        }
                    }
                }
                break;
            default:
                throw new UnsupportedOperationException();
        }
        return result;
    }
}
