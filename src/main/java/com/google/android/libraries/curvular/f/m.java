package com.google.android.libraries.curvular.f;

/** A layout node under the short package name; every node is one. */
public interface m extends com.google.android.libraries.curvular.node.m {}
