/*
 * Message pairing a MissingRoadRequest with an int status and a bitField. It follows the same
 * pattern as the other messages here: a default instance registered at class load, and one
 * dispatch method that hands out new instances, builders, that default instance and a lazily
 * created shared parser.
 */
package com.google.android.apps.gmm.reportmissingroad.model.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class MissingRoadSubmission extends bk<MissingRoadSubmission, MissingRoadSubmissionBuilder> implements dh {
    /**
     * Null until operation 7 first asks for it; it is then set once under the class lock, and the
     * volatile modifier makes it visible to later unlocked reads.
     */
    private static volatile dp<MissingRoadSubmission> PARSER;
    public static final MissingRoadSubmission defaultInstance = new MissingRoadSubmission();
    public int bitField;
    public int status;
    public MissingRoadRequest request;

    static
    {
        // Runs after defaultInstance is assigned, because static initializers run in textual
        // order.
        bk.ag_2.put(MissingRoadSubmission.class, defaultInstance);
    }

    private MissingRoadSubmission()
    {
        return;
    }

    // Dispatches the generated message operations by method index.
    @Override
    protected final Object a(int method, Object argument)
    {
        Object result = null;
        // With index = method - 1, operation 5 reaches case 4 and returns a new builder, while
        // operation 8 or higher reaches the default branch and throws.
        int index = method - 1;
        if (method == 0) {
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
                    Object[] objects = {"", "", ""};
                    MissingRoadSubmission instance = MissingRoadSubmission.defaultInstance;
                    result = new du(instance, "", objects);
                    break;
                }
            case 3:
                result = new MissingRoadSubmission();
                break;
            case 4:
                result = new MissingRoadSubmissionBuilder();
                break;
            case 5:
                result = MissingRoadSubmission.defaultInstance;
                break;
            case 6:
                result = PARSER;
                if (result == null) {
                    synchronized (MissingRoadSubmission.class) {
                        result = PARSER;
                        if (result == null) {
                            bm parser = new bm<>(MissingRoadSubmission.defaultInstance);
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
