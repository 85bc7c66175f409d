/*
 * Declares an empty final class with no members beyond Java's implicit constructor.
 */
package com.google.au.proto;

public final class ProtoConstants3 {
}
