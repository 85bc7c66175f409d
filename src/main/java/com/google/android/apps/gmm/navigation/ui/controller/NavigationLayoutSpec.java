/*
 * Empty view model marker that adds no members to ViewModel.
 */
package com.google.android.apps.gmm.navigation.ui.controller;

import com.google.android.libraries.curvular.ViewModel;

final class NavigationLayoutSpec implements ViewModel {
}
