/*
 * Declares an empty final class with no declared fields, methods or constructors.
 */
package com.google.archive.proto;

public final class ExtraHolder {
}
