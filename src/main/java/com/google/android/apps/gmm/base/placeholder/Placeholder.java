/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.android.apps.gmm.base.placeholder;

public final class Placeholder {
}
