/*
 * An empty final class that declares no fields, methods or constructors.
 */
package com.google.maps.routing;

public final class PlaceholderType {
}
