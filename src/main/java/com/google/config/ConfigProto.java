/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.config;

public final class ConfigProto {
}
