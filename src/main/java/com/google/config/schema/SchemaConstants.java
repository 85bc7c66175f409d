/*
 * Declares a final class with no members, so only Java's implicit public no-argument constructor
 * exists.
 */
package com.google.config.schema;

public final class SchemaConstants {
}
