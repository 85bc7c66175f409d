/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.ah.radio.config;

public final class RecordsProto {
}
