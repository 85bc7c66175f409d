/*
 * Interface with no methods; LogoStateMachine keeps a public field of this type.
 */
package com.google.android.libraries.gsa.logoview;

public interface StateCallback {
}
