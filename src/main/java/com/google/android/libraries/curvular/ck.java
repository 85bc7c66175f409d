package com.google.android.libraries.curvular;

/** The short name of a {@link Placeholder}: a key for a style or a scope, equal only to itself. */
public class ck extends Placeholder {}
