package com.google.android.apps.gmm.ugc.todolist.ui;

import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutProperties;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.math.RoundingMode;

/**
 * Layout of the top level container of the TODO list.
 */
public class ToDoListContainerLayout extends ViewModelBinder<ToDoListViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Property[] properties = new Property[8];
    properties[0] = LayoutProperties.layoutWidth(Integer.valueOf(-1));
    // When a_2.a(100.0) is false, the height is the value of a_2.a(12800.0, HALF_EVEN) masked to
    // 24 bits, shifted left by 8 and ORed with 0x11; otherwise the constant 25601 is used. The
    // padding values and PADDING_STYLE follow the same pattern with their own inputs.
    properties[1] = LayoutProperties.layoutHeight(new DimensionValue(!a_2.a(100.0)
        ? (a_2.a(12800.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 25601));
    properties[2] = LayoutProperties.minHeight(PADDING_STYLE);
    properties[3] = LayoutProperties.gravity(Integer.valueOf(16));
    properties[4] = LayoutProperties.paddingStart(new DimensionValue(!a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    properties[5] = LayoutProperties.paddingEnd(new DimensionValue(!a_2.a(4.0)
        ? (a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
    // Creates the shared AppStyleConfig on first use, passing false, so the text color property
    // gets a non-null instance.
    if (AppStyleConfig.instance == null) {
      AppStyleConfig.instance = new AppStyleConfig(false);
    }
    properties[6] = LayoutProperties.textColor(AppStyleConfig.instance);
    properties[7] = LayoutProperties.backgroundColor(
        AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    return LayoutProperties.linearLayoutBinder(properties);
  }

  private static final DimensionValue PADDING_STYLE = new DimensionValue(!a_2.a(96.0)
      ? (a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 24577);
}
