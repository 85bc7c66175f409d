/*
 * Message type holding a repeated list of TaskStatus entries, using the same operation-number
 * dispatch and lazily created shared parser as TaskStatus. Its default instance is registered
 * through bk.ag_2 when the class loads, and TaskStatusListBuilder instances start from that
 * default.
 */
package com.google.android.apps.gmm.ugc.tasks.status;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class TaskStatusList extends bk<TaskStatusList, TaskStatusListBuilder> implements dh {
    public static final TaskStatusList DEFAULT_INSTANCE = new TaskStatusList();
    private static volatile dp<TaskStatusList> PARSER;
    private byte memoizedIsInitialized = 2;
    /**
     * Each new instance starts from the shared static dt.b instead of allocating its own value.
     */
    public ce<TaskStatus> status_ = (ce<TaskStatus>) (ce) dt.b;

    static {
        bk.ag_2.put(TaskStatusList.class, DEFAULT_INSTANCE);
    }

    private TaskStatusList() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Operation 0 is rejected with a NullPointerException, as in TaskStatus.
        if (i == 0) {
            throw null;
        }
        byte b = 0;
        switch (i - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 1:
                if (obj != null) {
                    b = 1;
                }
                // Example: operation 2 with a non-null argument stores 1, and with a null argument
                // stores 0, replacing the initial 2.
                this.memoizedIsInitialized = b;
                return null;
            case 2:
                // TaskStatus.class is passed alongside the schema data, which ties the repeated
                // field to its element type.
                return new du(DEFAULT_INSTANCE, "", new Object[]{"", TaskStatus.class});
            case 3:
                return new TaskStatusList();
            case 4:
                return new TaskStatusListBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                dp<TaskStatusList> responseMessage = PARSER;
                if (responseMessage == null) {
                    // Locking on the class makes concurrent first requests share one parser;
                    // PARSER is volatile, so the unlocked read sees a fully published value.
                    synchronized (TaskStatusList.class) {
                        responseMessage = PARSER;
                        if (responseMessage == null) {
                            bm bmVar = new bm(DEFAULT_INSTANCE);
                            dp<TaskStatusList> responseMessage2 = bmVar;
                            PARSER = bmVar;
                            responseMessage = responseMessage2;
                        }
                    }
                }
                return responseMessage;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
