/*
 * Declares one boolean check; AutocompleteIndexFeatureImpl answers it by reading a flag.
 */
package app.feature.flags;

public interface AutocompleteIndexFeature {
    boolean isEnabled();
}
