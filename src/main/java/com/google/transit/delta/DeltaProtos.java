/*
 * An empty final class; it declares no fields or methods.
 */
package com.google.transit.delta;

public final class DeltaProtos {
}
