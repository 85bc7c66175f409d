/*
 * Declares one boolean check, answered in QueryResultCacheFeatureImpl by a flag read.
 */
package app.feature.flags;

public interface QueryResultCacheFeature {
    boolean isEnabled();
}
