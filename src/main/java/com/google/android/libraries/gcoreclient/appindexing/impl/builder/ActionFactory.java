/*
 * Creates fresh builders: newMetadata returns a new MetadataBuilder, and newAction returns a new
 * ActionBuilder for the given string, so each call yields an independent object. Objects made here
 * pass the casts in setMetadata and addObjects.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl.builder;

import com.google.android.libraries.gcoreclient.config.support.ChainOptions;
import com.google.android.libraries.gcoreclient.config.support.SelfTypedOptions;
import com.google.android.libraries.gcoreclient.appindexing.api.BuilderFactory;
import com.google.android.libraries.gcoreclient.appindexing.impl.ActionBuilder;
import com.google.android.libraries.gcoreclient.appindexing.impl.MetadataBuilder;

public final class ActionFactory implements BuilderFactory {
    @Override // com.google.android.libraries.gcoreclient.appindexing.api.BuilderFactory
    public final ChainOptions newMetadata() {
        return new MetadataBuilder();
    }

    @Override // com.google.android.libraries.gcoreclient.appindexing.api.BuilderFactory
    public final SelfTypedOptions newAction(String str) {
        return new ActionBuilder(str);
    }
}
