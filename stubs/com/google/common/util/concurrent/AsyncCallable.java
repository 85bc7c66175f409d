// Stand-in for Guava's com.google.common.util.concurrent.AsyncCallable (the maker's utility library, full name).
package com.google.common.util.concurrent;

@FunctionalInterface
public interface AsyncCallable<V> {
  ListenableFuture<V> call() throws Exception;
}
