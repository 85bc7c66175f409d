/*
 * An empty final class with no fields or methods.
 */
package com.google.wrapper;

public final class WrapperMarker {
}
