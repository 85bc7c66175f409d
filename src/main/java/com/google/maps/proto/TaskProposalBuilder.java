/*
 * Builder, constructible only within the package, that seeds bl with
 * TaskProposal.DEFAULT_INSTANCE; TaskProposal.a() creates it.
 */
package com.google.maps.proto;

public final class TaskProposalBuilder extends com.google.ag.bl<TaskProposal, TaskProposalBuilder> implements com.google.ag.dh {
    TaskProposalBuilder() {
        super(TaskProposal.DEFAULT_INSTANCE);
    }
}
