/*
 * Builder, constructible only within the package, whose constructor hands
 * TaskSetCandidate.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

public final class TaskSetCandidateBuilder extends com.google.ag.bl<TaskSetCandidate, TaskSetCandidateBuilder> implements com.google.ag.dh {
    TaskSetCandidateBuilder() {
        super(TaskSetCandidate.DEFAULT_INSTANCE);
    }
}
