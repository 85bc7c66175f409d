package com.google.android.libraries.social.affinity;

/** Collects experiment flag bits for an ExperimentConfig; flags starts empty. */
public final class ExperimentConfigBuilder {
    public final MaskSet flags = new MaskSet();

    public ExperimentConfigBuilder() {
        super();
    }
}
