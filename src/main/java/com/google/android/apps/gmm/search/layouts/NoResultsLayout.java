/*
 * Builds the no-results panel from a RefinementsModel: a vertical, full-width white column that is
 * shown according to the model's isContentVisible value. From top to bottom it holds an
 * illustration, a centered title and message, a button, an add-a-place row with a prompt and a
 * link, and a second button for filtered searches. isFiltered selects the top margin and shows the
 * second button, and it hides the first button when add-a-place is also visible. Every model value
 * is read through one proxy that is created lazily and then reused.
 */
package com.google.android.apps.gmm.search.layouts;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.search.SearchModule;
import com.google.android.apps.gmm.search.model.RefinementsModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout shown when a search has no results.
 */
public class NoResultsLayout extends ViewModelBinder<RefinementsModel> {
  @Override
  protected final PropertyNode getLayout() {
    // Thirteen slots: seven container properties (visibility, orientation, width, background, top
    // margin, start padding and end padding), then the six child views in display order.
    Node[] nodes = new Node[13];
    // The proxy is built on first use from the binder's model type, taking the raw class when that
    // type is parameterized. Every later null check in this method finds the proxy already set and
    // reuses the same instance.
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    nodes[0] = LayoutFactory.visibility(viewModelProxy.isContentVisible());
    // Orientation 1 stacks the children vertically.
    nodes[1] = LayoutFactory.orientation(Integer.valueOf(1));
    Integer matchParent = -1;
    nodes[2] = LayoutFactory.layoutWidth(matchParent);

    // Background
    nodes[3] = LayoutFactory.background((DrawableValue) AndroidResource.cachedColor(R.color.google_white));
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // 24dp as a packed complex dimension.
    nodes[4] = Evaluators.selectNode(viewModelProxy.isFiltered(),
        LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
        LayoutFactory.layoutMarginTop(ModSpacing.createTouchTarget64()));
    // Start and end padding are both 60dp: 60 << 8 = 15360, plus unit 1, gives 15361. The rounding
    // branch applies only to fractional values, so it is not taken here.
    nodes[5] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
    nodes[6] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
        ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));

    // Image
    Node[] imageNodes = new Node[2];
    // The illustration is hidden whenever the binder reports landscape, leaving only the text and
    // the controls in the column.
    imageNodes[0] = LayoutFactory.hidden(ViewModelBinder.IS_LANDSCAPE);
    DefaultOptions iconOptions = DefaultOptions.DEFAULT;
    imageNodes[1] = LayoutFactory.imageDrawable(new IconDrawable(new Object[]{Integer.valueOf(R.raw.illy_unknown_error),
        iconOptions}, R.raw.illy_unknown_error, iconOptions));
    nodes[7] = LayoutFactory.imageView(imageNodes);
    Node[] titleNodes = new Node[5];
    titleNodes[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    Integer center = 17; // Center in view.
    titleNodes[1] = LayoutFactory.gravity(center);
    // The title has a 24dp margin above (6145) and a 2dp margin below (2 << 8 = 512, plus unit 1,
    // giving 513), which keeps it close to the message under it.
    titleNodes[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
    titleNodes[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
        ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleNodes[4] = LayoutFactory.text(viewModelProxy.getTitle());
    nodes[8] = LayoutFactory.textView(titleNodes);
    Node[] messageNodes = new Node[3];
    messageNodes[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
    messageNodes[1] = LayoutFactory.gravity(center);
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    messageNodes[2] = LayoutFactory.text(viewModelProxy.getMessage());
    nodes[9] = LayoutFactory.textView(messageNodes);
    Node[] buttonNodes = new Node[7];
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // filtered is read before the next proxy check. The button is hidden only when filtered and
    // isAddPlaceVisible are both true, so it shows when the search is unfiltered or add-a-place is
    // not visible.
    Boolean filtered = viewModelProxy.isFiltered();
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[0] = LayoutFactory.hidden(Evaluators.and(filtered, viewModelProxy.isAddPlaceVisible()));
    buttonNodes[1] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
    buttonNodes[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Button));
    buttonNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    buttonNodes[4] = LayoutFactory.gravity(center);
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The click handler and label come from the same onButtonClick and getButtonText getters that
    // the filtered-state button uses further down.
    buttonNodes[5] = LayoutFactory.onClick(viewModelProxy.onButtonClick());
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonNodes[6] = LayoutFactory.text(viewModelProxy.getButtonText());
    nodes[10] = LayoutFactory.textView(buttonNodes);

    // Add-A-Place controls.
    Node[] addPlaceNodes = new Node[6];
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The add-a-place row is a horizontal LinearLayout (orientation 0). Its visibility follows
    // isAddPlaceVisible, and it holds a prompt text followed by a tappable link, both drawn from
    // SearchModule resources.
    addPlaceNodes[0] = LayoutFactory.visibility(viewModelProxy.isAddPlaceVisible());
    addPlaceNodes[1] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
    addPlaceNodes[2] = LayoutFactory.orientation(Integer.valueOf(0));
    addPlaceNodes[3] = LayoutFactory.gravity(center);
    addPlaceNodes[4] = LayoutFactory.textView(LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2)),
        LayoutFactory.textResource(Integer.valueOf(SearchModule.NO_RESULT_ADD_NEW_PLACE_PROMPT)));
    Node[] addPlaceLinkNodes = new Node[9];
    addPlaceLinkNodes[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Button));
    // The link fills the row's height and centers its text vertically (gravity 16), so its touch
    // area spans the row's full minimum height.
    addPlaceLinkNodes[1] = LayoutFactory.layoutHeight(matchParent);
    addPlaceLinkNodes[2] = LayoutFactory.gravity(Integer.valueOf(16));
    addPlaceLinkNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    // A 5dp start padding separates the link from the prompt: 5 << 8 = 1280, plus unit 1, gives
    // 1281.
    addPlaceLinkNodes[4] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
        ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    addPlaceLinkNodes[5] = LayoutFactory.onClick(viewModelProxy.onAddPlaceClick());
    addPlaceLinkNodes[6] = LayoutFactory.textResource(SearchModule.NO_RESULT_ADD_NEW_PLACE_LINK);
    // The link stays on one line and is cut with an ellipsis at its end when the row is too narrow
    // for it.
    addPlaceLinkNodes[7] = LayoutFactory.singleLine(Boolean.valueOf(true));
    addPlaceLinkNodes[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    addPlaceNodes[5] = LayoutFactory.textView(addPlaceLinkNodes);
    nodes[11] = LayoutFactory.linearLayout(addPlaceNodes);
    Node[] filteredButtonNodes = new Node[7];
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This second button is visible when the search is filtered. It uses a different text
    // appearance from the first button but the same click handler and label.
    filteredButtonNodes[0] = LayoutFactory.visibility(viewModelProxy.isFiltered());
    filteredButtonNodes[1] = LayoutFactory.minHeight(ModSpacing.createTouchTarget48());
    filteredButtonNodes[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
    filteredButtonNodes[3] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_blue600));
    filteredButtonNodes[4] = LayoutFactory.gravity(center);
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    filteredButtonNodes[5] = LayoutFactory.onClick(viewModelProxy.onButtonClick());
    if (viewModelProxy == null) {
      Type type = getModelType();
      viewModelProxy = (RefinementsModel) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    filteredButtonNodes[6] = LayoutFactory.text(viewModelProxy.getButtonText());
    nodes[12] = LayoutFactory.textView(filteredButtonNodes);
    // The column is returned as a LinearLayout whose properties and children follow the order of
    // the nodes array.
    return LayoutFactory.linearLayout(nodes);
  }
}
