/*
 * Declares CacheMarker, an empty final class with no members of its own.
 */
package com.google.cache.status;

public final class CacheMarker {}
