/*
 * Declares a final class that has no fields or methods of its own.
 */
package com.google.android.libraries.social.autocomplete;

public final class EventLoggingConstants {
}
