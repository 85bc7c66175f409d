/*
 * Abstract dagger.a.c_2 subtype typed to PromotionFragment, adding no members.
 */
package com.google.android.apps.gmm.promotion;

public abstract class PromotionFragmentFactory extends dagger.a.c_2<PromotionFragment> {}
