/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.maps.transit.model;

public final class Anchor {
}
