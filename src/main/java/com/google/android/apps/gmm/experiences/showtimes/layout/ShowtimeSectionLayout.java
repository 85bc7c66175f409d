/*
 * Lays out a day picker above a scrolling list. A vertical container with a white background holds
 * a spinner bound to the DaySelector's adapter, selection listener and selected index. Below it, a
 * scroll view that fills the parent binds a ShowtimesListLayout to the selected day. Every getter
 * is called on a lazily created proxy, so the proxy has to exist before each call.
 */
package com.google.android.apps.gmm.experiences.showtimes.layout;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.experiences.showtimes.viewmodel.DaySelector;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DifferenceFloatSpec;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ProxyFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ShowtimeSectionLayout extends ViewModelBinder<DaySelector> {
  /**
   * Shared static padding; 16 is a whole number, so it holds 4097.
   */
  private static final Dimension SECTION_PADDING = new DimensionValue(!DoubleMath
      .isMathematicalInteger((double) 16) ? (DoubleMath
      .roundToInt((double) 2048, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
      4097);

  @Override
  protected final PropertyNode getLayout() {
    Node[] rootNodes = new Node[4];
    rootNodes[0] = Layouts.orientation(Integer.valueOf(LinearLayout.VERTICAL));
    rootNodes[1] = Layouts.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] spinnerNodes = new Node[5];
    // 24 is a whole number, so this resolves to 6145.
    DimensionValue largeSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger((double) 24)
        ? (DoubleMath
        .roundToInt((double) 3072, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 17 :
        6145);
    Dimension sectionPadding = SECTION_PADDING;
    // The start margin is a DifferenceFloatSpec built from the large spacing and the section
    // padding, with the Object array repeating both in the same order.
    spinnerNodes[0] = Layouts.layoutMarginStart(new DifferenceFloatSpec(
        new Object[]{largeSpacing, sectionPadding}, largeSpacing, sectionPadding));
    // Only the spinner's width is set here.
    spinnerNodes[1] = Layouts.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT));
    // Lazily creates the proxy view model that the properties are bound against.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DaySelector) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The adapter, the listener and the selection index are all read from the same proxy, so all
    // three bind to one DaySelector.
    spinnerNodes[2] = Layouts.listAdapter(cachedViewModel.getDayAdapter());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DaySelector) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    spinnerNodes[3] = Layouts.onItemSelected(cachedViewModel.getItemSelectedListener());
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DaySelector) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    spinnerNodes[4] = Layouts.selection(cachedViewModel.getSelectedIndex());
    rootNodes[2] = Layouts.spinnerBinder(spinnerNodes);
    Node[] scrollNodes = new Node[3];
    // The scroll view fills both dimensions of its parent.
    Integer matchParent = LinearLayout.LayoutParams.MATCH_PARENT;
    scrollNodes[0] = Layouts.layoutWidth(matchParent);
    scrollNodes[1] = Layouts.layoutHeight(matchParent);
    ShowtimesListLayout listLayout = new ShowtimesListLayout();
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (DaySelector) ProxyFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // listLayout is bound to whatever getSelectedDay() yields for the current model.
    scrollNodes[2] = Layouts.bindingWithSourceAndDefault(listLayout, cachedViewModel.getSelectedDay());
    rootNodes[3] = Layouts.scrollViewBinder(scrollNodes);
    return Layouts.linearLayoutBinder(rootNodes);
  }
}
