/*
 * Runnable that asks a collector for one collection with a new CollectionRequest. When the
 * component flags are disabled, it uses a NoopCollector instead of the component collector.
 * BackgroundInit queues it in ActivityGate.
 */
package com.google.android.libraries.performance.primes;

final class SessionFlushTask implements Runnable {
	
    private final PrimesComponents components;
	
    SessionFlushTask(PrimesComponents components) {
        this.components = components;
    }

    @Override
    public final void run() {
        Collector collector;
		PrimesComponents components = this.components;
        if (!components.flags.enabled) collector = new NoopCollector();
        else collector = (Collector) components.getCollector();
		
        collector.collect(new CollectionRequest());
    }
}
