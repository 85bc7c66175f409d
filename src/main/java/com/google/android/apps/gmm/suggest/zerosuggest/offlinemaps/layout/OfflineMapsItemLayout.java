/*
 * Renders one ExtendedItem as a suggest row inside a card content node. It reads the item's click
 * action, logging params, title and badge. It draws a green check icon on a light green background
 * itself rather than calling getIcon or getTrailingIcon on the item. The click action and logging
 * params are attached to the card content wrapper, not to the row.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.suggest.views.SuggestViewLayouts;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.android.libraries.curvular.drawable.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Layout for a single offline map item.
 */
public class OfflineMapsItemLayout extends bs<ExtendedItem> {
  @Override
  protected final h_2 a() {
    // While u_3 is null, it is set from e_2.a applied to the raw class of b()'s type. The guard
    // repeats before each of the four reads.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Each value is read once per call of a() and captured before the row is built.
    dk onClick = u_3.getClickAction();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    Ue3LoggingParams uelp = u_3.getLoggingParams();
    m[] nodes = new m[1];
    DefaultOptions options = DefaultOptions.DEFAULT;
    // The icon and colors are fixed, so a different getIcon result on the item has no effect on
    // this row.
    ag icon =
        b_2.a(
            new IconDrawable(
                new Object[] {Integer.valueOf(R.raw.ic_offline_check), options},
                R.raw.ic_offline_check,
                options),
            b_2.a(R.color.google_green600));
    v background = b_2.a(R.color.google_green50);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    CharSequence title = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ExtendedItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    CharSequence badge = u_3.getBadge();
    m[] extraNodes = new m[0];
    // The row receives the item's title and badge. The false flag, the null and the empty
    // extra-node array are passed as fixed values.
    nodes[0] =
        SuggestViewLayouts.buildSuggestRow(
            icon,
            background,
            title,
            Boolean.valueOf(false),
            badge,
            null,
            extraNodes);
    // The single row node is wrapped together with the click action and logging params here, since
    // buildSuggestRow is not given them.
    return SuggestViewLayouts.buildCardContent(onClick, uelp, nodes);
  }
}
