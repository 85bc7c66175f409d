/*
 * Declares ProtoHolder, a final class with no members or state.
 */
package com.google.android.apps.gmm.locationsharing.proto;

public final class ProtoHolder {
}
