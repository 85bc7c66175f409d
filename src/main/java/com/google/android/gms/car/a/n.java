/*
 * A binder interface with no methods of its own; o implements it, and q's transaction 19 accepts
 * it.
 */
package com.google.android.gms.car.a;

import android.os.IInterface;

public interface n extends IInterface {
}
