/*
 * Model with no members, shared by IamHereBaseView for binders needing no data.
 */
package com.google.android.apps.gmm.iamhere.views;

import com.google.android.libraries.curvular.di;

final class EmptyViewModel implements di {}
