/*
 * Mutable hash accumulator: starts at 1 and is multiplied by 31 before each field hash is added.
 */
package com.google.android.gms.auth.api.signin.internal;

public final class HashBuilder {
    public static int PRIME = 31;
    public int hash = 1;
}
