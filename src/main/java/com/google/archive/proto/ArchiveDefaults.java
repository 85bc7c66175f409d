/*
 * Declares an empty, final class with no fields, methods or constructors.
 */
package com.google.archive.proto;

public final class ArchiveDefaults {
}
