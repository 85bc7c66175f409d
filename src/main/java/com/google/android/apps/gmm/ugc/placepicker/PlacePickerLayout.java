/*
 * Lays out the whole picker as a stack of seven children: header text, a progress bar, a scrolling
 * list of place rows, an error panel with a retry button, a somewhere-else button and a close
 * button. The view model's three flags decide which middle parts show: a() the progress bar, c()
 * the list and the somewhere-else button, and b() the error panel. Clicks go to e() for retry, f()
 * for somewhere else and g() for close, and addChildren adds one row per item.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import android.content.Context;
import android.view.Gravity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.ChildSlot;
import com.google.android.libraries.curvular.CustomProperties;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/** ViewModelBinder for the PlacePicker. */
public class PlacePickerLayout extends ViewModelBinder {

  @Override
  protected final PropertyNode getLayout() {
    // There are seven root slots; children are filled by index and the root binder receives them
    // in that order.
    Node[] root = new Node[7];
    root[0] = Layouts.orientation(1);
    // Fixed header text from a string resource; it has no visibility toggle, so it shows in every
    // state.
    root[1] = Layouts.textViewBinder(
        Layouts.layoutGravity(Dimensions.mediumIconSize()),
        Layouts.layoutMargin(Dimensions.tinySize()),
        Layouts.textColor(AndroidResource.cachedColor(R.color.qu_grey_700)),
        Layouts.text(AndroidResource.cachedString(R.string.IAMHERE_SELECT_PLACE)));

    Node[] progressBar = new Node[4];
    // Lazily creates the view-model proxy from the declared view-model type, using the raw class
    // if that type is parameterized, and keeps it in the field. Every later block repeats this
    // guard, so any property can be read first without a null proxy.
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The progress bar shows while a() is true, which is while the state is idle or loading.
    progressBar[0] = Layouts.visibilityToggleVisible(((PlacePickerViewModel) viewModelProxy).a());
    progressBar[1] = Layouts.layoutGravity(1);
    // 48dp, packed as a complex dimension value
    progressBar[2] = Layouts.layoutWidth((Sizeable) new DimensionValue(
        !com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12289));
    progressBar[3] = Layouts.layoutHeightSize((Sizeable) new DimensionValue(
        !com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 12289));
    root[2] = Layouts.progressBarBinder(progressBar);

    Node[] scrollView = new Node[3];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The list is visible only in the loaded state, the same flag that shows the somewhere-else
    // button.
    scrollView[0] = Layouts.visibilityToggleVisible(((PlacePickerViewModel) viewModelProxy).c());
    // Weight 1 gives the scroll view the height its siblings leave over.
    scrollView[1] = Layouts.layoutWeight(1.0f);
    Node[] itemList = new Node[3];
    itemList[0] = Layouts.orientation(1);
    itemList[1] = Layouts.layoutHeight(-2);
    // Child slot 0 is filled by addChildren, with one bound row per item from d().
    itemList[2] = Layouts.childViews(new ChildSlot(this, 0));
    scrollView[2] = Layouts.linearLayoutBinder(itemList);
    root[3] = Layouts.scrollViewBinder(scrollView);

    Node[] errorView = new Node[10];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The error panel shows only in the error state.
    errorView[0] = Layouts.visibilityToggleVisible(((PlacePickerViewModel) viewModelProxy).b());
    errorView[1] = Layouts.orientation(1);
    errorView[2] = Layouts.layoutHeight(-2);
    errorView[3] = Layouts.padding(Dimensions.mediumSize());
    errorView[4] = Layouts.gravity(1);
    errorView[5] = Layouts.style(Typography.primaryTextProperty());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The whole panel and the retry button inside it both call e(), so a tap anywhere on the panel
    // retries.
    errorView[6] = Layouts.onClick(((PlacePickerViewModel) viewModelProxy).e());
    errorView[7] = Layouts.src(
        Layouts.drawableOf(
            AndroidResource.tintedDrawable(
                R.drawable.ic_qu_warning,
                AndroidResource.cachedColor(R.color.qu_google_red_500))));
    errorView[8] = Layouts.textViewBinder(
        Layouts.visibilityToggleGone(-2),
        Layouts.text(AndroidResource.cachedString(R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY)));
    Node[] retryButton = new Node[8];
    retryButton[0] = Layouts.visibilityToggleGone(-2);
    // 26dp, packed as a complex dimension value
    retryButton[1] = Layouts.minHeight(new DimensionValue(
        !com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6657));
    retryButton[2] = Layouts.text(AndroidResource.cachedString(R.string.GENERIC_TRY_AGAIN_BUTTON));
    retryButton[3] = Typography.buttonStyle();
    // 14sp, packed as a complex dimension value
    retryButton[4] = Layouts.layoutMarginTop(new DimensionValue(
        !com.google.common.o.a_2.a(14.0)
            ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12
            : 3586));
    retryButton[5] = Layouts.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    retryButton[6] = Layouts.style(Typography.primaryTextProperty());
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Retry resets the state to idle and asks the fragment to fetch places again (see e()).
    retryButton[7] = Layouts.onClick(((PlacePickerViewModel) viewModelProxy).e());
    errorView[9] = Layouts.textViewBinder(retryButton);
    root[4] = Layouts.linearLayoutBinder(errorView);

    Node[] somewhereElseButton = new Node[7];
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Shown only when places are loaded; f() ignores clicks in any other state as well.
    somewhereElseButton[0] = Layouts.visibilityToggleVisible(((PlacePickerViewModel) viewModelProxy).c());
    somewhereElseButton[1] = Layouts.padding(Dimensions.mediumIconSize());
    // Its logging params carry only a fixed client leaf event code, with no server ids, unlike
    // list rows, which merge per-place click-tracking info.
    ParamsBuilder2 somewhereElseBuilder = Ue3LoggingParams.builder();
    somewhereElseBuilder.clientLeafVe = EventCode.PLACE_PICKER_SOMEWHERE_ELSE;
    Ue3LoggingParams somewhereElseParams = somewhereElseBuilder.build();
    // Same guard as in PlacePickerItem.c(): an invalid combination is logged and the params are
    // still attached.
    if (bf.a(somewhereElseParams.serverEi) && bf.a(somewhereElseParams.serverVed)
        && somewhereElseParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    somewhereElseButton[2] = CustomProperties.of(ViewPropertyKey.UE3_PARAMS, somewhereElseParams,
        Evaluators.CONSTANT);
    somewhereElseButton[3] = Layouts.style(Typography.primaryTextProperty());
    somewhereElseButton[4] = Layouts.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
    somewhereElseButton[5] = Layouts.text(AndroidResource.cachedString(R.string.IAMHERE_SOMEWHERE_ELSE));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // f() moves the state from loaded to loading and launches the place picker, and it restores
    // the loaded state if launching throws.
    somewhereElseButton[6] = Layouts.onClick(((PlacePickerViewModel) viewModelProxy).f());
    root[5] = Layouts.textViewBinder(somewhereElseButton);

    Node[] closeButton = new Node[9];
    // Unlike the list, error and somewhere-else views, the close button's visibility reads no
    // view-model flag.
    closeButton[0] = Layouts.visibilityToggleGone(-1);
    closeButton[1] = Layouts.gravity(Gravity.END);
    closeButton[2] = Layouts.padding(Dimensions.mediumIconSize());
    ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder();
    closeBuilder.clientLeafVe = EventCode.PLACE_PICKER_CLOSE;
    Ue3LoggingParams closeParams = closeBuilder.build();
    // Same invalid-params check as for the somewhere-else button.
    if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    closeButton[3] = CustomProperties.of(ViewPropertyKey.UE3_PARAMS, closeParams, Evaluators.CONSTANT);
    closeButton[4] = Layouts.style(Typography.quantumBlueBackground());
    closeButton[5] = Typography.buttonStyle();
    closeButton[6] = Layouts.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
    closeButton[7] = Layouts.text(AndroidResource.cachedString(R.string.CLOSE_BUTTON));
    if (viewModelProxy == null) {
      Type type = getViewModelType();
      viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // g() dismisses the fragment with null, that is, without a chosen place.
    closeButton[8] = Layouts.onClick(((PlacePickerViewModel) viewModelProxy).g());
    root[6] = Layouts.textViewBinder(closeButton);
    return Layouts.linearLayoutBinder(root);
  }

  @Override
  protected final void addChildren(int slot, ViewModel viewModel, Context context, BindingSpec spec) {
    for (PlacePickerItemViewModel item : ((PlacePickerViewModel) viewModel).d()) {
      PlacePickerItemLayout itemLayout = new PlacePickerItemLayout();
      // A null item aborts the loop with a NullPointerException, and rows bound before it have
      // already been appended to spec.children.
      if (item == null) {
        throw new NullPointerException("Null viewModel provided");
      }
      LayoutBinding binding = Layouts.bind(itemLayout, item);
      spec.children.add(binding);
    }
  }
}
