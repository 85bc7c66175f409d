package com.google.android.apps.gmm.home.cards.transit.commutev2;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Empty view model for the directions layout inside the carousel card.
 */
final class CommutePlaceholderModel implements ViewModel {
}
