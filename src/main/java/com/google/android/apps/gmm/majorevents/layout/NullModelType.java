/*
 * An empty ViewModel implementation that declares no members of its own.
 */
package com.google.android.apps.gmm.majorevents.layout;

import com.google.android.libraries.curvular.ViewModel;

final class NullModelType implements ViewModel {}
