/*
 * An empty final class holding no fields, methods or state.
 */
package com.google.ah.query;

public final class Catalog {
}
