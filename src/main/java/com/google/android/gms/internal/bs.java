/*
 * Subclass of car.bl with an empty constructor and no added behaviour.
 */
package com.google.android.gms.internal;

final class bs extends com.google.android.gms.car.bl {
    bs() {
    }
}
