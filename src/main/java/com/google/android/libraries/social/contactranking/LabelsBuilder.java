/*
 * Builder for Labels, seeded with Labels.DEFAULT_INSTANCE through its parent.
 */
package com.google.android.libraries.social.contactranking;

import com.google.ag.dh;

public final class LabelsBuilder extends com.google.ag.bl<Labels, LabelsBuilder> implements dh {
    LabelsBuilder() {
        super(Labels.DEFAULT_INSTANCE);
    }
}
