/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.google.trace.proto;

public final class TraceMarker {}
