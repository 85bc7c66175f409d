/*
 * Holds one mutable process-wide switch, true until code sets it otherwise.
 */
package com.google.android.libraries.messaging.lighter.common;

/** Global switches. */
public final class Flags {

  public static boolean enabled = true;

}
