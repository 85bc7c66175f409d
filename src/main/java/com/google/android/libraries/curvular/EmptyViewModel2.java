package com.google.android.libraries.curvular;

/**
 * An empty view model implementation.
 */
final class EmptyViewModel2 implements ViewModel {
}
