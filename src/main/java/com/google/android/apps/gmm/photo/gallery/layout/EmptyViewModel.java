package com.google.android.apps.gmm.photo.gallery.layout;

import com.google.android.libraries.curvular.ViewModel;

/**
 * A view model without any state.
 */
final class EmptyViewModel implements ViewModel {

}
