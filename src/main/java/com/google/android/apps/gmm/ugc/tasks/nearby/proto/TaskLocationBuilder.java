/*
 * A builder seeded from TaskLocation.DEFAULT_INSTANCE; it is created through selector 5 of
 * TaskLocation.a.
 */
package com.google.android.apps.gmm.ugc.tasks.nearby.proto;

import com.google.ag.bl;
import com.google.ag.dh;

/** Builder for {@link TaskLocation}. */
public final class TaskLocationBuilder extends bl<TaskLocation, TaskLocationBuilder> implements dh {
  TaskLocationBuilder() {
    super(TaskLocation.DEFAULT_INSTANCE);
  }
}
