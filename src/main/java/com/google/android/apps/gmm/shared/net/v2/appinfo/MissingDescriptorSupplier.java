/*
 * Logs that no method descriptors were found for a message object. When a() runs, it reports the
 * object's runtime class and DescriptorProvider.describe of the given type set, then returns null.
 */
package com.google.android.apps.gmm.shared.net.v2.appinfo;

import com.google.ag.df;
import com.google.common.a.cu;

import java.util.Set;

final class MissingDescriptorSupplier implements cu {
    private final df descriptor;
    private final Set descriptorTypes;

    MissingDescriptorSupplier(df descriptor, Set descriptorTypes) {
        this.descriptor = descriptor;
        this.descriptorTypes = descriptorTypes;
    }

    @Override // com.google.common.a.cu
    public final Object a() {
        df descriptor = this.descriptor;
        Set descriptorTypes = this.descriptorTypes;
        Object[] args = new Object[2];
        // getClass runs only inside a(), so a null descriptor fails when a() is called, not at
        // construction.
        args[0] = descriptor.getClass();
        // Described from the set given at construction, so any change made to that set before a()
        // runs shows in the message.
        args[1] = com.google.android.apps.gmm.shared.net.v2.appinfo.api.DescriptorProvider.describe(descriptorTypes);
        com.google.android.apps.gmm.shared.util.Logger.logMessage("Found no descriptors for %s in %s", args);
        // Returns null whenever the log call itself completes, so the caller gets no value back,
        // only the log entry.
        return null;
    }
}
