/*
 * Final and empty: it declares no fields, methods or explicit constructors.
 */
package com.google.archive.proto;

public final class ArchiveFlags {
}
