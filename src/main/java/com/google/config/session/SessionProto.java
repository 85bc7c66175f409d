/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.config.session;

public final class SessionProto {
}
