/*
 * Pairs AffinitySettings with an experiment config that starts empty and can later be replaced
 * through its public field.
 */
package com.google.android.libraries.social.affinity;

public final class ExperimentSettings {
    public ExperimentConfig experiments;
    public final AffinitySettings settings;

    public ExperimentSettings(AffinitySettings settings) {
        // The default experiments come from a new ExperimentConfigBuilder with nothing set.
        ExperimentConfig config = new ExperimentConfig(new ExperimentConfigBuilder());
        this.experiments = config;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object object) {
        // Both settings and experiments must be equal, and hashCode XORs the same two hashes,
        // which keeps it consistent with equals.
        boolean value = this == object || (object instanceof ExperimentSettings && this.settings.equals(((ExperimentSettings)object).settings) && this.experiments.equals(((ExperimentSettings)object).experiments));
        return value;
    }

    @Override
    public final int hashCode() {
        return this.experiments.hashCode() ^ this.settings.hashCode();
    }
}
