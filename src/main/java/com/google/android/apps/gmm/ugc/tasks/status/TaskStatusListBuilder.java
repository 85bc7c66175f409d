/*
 * Package-private builder for TaskStatusList messages, started from
 * TaskStatusList.DEFAULT_INSTANCE.
 */
package com.google.android.apps.gmm.ugc.tasks.status;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TaskStatusListBuilder extends bl<TaskStatusList, TaskStatusListBuilder> implements dh {
    TaskStatusListBuilder() {
        super(TaskStatusList.DEFAULT_INSTANCE);
    }
}
