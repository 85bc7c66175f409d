/*
 * Builds the car search screen as a tree of property nodes under a root frame layout with three
 * children, in this order: a card holding a single-line search edit text, a text notice tied to a
 * limited connection, and a frame holding the paged result list and an elevated view. All values
 * come from one SearchViewModel. It is created lazily through ViewModelFactory the first time
 * getLayout needs it and is then kept in the inherited viewModel field. Text changes and editor
 * actions on the search box go to handlers the view model supplies.
 */
package com.google.android.apps.gmm.car.embedded.search.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.PagedListBindings;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.embedded.search.viewmodel.SearchViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public final class SearchLayout extends ViewModelBinder<SearchViewModel> {

  /**
   * The three view ids are assigned once at class initialization, each from its own
   * CurvularViews.getTotalCount() call in declaration order. titleId marks the edit text, actionId
   * the paged list, and iconId the elevated view.
   */
  private static final int titleId = CurvularViews.getTotalCount();
  private static final int actionId = CurvularViews.getTotalCount();
  private static final int iconId = CurvularViews.getTotalCount();

  @Override
  protected final PropertyNode getLayout() {
    // The root children are card, notice and list container, in that order; each index is filled
    // once below, and the array goes to frameLayoutBinder at the end.
    Node[] children = new Node[3];
    // Six styling properties come first, with the edit text nested into the card at index 6. Every
    // array here is sized to exactly the slots it fills, because an unfilled slot would reach its
    // binder as null.
    Node[] cardProperties = new Node[7];
    Integer matchParent = -1;
    cardProperties[0] = LayoutFactory.layoutWidth(matchParent);
    // The card has a fixed height and spans its parent's width (matchParent holds -1), with equal
    // start and end margins.
    cardProperties[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(
        !com.google.common.o.a_2.a(72.0)
            ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 18433));
    cardProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(
        !com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 4097));
    cardProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(
        !com.google.common.o.a_2.a(96.0)
            ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 24577));
    cardProperties[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(
        !com.google.common.o.a_2.a(96.0)
            ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 24577));
    cardProperties[5] = LayoutFactory.backgroundColor(CarStyles.yellowStyle);
    Node[] editTextProperties = new Node[11];
    editTextProperties[0] = LayoutFactory.id(Integer.valueOf(titleId));
    editTextProperties[1] = LayoutFactory.layoutWidth(matchParent);
    editTextProperties[2] = LayoutFactory.layoutHeight(matchParent);
    editTextProperties[3] = LayoutFactory.layoutMarginStart(new DimensionValue(
        !com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 2049));
    // Resource id 0 is passed as the background, which Android treats as no resource.
    editTextProperties[4] = LayoutFactory.backgroundRes(Integer.valueOf(0));
    editTextProperties[5] = TextStyles.textStyle(CarStyles.roseStyle, CarSizes.size32Dp);
    editTextProperties[6] = LayoutFactory.imeOptions(Integer.valueOf(3));
    Boolean trueValue = true;
    editTextProperties[7] = LayoutFactory.singleLine(trueValue);
    editTextProperties[8] = LayoutFactory.focusableInTouchMode(trueValue);
    // This null check is repeated before each viewModel access below; once the first check creates
    // the model, the later ones find it set and skip creation.
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (SearchViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    SearchViewModel currentViewModel = this.viewModel;
    // prepareCall() runs right before getAction() on the captured model, and the handler it
    // returns is bound to text changes of the edit text.
    ViewModelFactory.prepareCall();
    editTextProperties[9] = LayoutFactory.onTextChanged(currentViewModel.getAction());
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (SearchViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    // Editor actions from the keyboard are routed to the key callback binder taken from the view
    // model.
    editTextProperties[10] = LayoutFactory.onEditorAction(this.viewModel.getViewModelBinder());
    cardProperties[6] = LayoutFactory.editTextBinder(editTextProperties);
    children[0] = new ViewTypeNode(CardView.class, cardProperties);
    // The notice is sized to its content and placed inside the root frame by its layoutGravity and
    // bottom margin. Its visibility is bound to isLimitedConnection(), the same flag
    // SearchHeaderLayout binds.
    Node[] noticeProperties = new Node[7];
    Integer wrapContent = -2;
    noticeProperties[0] = LayoutFactory.layoutWidth(wrapContent);
    noticeProperties[1] = LayoutFactory.layoutHeight(wrapContent);
    noticeProperties[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(
        !com.google.common.o.a_2.a(96.0)
            ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 24577));
    noticeProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(81));
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (SearchViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    noticeProperties[4] =
        LayoutFactory.visibilityToggleVisible(this.viewModel.isLimitedConnection());
    noticeProperties[5] =
        TextStyles.textStyle(CarStyles.gradientBlueStyle, CarSizes.size26Dp);
    // The notice text is a string resource rendered through webViewHtml.
    noticeProperties[6] = LayoutFactory.webViewHtml(
        AndroidResource.stringValue(R.string.CAR_POOR_CONNECTION_SHOWING_LIMITED_RESULTS));
    children[1] = LayoutFactory.textViewBinder(noticeProperties);
    // The results container holds a top margin, the paged list and the elevated view; it is the
    // last root child.
    Node[] listContainerProperties = new Node[3];
    listContainerProperties[0] = LayoutFactory.layoutMarginTop(new DimensionValue(
        !com.google.common.o.a_2.a(96.0)
            ? (com.google.common.o.a_2.a(12288.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 24577));
    Node[] pagedListProperties = new Node[6];
    // The paged list carries actionId. Because children and padding are not clipped, its content
    // can draw into the padding and past its own bounds.
    pagedListProperties[0] = LayoutFactory.id(Integer.valueOf(SearchLayout.actionId));
    pagedListProperties[1] = LayoutFactory.paddingTop(new DimensionValue(
        !com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 257));
    pagedListProperties[2] = LayoutFactory.paddingEnd(CarSizes.iconSize96DpTint);
    Boolean falseValue = false;
    pagedListProperties[3] = LayoutFactory.clipChildren(falseValue);
    pagedListProperties[4] = LayoutFactory.clipToPadding(falseValue);
    if (this.viewModel == null) {
      Type type = getViewModelType();
      this.viewModel = (SearchViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType()
          : (Class) type);
    }
    pagedListProperties[5] =
        LayoutFactory.textColor(Evaluators.not(this.viewModel.isCardVisible()));
    listContainerProperties[1] = PagedListBindings.carPagedList(pagedListProperties);
    listContainerProperties[2] = LayoutFactory.viewBinder(
        LayoutFactory.elevation(new DimensionValue(
            !com.google.common.o.a_2.a(8.0)
                ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 2049)),
        LayoutFactory.id(Integer.valueOf(iconId)));
    children[2] = LayoutFactory.frameLayoutBinder(listContainerProperties);
    // The root is itself a frame layout, so its three children share one area and are positioned
    // only by their own margins and gravity.
    return LayoutFactory.frameLayoutBinder(children);
  }
}
