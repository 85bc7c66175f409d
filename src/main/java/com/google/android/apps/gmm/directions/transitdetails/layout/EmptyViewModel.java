/*
 * A view model with no members, shared by every EmptyLayout row.
 */
package com.google.android.apps.gmm.directions.transitdetails.layout;

import com.google.android.libraries.curvular.ViewModel;

final class EmptyViewModel implements ViewModel {}
