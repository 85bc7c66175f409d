/*
 * Supplies ServerParameters through a ValueSource rather than as a fixed instance.
 */
package com.google.android.apps.gmm.shared.net.parameters;

import com.google.android.libraries.value.source.ValueSource;

public interface ServerParametersProvider {
    ValueSource<ServerParameters> getParameters();
}
