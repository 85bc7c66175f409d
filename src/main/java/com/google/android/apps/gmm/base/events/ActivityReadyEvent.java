package com.google.android.apps.gmm.base.events;

/** Posted on the event bus once the activity has started and its first page is up. */
public final class ActivityReadyEvent {}
