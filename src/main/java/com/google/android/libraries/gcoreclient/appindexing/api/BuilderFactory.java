/*
 * Factory contract for the option objects: newAction takes a string and returns SelfTypedOptions,
 * and newMetadata returns ChainOptions.
 */
package com.google.android.libraries.gcoreclient.appindexing.api;

import com.google.android.libraries.gcoreclient.config.support.ChainOptions;
import com.google.android.libraries.gcoreclient.config.support.SelfTypedOptions;

public interface BuilderFactory {
    SelfTypedOptions newAction(String str);

    ChainOptions newMetadata();
}
