/*
 * Builder for Workflow, seeded with Workflow.DEFAULT_INSTANCE through its superclass constructor.
 */
package com.google.android.apps.data.proto;

import com.google.ag.dh;

public final class WorkflowBuilder
        extends com.google.ag.bl<Workflow, WorkflowBuilder>
        implements dh {
    WorkflowBuilder() {
        super(Workflow.DEFAULT_INSTANCE);
    }
}
