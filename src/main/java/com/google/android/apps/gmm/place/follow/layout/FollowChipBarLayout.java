/*
 * Builds a chip bar from a FollowButtonModel. The model's enabled flag, chip text, icon, click
 * handler, logging params and tooltip model feed a seven-entry array. The chip is styled through
 * ChipComponentFactory with fixed sizes and a grey300 colour resource, made clickable under
 * StyleKeys.FOLLOW_CHIP, and followed by a tooltip. All model reads go through viewModel(), which
 * resolves the model once and caches it.
 */
package com.google.android.apps.gmm.place.follow.layout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.gsashared.common.views.tooltip.layout.TooltipLayouts;
import com.google.android.apps.gmm.place.follow.model.FollowButtonModel;
import com.google.android.apps.gmm.place.layout.common.StyleKeys;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class FollowChipBarLayout extends bs<FollowButtonModel> {
  @Override
  protected final h_2 a() {
    // arr has exactly seven slots, filled in order, and the clickable chip and the tooltip must
    // stay in slots 5 and 6.
    m[] arr = new m[7];
    Boolean enabled = viewModel().isEnabled();
    m[] cond = new m[0];
    // isEnabled() is read once per build and passed through cm.a to ag together with true and an
    // empty array as the first entry.
    arr[0] = new ag(cm.a(enabled), true, cond);
    arr[1] = v.B(Integer.valueOf(-1));
    arr[2] = v.r(Integer.valueOf(-2));
    arr[3] = v.k(Integer.valueOf(16));
    arr[4] = v.J(Integer.valueOf(0));
    com.google.android.libraries.curvular.j.ag icon = viewModel().chipIcon();
    Boolean bf = false;
    m[] arr2 = new m[10];
    // chipText() is used twice, at slot 0 via v.d and at slot 2 via v.a.
    arr2[0] = v.d(viewModel().chipText());
    arr2[1] = v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
    arr2[2] = v.a(viewModel().chipText());
    arr2[3] = ChipComponentFactory.defaultStyle();
    arr2[4] = v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
        ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    arr2[5] = ChipComponentFactory.minHeight(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(28.0)
        ? (com.google.common.o.a_2.a(3584.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7169));
    arr2[6] = ChipComponentFactory.strokeWidth(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
        ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    arr2[7] = ChipComponentFactory.cornerRadius(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(100.0)
        ? (com.google.common.o.a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
    arr2[8] = ChipComponentFactory.iconPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    arr2[9] = ChipComponentFactory.textPadding(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
        ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
    // The chip takes the icon, null, the grey300 colour resource, true, the false value held in
    // bf, and the ten styling entries in arr2.
    h_2 chip = ChipComponentFactory.chip(icon, null, com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey300), (Boolean) true, bf, arr2);
    dk clickHandler = viewModel().chipClickHandler();
    // The click handler and logging params are attached to the finished chip, not to arr2, so they
    // apply to the whole chip.
    arr[5] = ChipComponentFactory.clickableChip(chip, clickHandler, viewModel().chipLoggingParams(), v.d(StyleKeys.FOLLOW_CHIP));
    // The tooltip gets its own view model and an empty entry array and sits after the chip in the
    // bar.
    arr[6] = v.a(TooltipLayouts.tooltip(aq.MP), viewModel().tooltipViewModel(), new m[0]);
    return v.j(arr);
  }

  /** Lazily resolves the view model from the binder's type argument. */
  private FollowButtonModel viewModel() {
    // The first call resolves the model and stores it in u_3; the raw Class is used when b()
    // returns a parameterized type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (FollowButtonModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return u_3;
  }
}
