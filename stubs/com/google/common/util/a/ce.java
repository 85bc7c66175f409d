// Stand-in for the maker's utility library: a scheduled future that runs listeners when done.
package com.google.common.util.a;

import java.util.concurrent.ScheduledFuture;

public interface ce<V> extends ScheduledFuture<V>, cc<V> {}
