/*
 * Declares the paged list layout whose VIEW_TYPE_ID GuidedNavMenuCardLayout places on its list. It
 * also declares a run of public ids and a width set, all fixed once when the class is initialised.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.menu;

import android.annotation.TargetApi;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.libraries.curvular.bq;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.aw;
import com.google.android.libraries.curvular.v;

/**
 * Paged list layout of the guided navigation menu.
 */
@TargetApi(21)
public class GuidedNavMenuDividerLayout extends bs<di> {
  /**
   * Static initialisers run in textual order, so this field draws its value before the static
   * block below. Moving or reordering any of these draws would shift every id after it.
   */
  public static final int VIEW_TYPE_ID = bq.a();
  public static final int ICON_ID;
  public static final int TITLE_ID;
  public static final int SUBTITLE_ID;
  public static final int DIVIDER_ID;
  public static final int CHECKBOX_ID;
  public static final int BUTTON_ID;
  public static final int SPACER_ID;

  private static final aw ATTRIBUTE_SET;

  static {
    // Ids are drawn in sequence; some are drawn without being kept.
    bq.a();
    ICON_ID = bq.a();
    TITLE_ID = bq.a();
    bq.a();
    SUBTITLE_ID = bq.a();
    DIVIDER_ID = bq.a();
    CHECKBOX_ID = bq.a();
    BUTTON_ID = bq.a();
    SPACER_ID = bq.a();
    aw[] widths = {CarSizes.cardWidth, CarSizes.listExtraWidth};
    // The same two-width array is passed as both constructor arguments.
    ATTRIBUTE_SET = new com.google.android.libraries.curvular.j.h_2(widths, widths);
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    return PagedListBindings.rhsPagedList(
        v.m(VIEW_TYPE_ID),
        v.r(-1),
        v.b((af) ATTRIBUTE_SET));
  }
}
