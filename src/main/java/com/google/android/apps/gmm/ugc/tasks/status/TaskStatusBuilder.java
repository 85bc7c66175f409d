/*
 * Builder for TaskStatus messages, started from TaskStatus.DEFAULT_INSTANCE; only code in this
 * package can construct it.
 */
package com.google.android.apps.gmm.ugc.tasks.status;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TaskStatusBuilder extends bl<TaskStatus, TaskStatusBuilder> implements dh {
    TaskStatusBuilder() {
        super(TaskStatus.DEFAULT_INSTANCE);
    }
}
