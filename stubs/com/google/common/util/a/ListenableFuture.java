// Stand-in for the maker's utility library: the listenable future under its long name in this package (cc is one).
package com.google.common.util.a;

public interface ListenableFuture<V> extends com.google.common.util.concurrent.ListenableFuture<V> {}
