/*
 * An empty class whose instance ScrollBinder's constructor takes and never stores.
 */
package com.google.android.apps.gmm.gsashared.common.views.scroll;

public final class ScrollConstants {}
