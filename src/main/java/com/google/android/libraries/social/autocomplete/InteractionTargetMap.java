package com.google.android.libraries.social.autocomplete;

import java.util.concurrent.ConcurrentHashMap;

/**
 * This is just a wrapper for an InteractionTarget map.
 */
public final class InteractionTargetMap
        extends ConcurrentHashMap<String, InteractionTarget> {

    /**
     * May be null. The map, as a ConcurrentHashMap, rejects null keys and values.
     */
    @f.a.a_2
    public Integer version;
}
