package com.google.android.libraries.curvular.v7support;

/** {@link ScrollListener} under the short name. */
public abstract class m extends ScrollListener {}
