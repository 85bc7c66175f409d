/*
 * Declares a long value and a boolean check for implementations to supply.
 */
package app.feature.flags;

public interface LongFeature {
    long getValue();

    boolean isEnabled();
}
