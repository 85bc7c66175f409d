/*
 * Stateless singleton Guava function that maps a task candidate to its placeId field. The private
 * constructor keeps instance as the only object.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby;

import com.google.android.apps.gmm.ugc.tasks.nearby.proto.TaskCandidate;
import com.google.common.base.Function;

final class TaskFieldFunction implements Function<TaskCandidate, String> {

  public static final Function<TaskCandidate, String> instance = new TaskFieldFunction();

  private TaskFieldFunction() {}

  @Override
  public final String apply(TaskCandidate candidate) {
    return candidate.placeId;
  }
}
