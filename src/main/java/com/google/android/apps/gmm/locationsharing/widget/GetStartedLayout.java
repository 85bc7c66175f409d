/*
 * Builds the declarative view tree for the shortcut configuration screen and supplies the rows of
 * its list. getLayout nests Node arrays under a vertical root: page logging params, a toolbar, a
 * frame that holds a scrolling RecyclerView and a shadow image, and a scrolling empty-state block
 * with an image, two texts and a button. Values that depend on data are read from a
 * ShortcutConfigModel, which is created on first use if no view model is set yet.
 * populateLayoutListAdapter fills the RecyclerView with one LocationSharingItemLayout binding over
 * the model's sharers.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.toolbar.GmmToolbarView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Every read of the view model casts it to ShortcutConfigModel, so a model of any other type fails
 * with a ClassCastException while the layout is built.
 */
public class GetStartedLayout extends ViewModelBinder {
  @Override
  protected final PropertyNode getLayout() {
    // The button's logging params are built first, although they are attached last, at button[12].
    EventCode buttonVe = EventCode.AU;
    ParamsBuilder2 buttonParamsBuilder = Ue3LoggingParams.builder();
    buttonParamsBuilder.clientLeafVe = buttonVe;
    Ue3LoggingParams buttonParams = buttonParamsBuilder.build();
    // The check only logs a warning and the params are used either way. It fires only when bf.a
    // holds for both server fields and no client leaf VE is set.
    if (bf.a(buttonParams.serverEi) && bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    // Eight slots, filled in order from root[0] to root[7]: four view properties, the page logging
    // params, then the toolbar, the list section and the empty section. Adding a child means
    // enlarging the array.
    Node[] root = new Node[8];
    // -1 and -2 match Android's MATCH_PARENT and WRAP_CONTENT layout sizes, 1 matches
    // LinearLayout's vertical orientation and 17 matches Gravity.CENTER.
    Integer matchParent = -1;
    root[0] = LayoutFactory.layoutWidth(matchParent);
    root[1] = LayoutFactory.layoutHeight(matchParent);
    Integer vertical = 1;
    root[2] = LayoutFactory.orientation(vertical);
    root[3] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    EventCode pageVe = EventCode.AR;
    ParamsBuilder2 pageParamsBuilder = Ue3LoggingParams.builder();
    pageParamsBuilder.clientLeafVe = pageVe;
    Ue3LoggingParams pageParams = pageParamsBuilder.build();
    if (bf.a(pageParams.serverEi) && bf.a(pageParams.serverVed) && pageParams.clientLeafVe == null) {
      Logger.warning("Attempted to build invalid UE3 params.");
    }
    // Attached to the root, so the whole screen is tagged with the page VE rather than only one
    // child.
    root[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, pageParams, NoOpBindingListener.noOpListener);
    Node[] toolbar = new Node[3];
    toolbar[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    toolbar[1] = LayoutFactory.layoutHeight(wrapContent);
    // Creates the view model on demand from the raw class of getViewModelType, unwrapping a
    // parameterized type first; once it is set, the same checks further down do nothing.
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The toolbar config is taken from the model when the layout is built; in
    // ShortcutConfigModelImpl each call builds a new ToolbarConfig.
    toolbar[2] = GmmToolbarView.toolbarProperties(((ShortcutConfigModel) viewModel).getToolbar());
    root[5] = GmmToolbarView.toolbar(toolbar);
    Node[] listSection = new Node[4];
    listSection[0] = LayoutFactory.layoutWidth(matchParent);
    listSection[1] = LayoutFactory.layoutHeight(wrapContent);
    Node[] listScroll = new Node[3];
    listScroll[0] = LayoutFactory.layoutWidth(matchParent);
    listScroll[1] = LayoutFactory.layoutHeight(wrapContent);
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    Node[] recyclerView = new Node[2];
    // Binds back to this layout with index 0; populateLayoutListAdapter ignores its index, so the
    // sharer rows are always what is added.
    recyclerView[0] = LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0));
    // A RecyclerView lays out no children without a layout manager, so the provider is set as a
    // property of the view.
    LinearLayoutManagerProvider layoutManager = new LinearLayoutManagerProvider();
    recyclerView[1] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManager,
        NoOpBindingListener.noOpListener);
    listScroll[2] = new ViewTypeNode(recyclerViewClass, recyclerView);
    // The RecyclerView node is wrapped in a scroll view, and that sits in the list section beside
    // the shadow image.
    listSection[2] = LayoutFactory.scrollViewBinder(listScroll);
    // Each size is packed into an int holding the value and its unit.
    listSection[3] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)),
        LayoutFactory.src(Integer.valueOf(R.drawable.generic_below_shadow)));
    // In a frame layout, later children are drawn over earlier ones, so the shadow image is drawn
    // over the scrolling list and does not sit below it.
    root[6] = LayoutFactory.frameLayoutBinder(listSection);
    Node[] emptySection = new Node[4];
    emptySection[0] = LayoutFactory.layoutWidth(matchParent);
    emptySection[1] = LayoutFactory.layoutHeight(matchParent);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The visibility of the empty-state section is driven by hasSharers(), so it follows whether
    // the sharer list has any entries.
    emptySection[2] = LayoutFactory.visibilityToggleGone(((ShortcutConfigModel) viewModel).hasSharers());
    Node[] emptyContent = new Node[9];
    emptyContent[0] = LayoutFactory.layoutWidth(matchParent);
    emptyContent[1] = LayoutFactory.layoutHeight(matchParent);
    emptyContent[2] = LayoutFactory.orientation(vertical);
    Integer center = 17;
    emptyContent[3] = LayoutFactory.layoutGravity(center);
    // Worked packing for margin 30: if the check on 30.0 fails, 3840.0 rounds to 3840, keeps its
    // low 24 bits, shifts left by 8 to 983040 and ORs with 0x11 to give 983057; otherwise the
    // literal 7681 is used, which is 30 << 8 | 1.
    emptyContent[4] = LayoutFactory.layoutMargin(new DimensionValue(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681));
    // The image fills the width at a packed height of 150, and FIT_CENTER scales the drawable to
    // fit inside that box without distortion.
    emptyContent[5] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(150.0)
        ? (com.google.common.o.a_2.a(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER),
        LayoutFactory.src(Integer.valueOf(R.drawable.img_friends_map_blue_dot)));
    // The headline text is centered inside a full-width view, so it stays centered however wide
    // the screen is.
    emptyContent[6] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.gravity(center),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000)),
        LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(22.0)
        ? (com.google.common.o.a_2.a(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5633)),
        LayoutFactory.text(AndroidResource.cachedString(R.string.SHORTCUT_CONFIG_MENU_NO_SHARERS_MESSAGE)));
    // The blurb keeps top and bottom margins of 20 and 30, which set it apart from the headline
    // above and the button below.
    emptyContent[7] = LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(matchParent),
        LayoutFactory.layoutHeight(wrapContent),
        LayoutFactory.gravity(center),
        LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
        LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(30.0)
        ? (com.google.common.o.a_2.a(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681)),
        LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(17.0)
        ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)),
        LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
        LayoutFactory.text(AndroidResource.cachedString(R.string.GET_STARTED_BLURB)));
    // Thirteen slots, filled in order from button[0] to button[12]; the last slot holds the
    // button's logging params, which were built at the start of the method.
    Node[] button = new Node[13];
    button[0] = LayoutFactory.layoutWidth(wrapContent);
    // Height 45 uses the same packing: the literal 11521 is 45 << 8 | 1, and the other branch
    // gives 5760 << 8 | 0x11 = 1474577.
    button[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(45.0)
        ? (com.google.common.o.a_2.a(5760.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 11521));
    button[2] = LayoutFactory.layoutGravity(center);
    button[3] = LayoutFactory.gravity(center);
    if (viewModel == null) {
      Type type = getViewModelType();
      viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    button[4] = VisualElements.visualElement(((ShortcutConfigModel) viewModel).openLocationSharing());
    button[5] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    button[6] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
        ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
    // The shared button style comes before the text size, background and text color set for this
    // button.
    button[7] = Typography.buttonStyle();
    button[8] = LayoutFactory.textSize(new DimensionValue(!com.google.common.o.a_2.a(18.0)
        ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
    button[9] = LayoutFactory.backgroundColor(Typography.quantumFlatBlueButtonBackground());
    button[10] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    button[11] = LayoutFactory.text(AndroidResource.cachedString(R.string.GET_STARTED_BUTTON_TITLE));
    button[12] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, buttonParams, NoOpBindingListener.noOpListener);
    // The button is a text view built from the thirteen nodes above, and it is the last child of
    // the empty-state content.
    emptyContent[8] = LayoutFactory.textViewBinder(button);
    emptySection[3] = LayoutFactory.linearLayoutBinder(emptyContent);
    // The scroll view lets the empty state scroll when its image, texts and button are taller than
    // the screen.
    root[7] = LayoutFactory.scrollViewBinder(emptySection);
    // The root linear layout is returned with all eight nodes.
    return LayoutFactory.linearLayoutBinder(root);
  }

  /**
   * Casts the model to ShortcutConfigModel and adds one LocationSharingItemLayout binding over its
   * whole sharer list. Index and context are not used, so every call adds the same binding.
   */
  @Override
  protected final void populateLayoutListAdapter(int index, ViewModel model, Context context, BindingContext2 bindingContext) {
    ShortcutConfigModel shortcutConfigModel = (ShortcutConfigModel) model;

    bindingContext.add(new LocationSharingItemLayout(), shortcutConfigModel.getSharers());
  }
}
