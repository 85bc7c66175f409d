/*
 * Declares an empty public final class with no fields or methods.
 */
package com.google.android.apps.gmm.messaging;

public final class MessagingHelper {
}
