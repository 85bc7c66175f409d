/*
 * An empty final class with no members.
 */
package com.google.android.apps.gmm.notification.interactive.guns.proto;

public final class TokenProto {
}
