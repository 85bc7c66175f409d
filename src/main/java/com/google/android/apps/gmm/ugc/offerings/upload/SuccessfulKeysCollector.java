/*
 * Callable that runs once every upload future in a batch has finished. It reads each Optional
 * result and keeps the present keys in order, so failed uploads drop out; for example, results [x,
 * absent, y] give [x, y].
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;

import java.util.List;
import java.util.concurrent.Callable;

final class SuccessfulKeysCollector implements Callable<List<String>> {

    private final Iterable futures;

    SuccessfulKeysCollector(Iterable<cc<Optional<String>>> futures) {
        this.futures = futures;
    }

    @Override
    public final List<String> call() {
        Iterable<cc<Optional<String>>> futures = this.futures;
        eh successfulUploadsBuilder = en.g();
        for (cc<Optional<String>> future : futures) {
            // If it is called before every future is done, it throws IllegalStateException rather
            // than waiting.
            if (!future.isDone()) {
                throw new IllegalStateException();
            }
            Optional wrapped = (Optional) bk.a(future);
            if (wrapped.isPresent()) {
                successfulUploadsBuilder.b((String) wrapped.get());
            }
        }
        return (en) successfulUploadsBuilder.a();
    }
}
