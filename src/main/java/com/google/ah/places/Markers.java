/*
 * Declares a final class with no members beyond its implicit constructor.
 */
package com.google.ah.places;

public final class Markers {

}
