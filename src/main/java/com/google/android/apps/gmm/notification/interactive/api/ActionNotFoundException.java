/*
 * Checked exception that InteractiveReceiver throws and then catches itself when no action matches
 * the received target.
 */
package com.google.android.apps.gmm.notification.interactive.api;

final class ActionNotFoundException extends Exception {
}
