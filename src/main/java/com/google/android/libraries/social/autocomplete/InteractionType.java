package com.google.android.libraries.social.autocomplete;

/**
 * Type of an interaction event.
 */
public enum InteractionType {
    /**
     * Ordinals are written into parcels, so new constants belong at the end.
     */
    UNKNOWN,
    SHOW,
    CLICK,
    SUBMIT,
    DISMISS,
    SAVE_DRAFT,
    PROCEED
}
