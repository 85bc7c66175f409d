// Stand-in for the maker's observable-value library: the full name of the observable value b_2.
package com.google.android.libraries.value.source;

import com.google.android.libraries.i.b.b_2;
import com.google.android.libraries.i.b.f_2;
import java.util.concurrent.Executor;

/** An observable value; callers name its observer registration b or addListener. */
public class ValueSource<T> extends b_2<T> {
  public ValueSource(T initial) {
    super(initial);
  }

  /** Adds an observer, told of later changes on {@code executor}. */
  public void addListener(f_2<T> observer, Executor executor) {
    b(observer, executor);
  }
}
