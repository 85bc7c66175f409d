/*
 * Task interface in which every add-listener method returns the task, so registrations can be
 * chained. Success and cancel callbacks can be registered with or without an Executor that runs
 * them. Completion callbacks can only be registered with an Executor.
 */
package com.google.android.libraries.gcoreclient.tasks;

import java.util.concurrent.Executor;

public interface GcoreTask<TResult> {
  boolean isComplete();
  
  Throwable getException();
  
  GcoreTask<TResult> addOnCompleteListener(Executor executor, 
      GcoreOnCompleteListener<TResult> onCompleteListener);

  GcoreTask<TResult> addOnCanceledListener(OnCanceledListener onCanceledListener);

  GcoreTask<TResult> addOnSuccessListener(GcoreOnSuccessListener<? super TResult> onSuccessListener);

  GcoreTask<TResult> addOnCanceledListener(Executor executor,
      OnCanceledListener onCanceledListener);

  GcoreTask<TResult> addOnSuccessListener(Executor executor,
      GcoreOnSuccessListener<? super TResult> onSuccessListener);
}
