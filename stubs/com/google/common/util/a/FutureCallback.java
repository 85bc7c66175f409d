// Stand-in for the maker's utility library: the future callback under its long name in this package.
package com.google.common.util.a;

public interface FutureCallback<V> extends com.google.common.util.concurrent.FutureCallback<V> {}
