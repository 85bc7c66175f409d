/*
 * Declares an empty final class; it has no declared fields or methods.
 */
package com.google.appconfig;

public final class ConfigOuterClass {}
