/*
 * Builds the declarative view tree for the guided-navigation card that a ContinueNavViewModel
 * drives: a maneuver pager with left and right arrows, a message text that can replace the pager,
 * and a mute button overlay. getLayout resolves a view model proxy into the cached field on first
 * use, then reads its getters to build bound expressions rather than plain values, so each
 * attribute follows the model when it changes. The tree is a root frame whose background tracks
 * maneuver highlighting, holding a fixed-width frame that stacks the content frame under the mute
 * button container.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import com.google.android.apps.gmm.base.views.viewpager.ArrowViewPager;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarWidgetProperty;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonLayout;
import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.car.views.CarArrowViewPager;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyExpression;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binds a ContinueNavViewModel through the proxy held in cachedViewModel; the two generated ids
 * are shared by every instance because they are static.
 */
public class GuidedNavLayout3 extends ViewModelBinder<ContinueNavViewModel>
{
  /**
   * Public so that other layouts can find the pager by id; it is also the child the content frame
   * shows when no message is displayed.
   */
  public static final int arrowPagerId = IdGenerator.generateId();
  /**
   * Despite its name, this id is given to the message text view, and the content frame selects it
   * to show the message instead of the pager.
   */
  private static final int arrowContainerId = IdGenerator.generateId();
  
  public GuidedNavLayout3() {}
  
