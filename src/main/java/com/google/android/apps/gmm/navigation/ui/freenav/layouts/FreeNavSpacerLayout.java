/*
 * Reuses TriStateMuteLayout unchanged under a package-private name for FreeNavSimpleLayout.
 */
package com.google.android.apps.gmm.navigation.ui.freenav.layouts;

import com.google.android.apps.gmm.navigation.ui.common.layouts.TriStateMuteLayout;

final class FreeNavSpacerLayout extends TriStateMuteLayout {
}
