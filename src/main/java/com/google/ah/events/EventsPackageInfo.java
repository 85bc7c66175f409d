/*
 * Declares an empty public final class with no fields or methods.
 */
package com.google.ah.events;

public final class EventsPackageInfo {}
