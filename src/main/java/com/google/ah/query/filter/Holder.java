/*
 * An empty final class with no fields, methods or state.
 */
package com.google.ah.query.filter;

public final class Holder {
}
