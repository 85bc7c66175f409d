/*
 * An empty final class whose only member is a public no-argument constructor.
 */
package com.google.android.gms.car.a;

final class m {
    public m() {}
}