  @Override
  protected final PropertyNode getLayout()
  {
    // The view model proxy is resolved lazily from the binder's type argument.
    if (cachedViewModel == null)
    {
      // The binder's view model type may be generic; for a type such as Foo<Bar>, only the raw
      // class Foo is passed to the factory, since the factory takes a Class.
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Reads the current maneuver through the proxy so the expression tracks whichever maneuver is
    // current, not one fixed value.
    ManeuverViewModel maneuver = cachedViewModel.get().getCurrentManeuver();
    // True only when a current maneuver exists and it reports itself highlighted; a null maneuver
    // yields false.
    Boolean maneuverHighlighted = Evaluators.and(Evaluators.not(Evaluators.isNull(maneuver)), maneuver.isHighlighted());
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The highlighted background is used only when the maneuver is highlighted and no message is
    // shown, so a message always sits on the default background.
    PropertyExpression background = Evaluators.selectExpression(
        Evaluators.and(maneuverHighlighted, Evaluators.not(cachedViewModel.get().isMessageShown())),
        LayoutFactory.backgroundDrawable((DrawableValue) CarStyles.highlightedBackground),
        LayoutFactory.backgroundDrawable((DrawableValue) CarStyles.defaultBackground));
    // Three nodes go into the content frame: the property that picks the visible child, the
    // message text, and the pager.
    Node[] children = new Node[3];
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean messageShown = cachedViewModel.get().isMessageShown();
    int textId = arrowContainerId;
    // Prepared ahead of the select below: the expression that makes the message text the visible
    // child.
    PropertyExpression showMessage = Evaluators.propertyValue(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(textId), NoOpBindingListener.noOpListener);
    int pagerId = arrowPagerId;
    // When isMessageShown is true the frame shows the child with arrowContainerId (the text);
    // otherwise it shows the pager with arrowPagerId. The select only works because those ids are
    // set on the two sibling nodes below.
    children[0] = Evaluators.selectExpression(messageShown, showMessage,
        Evaluators.propertyValue(CarWidgetProperty.CHOOSE_VISIBLE_CHILD, Integer.valueOf(pagerId), NoOpBindingListener.noOpListener));
    Node[] messageAttributes = new Node[6];
    messageAttributes[0] = LayoutFactory.id(Integer.valueOf(arrowContainerId));
    // -1 is Android's MATCH_PARENT, so the text and pager both fill the content frame.
    Integer matchParent = -1;
    messageAttributes[1] = LayoutFactory.layoutWidth(matchParent);
    messageAttributes[2] = LayoutFactory.layoutHeight(matchParent);
    // 17 is Android's Gravity.CENTER, centering the message text in its view.
    messageAttributes[3] = LayoutFactory.gravity(Integer.valueOf(17));
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    messageAttributes[4] = LayoutFactory.text(cachedViewModel.get().getMessage());
    messageAttributes[5] = TextStyles.createTextStyle(CarStyles.primaryTextColor, CarSizes.bodyTextSize);
    children[1] = LayoutFactory.textViewBinder(messageAttributes);
    // Ten pager attributes fill slots 0 to 9; any new attribute needs a larger array.
    Node[] pagerAttributes = new Node[10];
    pagerAttributes[0] = LayoutFactory.id(Integer.valueOf(arrowPagerId));
    pagerAttributes[1] = LayoutFactory.layoutWidth(matchParent);
    pagerAttributes[2] = LayoutFactory.layoutHeight(matchParent);
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean muteButtonVisible = cachedViewModel.get().isMuteButtonVisible();
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Swiping is allowed only when neither the mute button is visible nor swipe is locked. For
    // example, mute visible true and locked false gives or = true, so swipe is disabled.
    pagerAttributes[3] = ArrowViewPager.swipeEnabled(Evaluators.not(Evaluators.or(muteButtonVisible, cachedViewModel.get().isSwipeLocked())));
    // Each page is inflated with a new GuidedNavLayout, bound to one element of the maneuver list
    // below.
    pagerAttributes[4] = ArrowViewPager.pageLayout(new GuidedNavLayout());
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The pages come from getManeuvers, and the current page is bound to getCurrentManeuver, the
    // same value that drives the background highlight.
    pagerAttributes[5] = ArrowViewPager.pages(cachedViewModel.get().getManeuvers());
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    pagerAttributes[6] = ArrowViewPager.currentPage(cachedViewModel.get().getCurrentManeuver());
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Class<CarArrowViewPager> pagerClass = CarArrowViewPager.class;
    // The listener from the view model receives the pager's page-change events.
    pagerAttributes[7] = ArrowViewPager.pageChangeListener(cachedViewModel.get().getPageChangeListener());
    Node[] leftArrowAttributes = new Node[9];
    // -2 is Android's WRAP_CONTENT, so each arrow container is sized by its icon plus margins.
    Integer wrapContent = -2;
    leftArrowAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
    leftArrowAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 8388611 is Android's Gravity.START; the right arrow uses 8388613, Gravity.END, mirroring it.
    leftArrowAttributes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388611));
    leftArrowAttributes[3] = LayoutFactory.marginTop(CarSizes.standardSpacing);
    leftArrowAttributes[4] = LayoutFactory.marginBottom(CarSizes.standardSpacing);
    leftArrowAttributes[5] = LayoutFactory.marginEnd(CarSizes.standardSpacing);
    // Arrows can take focus only when the car reports a touchpad; the same flag chooses between
    // the two ripple backgrounds below.
    leftArrowAttributes[6] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    Boolean leftFocusNavigation = CarApiHolder.instance.hasTouchpad();
    DrawableValue leftFocusedBackground = CarIcons.rippleBackground(null, -1375731713, false, false);
    DrawableValue leftUnfocusedBackground = CarIcons.rippleBackground(null, 671088639, false, false);
    // ConditionalDrawable picks the first ripple when touchpad focus navigation is available and
    // the second otherwise.
    leftArrowAttributes[7] = LayoutFactory.backgroundDrawable(new ConditionalDrawable(leftFocusNavigation, leftFocusedBackground, leftUnfocusedBackground));
    Node[] leftIconAttributes = new Node[4];
    leftIconAttributes[0] = LayoutFactory.layoutWidthDimension((Sizeable) CarSizes.arrowIconSize);
    leftIconAttributes[1] = LayoutFactory.layoutHeightDimension((Sizeable) CarSizes.arrowIconSize);
    leftIconAttributes[2] = LayoutFactory.src(AndroidResource.drawableResource(R.drawable.car_only_ic_arrow_left_light));
    Boolean duplicateState = true;
    // With duplicateParentState set, the icon takes the pressed and focused state of its arrow
    // container, so both react together.
    leftIconAttributes[3] = LayoutFactory.duplicateParentStateEnabled(duplicateState);
    leftArrowAttributes[8] = LayoutFactory.imageViewBinder(leftIconAttributes);
    pagerAttributes[8] = ArrowViewPager.leftArrow(leftArrowAttributes);
    Node[] rightArrowAttributes = new Node[9];
    rightArrowAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
    rightArrowAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
    rightArrowAttributes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
    rightArrowAttributes[3] = LayoutFactory.marginTop(CarSizes.standardSpacing);
    rightArrowAttributes[4] = LayoutFactory.marginBottom(CarSizes.standardSpacing);
    rightArrowAttributes[5] = LayoutFactory.marginStart(CarSizes.standardSpacing);
    rightArrowAttributes[6] = LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()));
    Boolean rightFocusNavigation = CarApiHolder.instance.hasTouchpad();
    DrawableValue rightFocusedBackground = CarIcons.rippleBackground(null, -1375731713, false, false);
    DrawableValue rightUnfocusedBackground = CarIcons.rippleBackground(null, 671088639, false, false);
    rightArrowAttributes[7] = LayoutFactory.backgroundDrawable(new ConditionalDrawable(rightFocusNavigation, rightFocusedBackground, rightUnfocusedBackground));
    // Same icon as the left arrow's but built inline and pointing right; the container differs
    // only in END gravity and marginStart.
    rightArrowAttributes[8] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidthDimension((Sizeable) CarSizes.arrowIconSize),
        LayoutFactory.layoutHeightDimension((Sizeable) CarSizes.arrowIconSize),
        LayoutFactory.src(AndroidResource.drawableResource(R.drawable.car_only_ic_arrow_right_light)), LayoutFactory.duplicateParentStateEnabled(duplicateState));
    pagerAttributes[9] = ArrowViewPager.rightArrow(rightArrowAttributes);
    // The pager is created as the concrete CarArrowViewPager class, using the ArrowViewPager
    // attributes gathered above.
    children[2] = new ViewTypeNode(pagerClass, pagerAttributes);
    Node content = LayoutFactory.frameLayoutBinder(children);
    Node[] muteButtonAttributes = new Node[7];
    muteButtonAttributes[0] = LayoutFactory.layoutWidth(wrapContent);
    muteButtonAttributes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 8388661 is Android's Gravity.TOP combined with Gravity.END, placing the mute button in the
    // top end corner over the content.
    muteButtonAttributes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388661));
    muteButtonAttributes[3] = LayoutFactory.paddingBottom(CarSizes.standardSpacing);
    muteButtonAttributes[4] = LayoutFactory.paddingStart(CarSizes.standardSpacing);
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Visibility uses the same isMuteButtonVisible flag that disables pager swiping, so the pager
    // cannot be swiped while the mute button shows.
    muteButtonAttributes[5] = LayoutFactory.visibilityToggleVisible(cachedViewModel.get().isMuteButtonVisible());
    MuteButtonLayout muteButton = new MuteButtonLayout();
    if (cachedViewModel == null)
    {
      Type type = resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Includes MuteButtonLayout bound to the proxy's target view model, with no extra attributes.
    muteButtonAttributes[6] = LayoutFactory.include(muteButton, cachedViewModel.getTarget(), new Node[0]);
    Node muteButtonContainer = LayoutFactory.frameLayoutBinder(muteButtonAttributes);
    // The root carries the background expression; the inner frame with CarViewIds.viewIdSecond
    // fixes the card to the panel width and stacks content first, then the mute button on top.
    return LayoutFactory.frameLayoutBinder(LayoutFactory.id(Integer.valueOf(GuidedNavIds.nextViewId)), background,
        LayoutFactory.frameLayoutBinder(LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdSecond)), LayoutFactory.layoutWidthDimension((Sizeable) CarSizes.panelWidth),
            LayoutFactory.layoutHeightDimension((Sizeable) GuidedNavColors.lightColor), content, muteButtonContainer));
  }
}
