/*
 * Empty final class that declares no fields, constructors or methods.
 */
package com.google.session.proto;

public final class SessionOuterClass {
}
