/*
 * Declares an empty final class with no constants or members.
 */
package com.google.android.apps.gmm.mylocation.events;

public final class EventConstants {
}
