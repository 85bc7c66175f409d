/*
 * Runs one callback over a fixed listener list and lets any number of threads execute the same
 * task at once. Each thread claims the next unclaimed index from a shared counter, so each
 * listener is called once. The latch counts down once per listener and the first failure is kept,
 * so a thread waiting on the latch wakes when all listeners are done.
 */
package com.google.android.apps.gmm.navigation.service.dispatch;

import com.google.android.apps.gmm.shared.util.threading.ResultCallback;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

final class BroadcastTask<T> implements Runnable {
    private final String name;

    public final ErrorHolder errors = new ErrorHolder();
    private final ImmutableList<T> listeners;
    private final AtomicInteger index;

    public final CountDownLatch latch;
    private final ResultCallback<T> call;

    public BroadcastTask(ImmutableList<T> listeners, ResultCallback<T> call, String name) {
        this.call = call;
        this.name = name;
        this.listeners = listeners;
        this.index = new AtomicInteger(0);
        this.latch = new CountDownLatch(listeners.size());
    }

    @Override
    public final void run() {
        // getAndIncrement is atomic, so threads never share an index. With three listeners and two
        // threads, the indices 0, 1 and 2 are split between them and the next value, 3, ends both
        // loops. An empty list makes the latch start at zero and the loop never runs.
        for (int i = this.index.getAndIncrement(); i < this.listeners.size(); i = this.index.getAndIncrement()) {
            T element = this.listeners.get(i);
            try {
                this.call.accept(element);
            } catch (Exception e) {
                // compareAndSet only succeeds while the slot is null, so later exceptions from any
                // thread are dropped.
                this.errors.error.compareAndSet(null, e);
            } finally {
                // Counting down in finally keeps the latch exact even when a listener throws, so
                // the waiting caller cannot hang.
                this.latch.countDown();
            }
        }
    }
}
