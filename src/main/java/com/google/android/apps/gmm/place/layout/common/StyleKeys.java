/*
 * Holds nine ck instances, each created once when the class loads and shared as a static constant.
 * PlaceCardListLayout passes recyclerStyle to its recycler node.
 */
package com.google.android.apps.gmm.place.layout.common;

import com.google.android.libraries.curvular.ck;

/**
 * Style keys for place layouts.
 */
public final class StyleKeys {
  public static final ck recyclerStyle = new ck();
  public static final ck headerStyle = new ck();
  public static final ck cardStyle = new ck();
  public static final ck dividerStyle = new ck();
  public static final ck spacerStyle = new ck();
  public static final ck tabStyle = new ck();
  public static final ck riddlerStyle = new ck();
  public static final ck sectionStyle = new ck();
  public static final ck paddingStyle = new ck();
}
