/*
 * Callback that receives a task's result value when the task succeeds.
 */
package com.google.android.libraries.gcoreclient.tasks;

public interface GcoreOnSuccessListener<TResult> {
  void onSuccess(TResult result);
}
