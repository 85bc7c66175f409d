// Stand-in for Guava's com.google.common.util.concurrent.AsyncFunction (the maker's utility library, full name).
package com.google.common.util.concurrent;

@FunctionalInterface
public interface AsyncFunction<I, O> {
  ListenableFuture<O> apply(I input) throws Exception;
}
