// Stand-in for the maker's utility library: a scheduled future that runs listeners when done.
package com.google.common.util.a;

import com.google.common.util.concurrent.ListenableScheduledFuture;

public interface ce<V> extends ListenableScheduledFuture<V>, cc<V> {}
