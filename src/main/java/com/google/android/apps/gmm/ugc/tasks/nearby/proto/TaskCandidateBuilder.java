/*
 * A builder seeded from TaskCandidate.DEFAULT_INSTANCE; it is created through selector 5 of
 * TaskCandidate.a.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder for {@link TaskCandidate}. */
public final class TaskCandidateBuilder extends bl<TaskCandidate, TaskCandidateBuilder> implements dh {
  TaskCandidateBuilder() {
    super(TaskCandidate.DEFAULT_INSTANCE);
  }
}
