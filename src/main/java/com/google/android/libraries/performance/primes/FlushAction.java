/*
 * Queued call that asks the phenotype service to flush when the components report CPU enabled, and
 * does nothing otherwise.
 */
package com.google.android.libraries.performance.primes;

final class FlushAction implements PrimesTask {
    FlushAction() {
    }

    @Override
    public final void apply(PrimesEventHandler primesEventHandler) {
		PrimesComponents components = primesEventHandler.components;
        if (components.isCpuEnabled()) {
            components.getPhenotypeService().flush();
        }
    }
}
