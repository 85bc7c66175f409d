package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;

/** Encapsulates queued tasks to be submitted; or cancelled. */
interface TaskAction {

    /**
     * Every implementation shown stops sending from complete() once dismiss() has been called.
     */
    TaskCardBase getTask();

    void complete();

    void dismiss();

    Ue3LoggingParams getLoggingParams();
}
