/*
 * Builds a StateProvider from the application, config source, flag and preference suppliers,
 * scheduler settings and a shutdown-controller supplier.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

interface ComponentFactory {
    StateProvider create(Application application, ConfigProviderSource configProviderSource, Supplier<PrimesFlags> supplier, Supplier<SharedPreferences> supplier2, SchedulerConfig schedulerConfig, Supplier<ShutdownController> supplier3);
}
