/*
 * Empty final class with no members or behaviour of its own.
 */
package com.google.android.libraries.material.butterfly;

public final class ButterflyPlaceholder {

}
