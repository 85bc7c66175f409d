/*
 * Executor that holds back a task until the callback b(Activity) arrives or d.b.a.b.get() is
 * positive, and then runs at most one task ever. b first calls d.b(this) outside the lock, then
 * records the activity. It then either runs the pending task or sets e so that later tasks go
 * straight to a(). A task is handed to the runner's a method when a runner was given, otherwise it
 * runs inline.
 */
package com.google.android.libraries.performance.primes;

import android.app.Activity;

import java.util.concurrent.Executor;

// Holds back a single task until an activity callback arrives, then runs it once.
final class es implements l_2, Executor {
    private volatile Activity a;
    private boolean c;
    private boolean e;
    private Runnable f;
    private final s d;
    private final gm b;

    es(s registry, gm runner) {
        this.d = registry;
        this.b = runner;
    }

    @Override
    public final void b(Activity activity) {
        this.d.b(this);
        synchronized (this) {
            this.a = activity;
            Runnable pending = this.f;
            if (pending == null) {
                this.e = true;
            } else {
                a(pending);
                this.f = null;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        synchronized (this) {
            if (!this.e && this.d.b.a.b.get() <= 0) {
                // A second deferred task replaces the first, which is then never run.
                this.f = runnable;
            } else {
                a(runnable);
            }
        }
    }

    private final void a(Runnable runnable) {
        // c makes execution one-shot: once a task has run, every later task passed here is
        // dropped.
        if (!this.c) {
            this.c = true;
            gm runner = this.b;
            if (runner == null) {
                runnable.run();
            } else {
                Activity activity = this.a;
                runner.a(runnable);
            }
        }
    }
}
