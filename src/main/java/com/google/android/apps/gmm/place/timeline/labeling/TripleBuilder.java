/*
 * Chaining builder contract for Triple; each setter returns the builder, and build produces the
 * result.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

abstract class TripleBuilder<A> {

  TripleBuilder() {}

  abstract TripleBuilder<A> setFirst(A first);
  abstract TripleBuilder<A> setSecond(A second);
  abstract TripleBuilder<A> setThird(A third);
  abstract Triple<A> build();
}
