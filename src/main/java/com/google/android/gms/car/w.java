/*
 * Interface that declares no members.
 */
package com.google.android.gms.car;

public interface w {
}
