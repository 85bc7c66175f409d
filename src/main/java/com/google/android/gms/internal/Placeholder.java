/*
 * Empty final class with no members or behavior.
 */
package com.google.android.gms.internal;

public final class Placeholder {
}
