/*
 * Holds a workflow with a mode, a FrameList of frames, option flags, a Place of options and a
 * SyncRequest state; TraceEntry nests it. The du for operation 3 receives Mode.getValidator()
 * instead of the ModeType verifier that AudioRequest and Profile use. Like the other message
 * classes it registers DEFAULT_INSTANCE in ag_2 when the class initializes and returns a lazily
 * built parser for operation 7.
 */
package com.google.android.apps.data.proto;

import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class Workflow
        extends com.google.ag.bk<Workflow, WorkflowBuilder>
        implements dh {
    public static final Workflow DEFAULT_INSTANCE = new Workflow();
    private static volatile dp<Workflow> PARSER;

    static {
        ag_2.put(Workflow.class, DEFAULT_INSTANCE);
    }

    public int mode;
    /**
     * Message-typed fields such as frames, options and state start null.
     */
    public FrameList frames;
    public int optionFlags;
    public Place options;
    public SyncRequest state;

    private Workflow() {}

    // Message operations are numbered from 1; 0 is rejected.
    @Override
    protected final Object a(int i, Object obj) {
        // A zero operation number throws NullPointerException.
        if (i == 0) {
            throw null;
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new du(DEFAULT_INSTANCE,
                        "",
                        new Object[] {
                                "",
                                "", "", Mode.getValidator(),
                                "", "",
                        });
            case 3:
                return new Workflow();
            case 4:
                return new WorkflowBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Created once and cached in the volatile PARSER for later calls.
                dp<Workflow> response = PARSER;
                if (response == null) {
                    synchronized (Workflow.class) {
                        response = PARSER;
                        if (response == null) {
                            bm parser = new bm(DEFAULT_INSTANCE);
                            PARSER = parser;
                            response = parser;
                        }
                    }
                }
                return response;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
