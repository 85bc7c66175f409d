/*
 * Declares the offline debug screen's view tree: a full-size vertical layout holding a toolbar
 * bound to getView(), then a vertical content layout. That content layout holds a 400dp disabled
 * map container, a "Dump database" button whose click binding comes from getLabel(), and a list
 * filled by populate. populate turns each string from getMessages() into an ExtendedItem with that
 * string as subtitle and binds it with OfflineItemLayout.
 */
package com.google.android.apps.gmm.settings.offline;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilder;
import com.google.android.apps.gmm.base.defaults.ViewModelBuilderBase;
import com.google.android.apps.gmm.base.views.map.MapViewContainer;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ItemsBinding;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.LayoutNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class OfflineDebugLayout extends ViewModelBinder {

  @Override
  protected final LayoutNode getLayout() {
    // There are six children in this order: width, height, orientation, background, toolbar and
    // content, so the array size must match.
    Node[] nodes = new Node[6];
    // Android uses -1 for MATCH_PARENT and -2 for WRAP_CONTENT.
    Integer matchParent = -1;
    nodes[0] = Layouts.layoutWidth(matchParent);
    nodes[1] = Layouts.layoutHeight(matchParent);
    Integer vertical = 1;
    nodes[2] = Layouts.orientation(vertical);
    nodes[3] = Layouts.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    Node[] toolbarNodes = new Node[1];
    // With no view model yet, a proxy is made from the raw class of the declared view model type,
    // because getViewModelType may return a ParameterizedType. Later checks reuse the same proxy.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    toolbarNodes[0] = GmmToolbarView.toolbarProperties(((OfflineDebugViewModel) viewModel).getView());
    nodes[4] = GmmToolbarView.toolbar(toolbarNodes);
    Node[] contentNodes = new Node[6];
    contentNodes[0] = Layouts.layoutWidth(matchParent);
    contentNodes[1] = Layouts.layoutHeight(matchParent);
    contentNodes[2] = Layouts.orientation(vertical);
    // Map area 400dp high; the height is a packed complex dimension.
    contentNodes[3] = Layouts.frameLayout(Layouts.layoutWidth(matchParent),
        Layouts.heightDimension((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(400.0)
            ? (com.google.common.o.a_2.a(51200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 102401)),
        MapViewContainer.mapViewContainer(MapViewContainer.enabled(Boolean.valueOf(false))));
    Node[] buttonNodes = new Node[4];
    Integer wrapContent = -2;
    buttonNodes[0] = Layouts.layoutWidth(wrapContent);
    buttonNodes[1] = Layouts.layoutHeight(wrapContent);
    buttonNodes[2] = Layouts.text("Dump database");
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // On OfflineDebugModel, getLabel() starts a store load and returns
    // DefaultInstanceHolder.INSTANCE.
    buttonNodes[3] = Layouts.onClick(((OfflineDebugViewModel) viewModel).getLabel());
    contentNodes[4] = Layouts.button(buttonNodes);
    contentNodes[5] = Layouts.listView(Layouts.layoutWidth(wrapContent),
        Layouts.layoutHeight(wrapContent), Layouts.items(new ItemsBinding(this, 0)));
    nodes[5] = Layouts.linearLayout(contentNodes);
    return Layouts.linearLayout(nodes);
  }

  @Override
  protected final void populate(int offset, ViewModel vm, Context context, BindingContext2 bc) {
    for (String message : ((OfflineDebugViewModel) vm).getMessages()) {
      OfflineItemLayout itemLayout = new OfflineItemLayout();
      ViewModelBuilderBase builder = new ViewModelBuilder();
      builder.subtitle = message;
      ExtendedItem item = ((ViewModelBuilder) builder).build();
      // If build() returns null, populate stops with this exception, and bindings added for
      // earlier messages stay in bc.
      if (item == null) {
        throw new NullPointerException(String.valueOf("Null viewModel provided"));
      }
      LayoutBinding binding = Layouts.bind(itemLayout, item);
      bc.bindings.add(binding);
    }
  }
}
