/*
 * A builder seeded from TaskTiming.DEFAULT_INSTANCE; it is created through selector 5 of
 * TaskTiming.a.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder for {@link TaskTiming}. */
public final class TaskTimingBuilder extends bl<TaskTiming, TaskTimingBuilder> implements dh {
  TaskTimingBuilder() {
    super(TaskTiming.DEFAULT_INSTANCE);
  }
}
