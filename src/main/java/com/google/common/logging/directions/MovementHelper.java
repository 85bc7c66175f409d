/*
 * Declares an empty final class that holds no state and no behaviour.
 */
package com.google.common.logging.directions;

public final class MovementHelper {
}
