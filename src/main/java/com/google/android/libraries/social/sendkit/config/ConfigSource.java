package com.google.android.libraries.social.sendkit.config;

/**
 * Configuration source.
 */
public interface ConfigSource {
    /**
     * Generic config to get the offset.
     * @return the offset.
     */
    int getOffset();

    /**
     * Generic config to get the limit.
     * @return the limit.
     */
    int getLimit();

    /**
     * Generic config to get the capacity.
     * @return the capacity.
     */
    int getCapacity();
}
