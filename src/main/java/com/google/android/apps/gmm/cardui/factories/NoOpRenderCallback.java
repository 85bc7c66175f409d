/*
 * ViewModel implementation that adds no members or behavior of its own.
 */
package com.google.android.apps.gmm.cardui.factories;

import com.google.android.libraries.curvular.ViewModel;

final class NoOpRenderCallback implements ViewModel {
}
