/*
 * Interface that looks up an object by string name.
 */
package com.google.android.gms.car;

public interface o {
  Object a(String name);
}
