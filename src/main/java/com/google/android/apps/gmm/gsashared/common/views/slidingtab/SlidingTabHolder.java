package com.google.android.apps.gmm.gsashared.common.views.slidingtab;

/**
 * Empty final class with no members, holding no state or behaviour.
 */
public final class SlidingTabHolder {}
