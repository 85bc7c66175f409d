/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.google.config.proto;

public final class ConfigOuterClass {
}
