/*
 * Builds the node tree for one layer row from a LayerItem view model, reading each value it needs
 * from that model before assembling the tree. The model is created lazily from the type that b()
 * returns and cached in u_3, so the first read creates it and later reads reuse it. Row-level
 * values (icon, title, subtitle, state flags, click handler, logging params) go to
 * LayerTemplates.layerRow with five child nodes: a leading 24 dp value, a spacer, a red badge dot
 * inside a frame, an action icon button, and a trailing value tied to whether an action icon
 * exists.
 */
package com.google.android.apps.gmm.layers;

import android.graphics.Paint;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.g.e_2;
import com.google.android.libraries.curvular.drawable.a_2;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The LayerItem type argument is the view model class that every lazy lookup below casts to.
 */
public class LayerRowLayout extends bs<LayerItem> {

  /**
   * Reads the model in a fixed order and returns v.e(rowProperties), whose four slots are filled
   * by index 0 to 3, the last being the LayerTemplates.layerRow result.
   */
  @Override
  protected final h_2 a() {
    // Resolve the bound view model on first use.
    if (u_3 == null) {
      Type type = b();
      // A ParameterizedType contributes its raw class; any other Type is cast to Class directly,
      // so a Type that is neither fails here with ClassCastException.
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // badgeVisible is used twice below: in the spacer's first slot together with noActionIcon, and
    // in the badge frame's first slot.
    Boolean badgeVisible = u_3.isBadgeVisible();
    // The same lazy lookup guards every model read; once u_3 is non-null, each later check skips
    // the lookup.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // noActionIcon is derived from the action icon here and later paired with badgeVisible for the
    // spacer.
    Boolean noActionIcon = cm.a(u_3.getActionIcon());
    m[] rowProperties = new m[4];
    // The -1 kept in matchParent is reused by the spacer and the badge frame, not only by the row.
    Integer matchParent = -1;
    rowProperties[0] = v.B(matchParent);
    rowProperties[1] = v.r(Integer.valueOf(-2));
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // selected is passed together with two backgrounds: the side-menu highlight wrapped in a
    // LargeScreenDrawable, and a transparent color.
    Boolean selected = u_3.isSelected();
    // The same highlight drawable is handed to LargeScreenDrawable twice, once inside the Object
    // array and once as the second argument.
    ag highlight = b_2.c(R.drawable.mod_side_menu_highlight_background);
    rowProperties[2] = cm.a(selected,
        v.a(new LargeScreenDrawable(new Object[]{highlight}, highlight)),
        v.a((ag) b_2.a(R.color.google_transparent)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag icon = u_3.getIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence title = u_3.getTitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean titleVisible = u_3.isTitleVisible();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence subtitle = u_3.getSubtitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean enabled = u_3.isEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The selection state is read again here for layerRow, separately from the selected value used
    // for the background.
    Boolean rowSelected = u_3.isSelected();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk clickHandler = u_3.getClickHandler();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean clickable = u_3.isClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams loggingParams = u_3.getLoggingParams();
    // Dimensions below are dp values packed in TypedValue complex format.
    m[] children = new m[5];
    // With the packing noted above, 24.0 yields either (3072 & 0xffffff) << 8 | 0x11 = 786449,
    // where 3072 is 24 × 128, or the fallback 6145, which is 24 × 256 + 1. The same pattern holds
    // for 16 (2048 or 4097), 20 (2560 or 5121) and 10 (1280 or 2561).
    children[0] = v.t(new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    // The spacer holds three properties: cm.b of badgeVisible and noActionIcon, a 16 dp value, and
    // matchParent.
    m[] spacer = new m[3];
    spacer[0] = v.s(cm.b(badgeVisible, noActionIcon));
    a_2 spacerWidth = new a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    spacer[1] = v.b((af) spacerWidth);
    spacer[2] = v.r(matchParent);
    children[1] = v.r(spacer);
    // The badge frame carries badgeVisible, a 20 dp value and matchParent, and its fourth slot
    // holds the dot node.
    m[] badgeFrame = new m[4];
    badgeFrame[0] = v.s(badgeVisible);
    badgeFrame[1] = v.b((af) new a_2(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    badgeFrame[2] = v.r(matchParent);
    m[] noChildren = new m[0];
    // The dot uses 10 dp for both of its size properties, a filled google_red500 paint, and the
    // center value.
    m[] badgeDot = new m[4];
    badgeDot[0] = v.a((af) new a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    badgeDot[1] = v.b((af) new a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    com.google.android.libraries.curvular.j.v badgeColor = b_2.a(R.color.google_red500);
    badgeDot[2] = v.a(com.google.android.libraries.curvular.j.ah.a(new com.google.android.libraries.curvular.j.bw(new Object[0]),
        badgeColor, Paint.Style.FILL, null));
    Integer center = 17;
    badgeDot[3] = v.t(center);
    // The dot node is built from badgeDot with an empty child array and becomes the frame's last
    // entry.
    badgeFrame[3] = (h_2) v.B(badgeDot).a(noChildren);
    children[2] = v.e(badgeFrame);
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    ag actionIcon = u_3.getActionIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean iconEnabled = u_3.isEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean iconSelected = u_3.isSelected();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dk actionClickHandler = u_3.getActionClickHandler();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean actionSelected = u_3.isActionSelected();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    CharSequence actionDescription = u_3.getActionContentDescription();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams actionLoggingParams = u_3.getActionLoggingParams();
    // The action button uses createTouchTarget48 for both of its size properties. It also gets the
    // content description, the action click handler and the action selection flag, a background
    // paired with actionSelected (hint text property or transparent), UE3 logging params, and an
    // inner icon from LayerTemplates.layerIcon.
    children[3] = v.e(v.r(cm.a(actionIcon)),
        v.b((af) ModSpacing.createTouchTarget48()),
        v.a((af) ModSpacing.createTouchTarget48()),
        v.a(actionDescription), v.b(actionClickHandler),
        v.k(actionSelected),
        cm.a(actionSelected,
            v.a(Typography.hintTextProperty()),
            v.a((ag) b_2.a(R.color.google_transparent))),
        cm.a(ViewPropertyKey.UE3_PARAMS, actionLoggingParams,
            com.google.android.libraries.curvular.a_2.e),
        LayerTemplates.layerIcon(actionIcon, iconEnabled, iconSelected, v.t(center)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This recomputes the same action-icon check as noActionIcon, from a fresh getActionIcon()
    // call.
    Boolean actionIconMissing = cm.a(u_3.getActionIcon());
    a_2 wideMargin = new a_2(!com.google.common.o.a_2.a(24.0)
        ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    // The last child pairs actionIconMissing with a 24 dp value and a 10 dp value.
    children[4] = cm.a(actionIconMissing, v.q(wideMargin),
        v.q(new a_2(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561)));
    // The children array goes last, after all row-level values gathered above.
    rowProperties[3] = LayerTemplates.layerRow(icon, title, titleVisible, subtitle, enabled, rowSelected,
        clickHandler, clickable, loggingParams, children);
    return v.e(rowProperties);
  }
}
