/*
 * Holds one m and edits it through the ChainOptions interface. setMetadata in
 * AbstractIndexableBuilder casts back to this class and copies the metadata fields.
 */
package com.google.android.libraries.gcoreclient.appindexing.impl;

import android.text.TextUtils;
import com.google.android.libraries.gcoreclient.config.support.ChainOptions;
import com.google.firebase.appindexing.m;

public final class MetadataBuilder implements ChainOptions {
    public final m metadata = new m();

    @Override // com.google.android.libraries.gcoreclient.config.support.ChainOptions
    public final ChainOptions reset() {
        // Returns this same builder so calls chain, for example
        // newMetadata().reset().withName(name).
        this.metadata.a = true;
        return this;
    }

    @Override // com.google.android.libraries.gcoreclient.config.support.ChainOptions
    public final ChainOptions withName(String str) {
        m metadata = this.metadata;
        // A null argument throws NullPointerException and an empty string throws
        // IllegalArgumentException; in both cases metadata.c keeps its earlier value.
        if (str == null) {
            throw new NullPointerException("null reference");
        } else if (!TextUtils.isEmpty(str)) {
            metadata.c = str;
            return this;
        } else {
            throw new IllegalArgumentException(String.valueOf("accountEmail must not be an empty string"));
        }
    }
}
