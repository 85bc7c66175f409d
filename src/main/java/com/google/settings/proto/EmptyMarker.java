/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.google.settings.proto;

public final class EmptyMarker {}
