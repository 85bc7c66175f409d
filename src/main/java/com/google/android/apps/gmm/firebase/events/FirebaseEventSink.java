package com.google.android.apps.gmm.firebase.events;

/**
 * Marker interface for the sink that forwards events to Firebase.
 */
public interface FirebaseEventSink {}
