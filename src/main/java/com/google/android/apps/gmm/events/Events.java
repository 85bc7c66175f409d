/*
 * Declares Events, an empty final class with no members.
 */
package com.google.android.apps.gmm.events;

public final class Events {
}
