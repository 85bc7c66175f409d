/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.google.android.apps.gmm.traffic.notification.proto;

public final class NotificationProto {
}
