package com.google.android.apps.gmm.cloudmessage.model;

/**
 * Tag interface for Guns features.
 */
public interface GunsHook {}
