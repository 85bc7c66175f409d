/*
 * Declares an empty final class with no members beyond the implicit constructor.
 */
package com.google.diagnostics.report;

public final class Constants {
}
