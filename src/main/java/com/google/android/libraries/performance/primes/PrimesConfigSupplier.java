/*
 * Supplies optional concurrency attributes from the config. When the lifecycle config and
 * SamplingPolicy are both enabled, it activates the lifecycle config, runs the sampling policy
 * steps and returns a present Optional of new ConcurrentAttributes; otherwise it returns
 * Optional.absent(). The Guava Optional comes back as a raw Object, so callers must cast it.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.sampling.Sampler;

import java.util.concurrent.ScheduledExecutorService;

final class PrimesConfigSupplier implements Supplier {

	private final PrimesApiDelegate apiDelegate;
	private final ConfigProvider2 config;

	PrimesConfigSupplier(PrimesApiDelegate apiDelegate, ConfigProvider2 config) {
		this.apiDelegate = apiDelegate;
		this.config = config;
	}

    @Override
    public final Object get() {
        if (config.getLifecycleConfig().isEnabled()) {
            config.getLifecycleConfig().activate();
            if (SamplingPolicy.isEnabled()) {
                Supplier<ScheduledExecutorService> executorProvider = apiDelegate.executorProvider;
                config.getLifecycleConfig().activate();
                float rate = SamplingPolicy.getRate();

                new Sampler(rate);
                SamplingPolicy.sample();
                SamplingPolicy.record();
                SamplingPolicy.reset();
                ConcurrentAttributes attributes = new ConcurrentAttributes();

                return com.google.common.base.Optional.of(attributes);
            }
        }
        return com.google.common.base.Optional.absent();
    }
}
