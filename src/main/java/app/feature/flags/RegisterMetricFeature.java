/*
 * Declares one boolean check, answered in RegisterMetricFeatureImpl by a flag read.
 */
package app.feature.flags;

public interface RegisterMetricFeature {
    boolean isEnabled();
}
