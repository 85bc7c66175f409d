/*
 * Concrete builder that creates one l from the constructor string and hands it to
 * AbstractIndexableBuilder, whose setters and build all act on it.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import com.google.android.libraries.gcoreclient.config.support.SelfTypedOptions;
import com.google.android.libraries.gcoreclient.appindexing.impl.builder.AbstractIndexableBuilder;
import com.google.firebase.appindexing.a.a_2;
import com.google.firebase.appindexing.l;

public final class ActionBuilder extends AbstractIndexableBuilder<SelfTypedOptions, l> implements SelfTypedOptions {
    /**
     * Created once per ActionBuilder, and getBuilder returns this same instance on every call, so
     * successive setter calls accumulate on it.
     */
    private final l builder;

    public ActionBuilder(String str) {
        this.builder = new l(str);
    }

    @Override // com.google.android.libraries.gcoreclient.appindexing.impl.builder.AbstractIndexableBuilder
    public final a_2<l> getBuilder() {
        return this.builder;
    }
}
