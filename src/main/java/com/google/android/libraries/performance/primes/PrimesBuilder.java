/*
 * Mutable holder for the settings PrimesFactory collects before building. Its fields are public
 * and volatile, and only the application is fixed at construction. Unset fields stay null, and
 * PrimesFactory checks the required ones.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

public final class PrimesBuilder {

	public volatile ComponentFactory componentFactory;
	public final Application application;
	public volatile SchedulerConfig schedulerConfig;
	public volatile ConfigProviderSource configSource;
	public volatile Supplier<PrimesFlags> flagsProvider;
	public volatile Supplier<SharedPreferences> preferencesProvider;
	public volatile Supplier<ShutdownController> initializerProvider;
	
    PrimesBuilder(Application application) {
        this.application = application;
    }

}
