/*
 * Builds the StateProvider that Primes.initialize consumes. It fills a PrimesBuilder from the
 * arguments, checks the required parts, substitutes defaults and passes everything to a
 * DefaultComponentFactory.
 */
package com.google.android.libraries.performance.primes;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.libraries.performance.primes.gservices.ContextFlagsSupplier;
import com.google.android.libraries.performance.primes.gservices.TestFlagsSupplier;

import java.util.concurrent.atomic.AtomicInteger;

public final class PrimesFactory {

	private static final AtomicInteger counter = new AtomicInteger();
	
    public static StateProvider create(Application application,
									   ConfigProviderSource configProviderSource,
									   SchedulerConfig schedulerConfig) {
        if (application == null) throw new NullPointerException();

        PrimesBuilder primesBuilder = new PrimesBuilder(application);
        primesBuilder.flagsProvider = new TestFlagsSupplier();
        primesBuilder.componentFactory = new DefaultComponentFactory();
        primesBuilder.flagsProvider = new ContextFlagsSupplier(application);
        primesBuilder.configSource = configProviderSource;
        primesBuilder.schedulerConfig = schedulerConfig;

        ComponentFactory componentFactory = primesBuilder.componentFactory;
        // Required parts are checked in turn, and a missing one fails with NullPointerException
        // before the component factory is called. preferencesProvider and initializerProvider are
        // not checked.
        if (componentFactory == null) throw new NullPointerException();

        Application app = primesBuilder.application;
        if (app == null) throw new NullPointerException();

        ConfigProviderSource configSrc = primesBuilder.configSource;
        if (configSrc == null) throw new NullPointerException();

        Supplier<PrimesFlags> flagsProvider = primesBuilder.flagsProvider;
        if (flagsProvider == null) throw new NullPointerException();

        Supplier<SharedPreferences> sharedPrefs = primesBuilder.preferencesProvider;
        // Preferences come from a SharedPreferencesProvider, which reads the builder's application
        // each time get() is called.
        SharedPreferencesProvider preferencesProvider = new SharedPreferencesProvider(primesBuilder);

        SchedulerConfig schedulerConfig2;
        // A supplied scheduler config is used as is. Otherwise a default is built from fixed
        // numbers plus the runner and condition of a fresh SchedulerConfigBuilder.
        if (primesBuilder.schedulerConfig != null) schedulerConfig2 = primesBuilder.schedulerConfig;
        else {
            SchedulerConfigBuilder schedulerConfigBuilder = new SchedulerConfigBuilder();
            schedulerConfig2 = new SchedulerConfig(
                null, 0, 0, 2, schedulerConfigBuilder.runner, schedulerConfigBuilder.condition);
        }

        Supplier<ShutdownController> supplier = primesBuilder.initializerProvider;

        // The factory receives the checked values, the preferences provider and the chosen
        // scheduler config.
        return componentFactory.create(
			app, configSrc, flagsProvider, preferencesProvider, schedulerConfig2, new NewObjectSupplier());
    }
}
