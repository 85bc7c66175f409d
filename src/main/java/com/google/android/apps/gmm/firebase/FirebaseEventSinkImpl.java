package com.google.android.apps.gmm.firebase;

import com.google.android.apps.gmm.firebase.events.FirebaseEventSink;

/**
 * Empty implementation of {@link FirebaseEventSink}.
 */
public final class FirebaseEventSinkImpl implements FirebaseEventSink {}
