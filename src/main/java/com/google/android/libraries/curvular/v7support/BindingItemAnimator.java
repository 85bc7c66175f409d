/*
 * Subclass of es that declares no members of its own, so everything comes from es.
 */
package com.google.android.libraries.curvular.v7support;

import android.support.v7.widget.es;

public class BindingItemAnimator extends es {}
