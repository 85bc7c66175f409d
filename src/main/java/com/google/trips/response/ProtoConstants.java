/*
 * Final class with no members beyond its implicit public constructor.
 */
package com.google.trips.response;

public final class ProtoConstants {
}
