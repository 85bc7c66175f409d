/*
 * Mutable builder whose setters reject null immediately, so any field that is still null at build
 * time was never set.
 */
package com.google.android.apps.gmm.place.timeline.labeling;

final class TripleBuilderImpl<A> extends TripleBuilder<A> {

  private A first;
  private A second;
  private A third;

  @Override
  final TripleBuilder<A> setFirst(A first) {
    if (first == null) {
      throw new NullPointerException("Null first");
    }
    this.first = first;
    return this;
  }

  @Override
  final TripleBuilder<A> setSecond(A second) {
    if (second == null) {
      throw new NullPointerException("Null second");
    }
    this.second = second;
    return this;
  }

  @Override
  final TripleBuilder<A> setThird(A third) {
    if (third == null) {
      throw new NullPointerException("Null third");
    }
    this.third = third;
    return this;
  }

  @Override
  final Triple<A> build() {
    // Collect the names of all properties that were never set.
    String missing = "";
    if (first == null) {
      missing += " first";
    }
    if (second == null) {
      missing += " second";
    }
    if (third == null) {
      missing += " third";
    }
    // Every unset property is reported at once; with only first set, the message is "Missing
    // required properties: second third".
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The builder keeps its fields, so build can be called again, with or without further setter
    // calls.
    return new Triplet<>(first, second, third);
  }
}
