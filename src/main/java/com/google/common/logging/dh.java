package com.google.common.logging;

/** A logged visual-element type: its number. */
public interface dh {
    int a();
}
