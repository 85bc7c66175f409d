/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.google.event.proto;

public final class EventMarker {}
