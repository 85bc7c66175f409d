/*
 * An empty final class with no fields or methods beyond the implicit constructor.
 */
package com.google.geo.proto;

public final class DisplayHolder {
}
