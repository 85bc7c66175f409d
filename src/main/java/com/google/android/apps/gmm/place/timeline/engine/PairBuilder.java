/*
 * Abstract builder for OptionalPair: subclasses supply the two setters and buildPair, while the
 * final build method refuses to return a pair with neither side set.
 */
package com.google.android.apps.gmm.place.timeline.engine;

abstract class PairBuilder<A, B> {
    abstract PairBuilder<A, B> setFirst(A first);

    abstract PairBuilder<A, B> setSecond(B second);

    abstract OptionalPair<A, B> buildPair();

    /** Builds the pair; at least one side must be present. */
    public final OptionalPair<A, B> build() {
        OptionalPair<A, B> pair = buildPair();
        if (pair.getFirstOptional().isPresent() || pair.getSecondOptional().isPresent()) {
            return pair;
        }
        throw new IllegalStateException();
    }
}
