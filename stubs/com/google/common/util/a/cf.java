// Stand-in for the maker's utility library: a scheduling executor service whose tasks give futures with listeners.
package com.google.common.util.a;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

public interface cf extends cg, ListeningScheduledExecutorService {}
