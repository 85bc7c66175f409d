package com.google.common.logging;

/** A visual-element type that a view or page logs under. */
public interface dk extends dh {
}
