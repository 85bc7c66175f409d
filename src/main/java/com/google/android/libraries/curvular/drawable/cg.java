package com.google.android.libraries.curvular.drawable;

/** A string spec under the short names. */
public interface cg extends StringSpec {}
