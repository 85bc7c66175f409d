/*
 * Declares a final class with no fields or methods.
 */
package com.google.android.apps.gmm.replay.events;

final class EventConstants {}
