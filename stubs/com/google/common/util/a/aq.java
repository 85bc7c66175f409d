// Stand-in for the maker's utility library: a future of the list of some futures' values.
package com.google.common.util.a;

import com.google.common.c.en;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class aq<V> extends n<List<V>> {
  /** Once all are done: their values in order; a failure fails it when all must succeed, else gives null in its place. */
  public aq(final en<? extends cc<? extends V>> futures, final boolean allMustSucceed) {
    final List<Future<? extends V>> list = new ArrayList<Future<? extends V>>(futures);
    a(new as<List<V>>(futures, allMustSucceed, ax.INSTANCE, new java.util.concurrent.Callable<List<V>>() {
      @Override
      public List<V> call() throws ExecutionException {
        List<V> values = new ArrayList<>(list.size());
        for (Future<? extends V> future : list) {
          try {
            values.add(bk.a(future));
          } catch (ExecutionException | RuntimeException e) {
            if (allMustSucceed) {
              throw e;
            }
            values.add(null);
          }
        }
        return Collections.unmodifiableList(values);
      }
    }));
  }
}
