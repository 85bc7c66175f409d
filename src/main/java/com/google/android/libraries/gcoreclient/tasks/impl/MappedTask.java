/*
 * Wraps a Play services Task and presents it as a GcoreTask. The result is mapped through a Guava
 * Function, and the exception is optionally mapped through an ExceptionConverter. Each
 * add-listener method wraps the gcore listener in an adapter that reads the converter fields from
 * this object. It registers that adapter on the wrapped task, then returns this for chaining.
 * Cancel listeners are registered as failure listeners, so they fire when the wrapped task fails.
 * The wrapper keeps no state beyond its three final fields.
 */
package com.google.android.libraries.gcoreclient.tasks.impl;

import com.google.android.gms.tasks.Task;
import com.google.android.libraries.gcoreclient.common.api.result.ExceptionConverter;
import com.google.android.libraries.gcoreclient.tasks.GcoreOnCompleteListener;
import com.google.android.libraries.gcoreclient.tasks.GcoreOnSuccessListener;
import com.google.android.libraries.gcoreclient.tasks.OnCanceledListener;
import com.google.common.base.Function;

import java.util.concurrent.Executor;

public final class MappedTask<TInput, TResult> implements com.google.android.libraries.gcoreclient.tasks.GcoreTask<TResult> {
    /**
     * Public so the listener adapters can apply it to each result they deliver.
     */
    public final Function<TInput, TResult> converter;
    private final Task<TInput> gmsTask;
    /**
     * May be null; getException then returns the wrapped task's exception unchanged.
     */
    public final ExceptionConverter exceptionConverter;

    public MappedTask(
            Task<TInput> gmsTask, Function<TInput, TResult> converter, ExceptionConverter exceptionConverter) {
        this.converter = converter;
        this.gmsTask = gmsTask;
        this.exceptionConverter = exceptionConverter;
    }

    @Override
    public final boolean isComplete() {
        return gmsTask.b();
    }

    @Override
    public final Throwable getException() {
        // The exception is converted only when a converter was supplied at construction.
        return exceptionConverter != null
                ? exceptionConverter.convert(gmsTask.getException())
                : gmsTask.getException();
    }

    @Override
    public final com.google.android.libraries.gcoreclient.tasks.GcoreTask<TResult> addOnCanceledListener(
            OnCanceledListener onCanceledListener) {
        // A failure listener stands in for a cancel listener, because the adapter calls onCanceled
        // on failure.
        gmsTask.addOnFailureListener(new MappedFailureListener(this, onCanceledListener));
        return this;
    }

    @Override
    public final com.google.android.libraries.gcoreclient.tasks.GcoreTask<TResult> addOnSuccessListener(
            GcoreOnSuccessListener<? super TResult> onSuccessListener) {
        // Registered without an Executor, so the wrapped task runs the callback on its default
        // thread.
        gmsTask.addOnSuccessListener(new MappedSuccessListener(this, onSuccessListener));
        return this;
    }

    @Override
    public final com.google.android.libraries.gcoreclient.tasks.GcoreTask<TResult> addOnCompleteListener(
            Executor executor, GcoreOnCompleteListener<TResult> onCompleteListener) {
        // The adapter rewraps the finished task for the listener instead of passing this wrapper.
        gmsTask.addOnCompleteListener(executor, new MappedCompleteListener(this, onCompleteListener));
        return this;
    }

    @Override
    public final com.google.android.libraries.gcoreclient.tasks.GcoreTask<TResult> addOnCanceledListener(
            Executor executor, OnCanceledListener onCanceledListener) {
        gmsTask.addOnFailureListener(executor, new MappedFailureListener(this, onCanceledListener));
        return this;
    }

    @Override
    public final com.google.android.libraries.gcoreclient.tasks.GcoreTask<TResult> addOnSuccessListener(
            Executor executor, GcoreOnSuccessListener<? super TResult> onSuccessListener) {
        gmsTask.addOnSuccessListener(executor, new MappedSuccessListener(this, onSuccessListener));
        return this;
    }
}
