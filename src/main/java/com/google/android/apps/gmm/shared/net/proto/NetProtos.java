/*
 * An empty final class with no members or behaviour.
 */
package com.google.android.apps.gmm.shared.net.proto;

public final class NetProtos {}
