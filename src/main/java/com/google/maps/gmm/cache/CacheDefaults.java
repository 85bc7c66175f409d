/*
 * Declares an empty final class; no fields or methods are defined here.
 */
package com.google.maps.gmm.cache;

public final class CacheDefaults {}
