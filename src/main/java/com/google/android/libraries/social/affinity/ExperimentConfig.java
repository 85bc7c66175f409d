package com.google.android.libraries.social.affinity;

import java.io.Serializable;

/**
 * The experiment flags a client runs with: the bit of a Flag's index in flags.bits tells whether
 * it is on. The mask is copied from the builder, so later changes to the builder leave it alone.
 */
public final class ExperimentConfig implements Serializable {
    public final MaskSet flags;

    public ExperimentConfig(ExperimentConfigBuilder builder) {
        super();
        MaskSet copy = new MaskSet();
        copy.merge(builder.flags);
        this.flags = copy;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object
            || (object instanceof ExperimentConfig && this.flags.equals(((ExperimentConfig) object).flags));
    }

    @Override
    public final int hashCode() {
        return this.flags.hashCode();
    }

    @Override
    public final String toString() {
        return "ExperimentConfig" + this.flags;
    }
}
