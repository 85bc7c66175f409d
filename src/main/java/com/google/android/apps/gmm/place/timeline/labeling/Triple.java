package com.google.android.apps.gmm.place.timeline.labeling;

import com.google.common.a.ao;
import com.google.common.c.en;
import com.google.common.c.ii;

import java.util.Iterator;

public abstract class Triple<A> {

  public abstract A first();
  public abstract A second();
  public abstract A third();

  /**
   * Apply a function to the {@link #first}, {@link #second}, and {@link #third} elements.
   */
  public final <B> Triple<B> map(ao<? super A, ? extends B> mapper) {
    // Exactly three mapped values are consumed; fewer make next() throw NoSuchElementException.
    Iterator<? extends B> values =
        ii.a(en.a(first(), second(), third()), mapper).iterator();
    // A null mapped value fails in its setter, e.g. "Null second".
    Triple<B> result = new TripleBuilderImpl<B>()
        .setFirst(values.next())
        .setSecond(values.next())
        .setThird(values.next())
        .build();
    // The mapped sequence must hold exactly three elements.
    if (values.hasNext()) {
      throw new IllegalArgumentException();
    }
    return result;
  }
}
