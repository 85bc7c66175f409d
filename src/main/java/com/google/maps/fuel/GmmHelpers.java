/*
 * Final class with no members, so it holds no state and does nothing.
 */
package com.google.maps.fuel;

public final class GmmHelpers {
}
