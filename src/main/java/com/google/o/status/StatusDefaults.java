/*
 * Declares an empty final class with no members or behavior.
 */
package com.google.o.status;

public final class StatusDefaults {
}
