/*
 * An empty final class: it declares no fields or methods.
 */
package com.google.geo2;

public final class GeoMarker {
}
