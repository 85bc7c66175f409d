package com.google.android.apps.gmm.gsashared.common.views.rtlviewpager;

/**
 * Empty class taken by the RtlViewPagerBinder constructor; it carries no state.
 */
public final class RtlViewPagerModule {}
