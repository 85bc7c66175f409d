/*
 * Builds a RelativeLayout item layout from a LayerItem by reading sixteen of its properties into
 * locals and passing them, together with getExtras(), by position to
 * DataProvider.createItemLayout. The LayerItem lives in u_3, which is filled lazily from the Type
 * that b() returns whenever it is found null; every read is preceded by the same check. All reads
 * finish before the call, so the item is queried in exactly the order of the getters here.
 */
package com.google.android.apps.gmm.layers;

import android.widget.RelativeLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class RelativeLayoutSpec extends com.google.android.libraries.curvular.bs<LayerItem> {
  public RelativeLayoutSpec() {
  }

  /**
   * Unlike the other layouts in this package, this a() is public.
   */
  @Override
  public final com.google.android.libraries.curvular.f.h_2 a() {
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // The reads follow the same order as the createItemLayout arguments, so moving a local changes
    // when the item is queried but not where its value lands.
    java.lang.Boolean clickable = u_3.isClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    dk onClick = u_3.getOnClick();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    com.google.android.libraries.curvular.j.ag background =
      u_3.getBackground();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // primaryText, secondaryText and description are all CharSequence, so swapping any two
    // compiles but sends each string to the wrong slot.
    CharSequence primaryText =
      u_3.getText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    CharSequence secondaryText =
      u_3.getSecondaryText();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    com.google.android.libraries.curvular.j.v color =
      u_3.getColor();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // clickable, checked, enabled, longClickable and selected are all Boolean, so only their
    // position, not the compiler, keeps them matched to createItemLayout's parameters.
    java.lang.Boolean checked =
      u_3.isChecked();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    java.lang.Boolean enabled =
      u_3.isItemEnabled();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // iconDrawableId holds getIcon's result as a j.ag, the same type as background, so those two
    // are also told apart only by position.
    com.google.android.libraries.curvular.j.ag iconDrawableId =
      u_3.getIcon();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    CharSequence description =
      u_3.getDescription();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    java.lang.Boolean longClickable =
      u_3.isLongClickable();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    dk onLongClick =
      u_3.getOnLongClick();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    Ue3LoggingParams ue3Params =
      u_3.getUe3Params();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // visualElement holds getSecondaryUe3Params, the second Ue3LoggingParams argument after
    // ue3Params, not the primary params.
    Ue3LoggingParams visualElement =
      u_3.getSecondaryUe3Params();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // count and selected stay boxed, so a null from the item is forwarded rather than causing an
    // unboxing error here.
    java.lang.Integer count =
      u_3.getCount();
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    java.lang.Boolean selected =
      u_3.isSelected();
    // This last check guards getExtras(), which is called inline as the final argument instead of
    // through a local.
    if (u_3 == null) {
      Type type = b();
      u_3 = (LayerItem) com.google.android.libraries.curvular.g.e_2.a(
        type instanceof ParameterizedType ?
          (Class) ((ParameterizedType) type).getRawType() :
          (Class) type
      );
    }
    // The argument order is the layout class, then the sixteen locals in the order they were read,
    // then the extras.
    return
      DataProvider.createItemLayout(
        RelativeLayout.class,
        clickable,
        onClick,
        background,
        primaryText,
        secondaryText,
        color,
        checked,
        enabled,
        iconDrawableId,
        description,
        longClickable,
        onLongClick,
        ue3Params,
        visualElement,
        count,
        selected,
        u_3.getExtras());
  }
}
