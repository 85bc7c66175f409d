/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.google.pagecache.proto;

public final class PageCacheMarker {}
