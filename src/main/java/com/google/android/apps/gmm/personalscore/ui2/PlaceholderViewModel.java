/*
 * View model with no fields or methods of its own.
 */
package com.google.android.apps.gmm.personalscore.ui2;

import com.google.android.libraries.curvular.ViewModel;

final class PlaceholderViewModel implements ViewModel {
}
