/*
 * Package-private ViewModel implementation with no state and only a no-argument constructor.
 */
package com.google.android.libraries.curvular;

final class EmptyViewModel implements ViewModel {
    EmptyViewModel() {
    }
}
