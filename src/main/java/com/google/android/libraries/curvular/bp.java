package com.google.android.libraries.curvular;

/** Marks a layout that binds a list of items, under the short names. */
public interface bp {}
