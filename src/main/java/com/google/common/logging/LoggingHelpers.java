/*
 * Declares an empty final class with no members.
 */
package com.google.common.logging;

public final class LoggingHelpers {
}
