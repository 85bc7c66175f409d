/*
 * Declares an empty Decorable that PagedListBindings passes as the NIGHT_AWARE value for
 * RhsPagedListView.
 */
package com.google.android.apps.gmm.car.binding;

import com.google.android.libraries.curvular.drawable.Decorable;

final class RhsPagedListNightStyle implements Decorable {
}
