/*
 * Holds no members; the private constructor keeps other classes from creating instances.
 */
package com.google.maps.fuel;

public final class MapsUtil {
	private MapsUtil() {
	}
}
