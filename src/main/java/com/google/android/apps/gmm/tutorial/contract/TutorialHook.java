package com.google.android.apps.gmm.tutorial.contract;

/** Marker interface. */
public interface TutorialHook {}
