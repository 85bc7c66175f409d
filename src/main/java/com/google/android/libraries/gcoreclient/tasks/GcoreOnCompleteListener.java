/*
 * Callback handed the finished task so it can read that task's state.
 */
package com.google.android.libraries.gcoreclient.tasks;

public interface GcoreOnCompleteListener<ResultT> {
    void onComplete(GcoreTask<ResultT> task);
}
