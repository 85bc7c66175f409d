/*
 * Created by ModelEntry's selector 5; its package-private constructor passes
 * ModelEntry.DEFAULT_INSTANCE to bl.
 */
package com.google.android.apps.gmm.passiveassist.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ModelEntryBuilder extends bl<ModelEntry, ModelEntryBuilder> implements dh {
    ModelEntryBuilder() {
        super(ModelEntry.DEFAULT_INSTANCE);
    }
}
