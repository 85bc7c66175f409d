/*
 * Final class declaring no fields, constructors or methods.
 */
package com.google.android.libraries.curvular;

public final class ViewBindings {
}
