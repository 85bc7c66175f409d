package com.google.android.libraries.social.affinity;

/**
 * How results carry names: coalesced into one entry per person, or flattened into one entry per
 * field.
 */
public enum NameMode {
    COALESCED,
    FIELD_FLATTENED
}
