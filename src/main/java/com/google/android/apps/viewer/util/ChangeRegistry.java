package com.google.android.apps.viewer.util;

/** Handles {@link ChangeListener} registration */
public interface ChangeRegistry<T extends Object> extends Registry<ChangeListener<T>> {}
