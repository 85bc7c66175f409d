/*
 * Empty final class; it declares no fields, constructors or methods.
 */
package com.google.events.proto;

public final class EventsOuterClass {
}
