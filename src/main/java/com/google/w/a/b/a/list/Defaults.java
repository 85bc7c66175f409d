/*
 * Declares Defaults, a final class with no declared members.
 */
package com.google.w.a.b.a.list;

public final class Defaults {
}
