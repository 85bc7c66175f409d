/*
 * Adapter that hands a LocalStreamSection's logging params to code expecting a SwipeSource,
 * reading the section's logParams field each time getLoggingParams is called.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.SwipeSource;

final class LocalStreamVeInfoProvider implements SwipeSource {
    private final LocalStreamSection section;
    @Override
    public Ue3LoggingParams getLoggingParams() {
        return this.section.logParams;
    }

    LocalStreamVeInfoProvider(LocalStreamSection section) {
        this.section = section;
    }
}
