package com.google.android.apps.gmm.cloudmessage.model.proto;

/**
 * Outer class of the Guns proto messages.
 */
public final class GunsProto {
}
