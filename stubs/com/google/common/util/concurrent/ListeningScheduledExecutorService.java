// Stand-in for Guava's com.google.common.util.concurrent.ListeningScheduledExecutorService (the maker's utility library, full name).
package com.google.common.util.concurrent;

import java.util.concurrent.ScheduledExecutorService;

public interface ListeningScheduledExecutorService extends ScheduledExecutorService, ListeningExecutorService {}
