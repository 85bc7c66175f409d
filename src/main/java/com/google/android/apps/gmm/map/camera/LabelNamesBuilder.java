/*
 * Builder for LabelNames that starts from the shared default instance; each setter calls G,
 * rejects null, then sets the field and its presence bit, returning this for chaining.
 */
package com.google.android.apps.gmm.map.camera;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelNamesBuilder extends bl<LabelNames, LabelNamesBuilder> implements dh {
    LabelNamesBuilder() {
        super(LabelNames.DEFAULT_INSTANCE);
    }
    
    public final LabelNamesBuilder setName(final String name) {
        this.G();
        final LabelNames labelNames = (LabelNames)this.b_3;
        if (name == null) {
            throw new NullPointerException();
        }
        // The bits are 0x1 for name, 0x2 for label and 0x4 for category, so setName then
        // setCategory leaves presenceBits at 0x5; a null argument throws before any bit or field
        // changes.
        labelNames.presenceBits |= 0x1;
        labelNames.name = name;
        return this;
    }
    
    public final LabelNamesBuilder setLabel(final String label) {
        this.G();
        final LabelNames labelNames = (LabelNames)this.b_3;
        if (label == null) {
            throw new NullPointerException();
        }
        labelNames.presenceBits |= 0x2;
        labelNames.label = label;
        return this;
    }
    
    public final LabelNamesBuilder setCategory(final String category) {
        this.G();
        final LabelNames labelNames = (LabelNames)this.b_3;
        if (category == null) {
            throw new NullPointerException();
        }
        labelNames.presenceBits |= 0x4;
        labelNames.category = category;
        return this;
    }
}
