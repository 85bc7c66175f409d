/*
 * Memberless type; ValueBinding returns instances of it as style values.
 */
package com.google.android.libraries.curvular;

public class Placeholder {
}
