/*
 * An empty final class with no fields, methods or declared constructor.
 */
package com.google.ah.search.result;

public final class Markers {}
