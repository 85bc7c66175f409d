/*
 * Declares Placeholders, a final class with no declared members.
 */
package com.google.w.results;

public final class Placeholders {
}
