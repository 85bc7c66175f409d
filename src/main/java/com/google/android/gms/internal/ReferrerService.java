/*
 * One remote call that sends a Bundle and returns a Bundle.
 */
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.IInterface;

public interface ReferrerService extends IInterface {
  Bundle sendBundle(Bundle bundle);
}
