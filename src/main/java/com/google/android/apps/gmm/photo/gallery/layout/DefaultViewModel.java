/*
 * Stateless view model with no members; one shared instance backs the spacer footer.
 */
package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.libraries.curvular.ViewModel;

final class DefaultViewModel
implements ViewModel {
}
