/*
 * Builds one floating action button spec for an ItemStyle view model, with null in the content
 * position, from four options fixed at construction. The public no-argument constructor chains
 * through the private one to fit both dimensions, with start padding FabSpecs.twelveDpPadding()
 * and end padding FabSpecs.twelveDpSize(). a() creates u_3 lazily from the type b() returns before
 * passing it on.
 */
package com.google.android.apps.gmm.base.layouts.fab;

import com.google.android.apps.gmm.base.cardmodel.ItemStyle;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.drawable.aw;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlacePageFabLayout extends bs<ItemStyle> {

  private final boolean fitWidth;
  private final boolean fitHeight;
  private final aw startPadding;
  private final aw endPadding;

  public PlacePageFabLayout() {
    this(FabSpecs.twelveDpSize());
  }

  private PlacePageFabLayout(aw endPadding) {
    this(
        /* fitWidth= */ true,
        /* fitHeight= */ true,
        /* startPadding= */ FabSpecs.twelveDpPadding(),
        /* endPadding= */ endPadding);
  }

  public PlacePageFabLayout(boolean fitWidth, boolean fitHeight, aw startPadding,
      aw endPadding) {
    // The super call must come first, so the flags are boxed from the parameters rather than from
    // the fields.
    super(Boolean.valueOf(fitWidth), Boolean.valueOf(fitHeight));
    this.fitWidth = fitWidth;
    this.fitHeight = fitHeight;
    this.startPadding = startPadding;
    this.endPadding = endPadding;
  }

  @Override
  protected final com.google.android.libraries.curvular.node.PropertyNode a() {
    // u_3 comes from bs and is filled once from ItemStyle, the raw class b() reports.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ItemStyle) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return FabSpecs.createFabSpecWithOptions(u_3, fitWidth, fitHeight,
        true, null, null, startPadding, endPadding);
  }

  @Override
  protected final Type b() {
    return ItemStyle.class;
  }

  /**
   * Returns a new builder holding the default options of this layout.
   */
  public static FabPaddingBuilder builder() {
    return new FabPaddingBuilder();
  }
}
