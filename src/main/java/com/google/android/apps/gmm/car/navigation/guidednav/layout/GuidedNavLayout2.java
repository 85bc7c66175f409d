/*
 * Builds, for the car guided-navigation card, a tree of view nodes whose visibility, text and
 * sizes are bound to a ContinueNavViewModel and to its maneuver sub-model. getLayout assembles the
 * tree bottom-up: the maneuver icon and a row of distance label, separator and step cue go into
 * one frame, and an animated instruction label goes into another. Both sit in a content frame that
 * is hidden while a message is shown, and that frame shares the card with the message text, an
 * icon and a touchpad focus overlay. Every binding reads the view model held in cachedViewModel,
 * which is created lazily by getManeuverViewModel or by the inline null checks before its first
 * use. Checks against CardSize.HOVER switch sizes, orientation, padding and line counts between
 * the hover card and the regular card.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.car.binding.CarIcons;
import com.google.android.apps.gmm.car.binding.CarViewIds;
import com.google.android.apps.gmm.car.binding.CarSizes;
import com.google.android.apps.gmm.car.binding.CarStyles;
import com.google.android.apps.gmm.car.binding.ConditionalDrawable;
import com.google.android.apps.gmm.car.binding.TextStyles;
import com.google.android.apps.gmm.car.api.CarApiHolder;
import com.google.android.apps.gmm.car.navigation.guidednav.api.CardSize;
import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.base.bindings.VisualElements;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.ManeuverViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.ManeuverImageView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.StepCueView;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.LayoutConfig;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewBindings;
import com.google.android.apps.gmm.navigation.ui.guidednav.views.NavViewProperty;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for ContinueNavViewModel whose only job is to return the node tree from getLayout; the
 * view model it binds is created on demand and then reused for the rest of the build.
 */
public class GuidedNavLayout2 extends ViewModelBinder<ContinueNavViewModel> {
  // Whole-number dimensions use the compact encoding, others a rounded fixed-point one.
	private static final LayoutConfig layoutConfig = new LayoutConfig(new DimensionValue(!DoubleMath.isMathematicalInteger(28.0D)?
    	(DoubleMath.roundToInt(3584.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 7169), new DimensionValue(!DoubleMath.isMathematicalInteger(28.0D)?
    	(DoubleMath.roundToInt(3584.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 7169), new DimensionValue(!DoubleMath.isMathematicalInteger(28.0D)?
            	(DoubleMath.roundToInt(3584.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 7169), new DimensionValue(!DoubleMath.isMathematicalInteger(28.0D)?
            	(DoubleMath.roundToInt(3584.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 7169), new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D)?
                	(DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1), 1.0F, false, CarStyles.translucentBlueStyle, 1.0F, 1.0F, 1.0F, FontFamily.CONDENSED, 2, new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D)?
                    	(DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1));

  /**
   * Returns the maneuver sub-model that most bindings in getLayout read. On the first call it
   * resolves the view model type, takes the raw class if that type is parameterized, and has
   * ViewModelFactory create the instance; later calls reuse cachedViewModel.
   */
  @f.a.a_2
  private final ManeuverViewModel getManeuverViewModel() {
    if (this.cachedViewModel == null)
    {
      Type localType = resolveViewModelType();
      // A parameterized type is not itself a Class, so its raw type is used; a plain type is cast
      // directly.
      this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType instanceof ParameterizedType ? (Class)((ParameterizedType)localType).getRawType() : (Class)localType));
    }
    return this.cachedViewModel.getViewModel().getManeuver();
  }
  
  @Override
  protected final PropertyNode getLayout() {
    // Maneuver icon node. Its size and margin guards test whole numbers, so width and height both
    // receive 12289 (from 48.0) and the margin receives 2049 (from 8.0).
    Node[] arrayOfNode1 = new Node[7];
    arrayOfNode1[0] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)?(DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289));
    arrayOfNode1[1] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(48.0D)?(DoubleMath.roundToInt(6144.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 12289));
    arrayOfNode1[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
    arrayOfNode1[3] = LayoutFactory.layoutMargin(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D)?(DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049));
    // The icon shows only when the maneuver is non-empty and highlighted; a non-empty but
    // unhighlighted maneuver hides the icon while the row beside it can still show.
    arrayOfNode1[4] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(Evaluators.not(Evaluators.isEmpty3(getManeuverViewModel())), getManeuverViewModel().isHighlighted()));
    // When the maneuver is empty, MANEUVER is bound to null instead of reading getRouteIconModel.
    // The distance label, step cue and instruction text below follow the same empty-first pattern.
    arrayOfNode1[5] = Evaluators.selectExpression(Evaluators.isEmpty3(getManeuverViewModel()), Evaluators.createExpression(NavViewProperty.MANEUVER, null, NavViewBindings.NAV_VIEW_BINDER), Evaluators.createExpression(NavViewProperty.MANEUVER, getManeuverViewModel().getRouteIconModel(), NavViewBindings.NAV_VIEW_BINDER));
    arrayOfNode1[6] = Evaluators.createExpression(NavViewProperty.MANEUVER_COLOR, CarStyles.maneuverColor, NavViewBindings.NAV_VIEW_BINDER);
    ViewTypeNode localViewTypeNode = new ViewTypeNode(ManeuverImageView.class, arrayOfNode1);
    Node[] arrayOfNode2 = new Node[6];
    arrayOfNode2[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode2[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // This frame is gone if the maneuver is empty or animated, and the animated-instruction frame
    // below is visible only if it is non-empty and animated. At most one of the two shows, and
    // neither shows for an empty maneuver.
    arrayOfNode2[2] = LayoutFactory.visibilityToggleGone(Evaluators.or(Evaluators.isEmpty3(getManeuverViewModel()), getManeuverViewModel().isAnimated()));
    arrayOfNode2[3] = LayoutFactory.layoutGravity(Integer.valueOf(8388611));
    arrayOfNode2[4] = localViewTypeNode;
    // Each of these guards creates the view model only when cachedViewModel is still null, so the
    // direct reads after it never dereference null. Once the field is set, the guards do nothing.
    if (this.cachedViewModel == null) {
    	Type localType5 = resolveViewModelType();
        this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType5 instanceof ParameterizedType?(Class)((ParameterizedType)localType5).getRawType():(Class)localType5));      
    }
    // The row's orientation takes the first value on a HOVER card and the second otherwise; the
    // children below move their zero-size, weighted dimension to match.
    Property2 ev = Evaluators.selectExpression(this.cachedViewModel.evaluate(CardSize.HOVER),
            LayoutFactory.orientation(Integer.valueOf(1)),
            LayoutFactory.orientation(Integer.valueOf(0)));
    if (this.cachedViewModel == null) {
    	Type localType6 = resolveViewModelType();
        this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType6 instanceof ParameterizedType?(Class)((ParameterizedType)localType6).getRawType():(Class)localType6));
    }
    // Distance label: on HOVER it gets height 0 and weight 1, otherwise natural height and weight
    // 0. It is visible when the maneuver is non-empty and enabled, and it keeps one line because
    // desired and minimum text size are both CarSizes.textSize with a minimum horizontal scale of
    // 1.
    ViewTypeNode localViewTypeNode1 = new ViewTypeNode(SqueezedLabelView.class, new Node[] {
        Evaluators.selectNode(this.cachedViewModel.evaluate(CardSize.HOVER), new CompositeProperty(new Node[] { LayoutFactory.layoutHeight(Integer.valueOf(0)), LayoutFactory.layoutWeight(Float.valueOf(1.0F)) }), new CompositeProperty(new Node[] { LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutWeight(Float.valueOf(0.0F)) })), LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutGravity(Integer.valueOf(8388627)), LayoutFactory.gravity(Integer.valueOf(16)), 
        LayoutFactory.visibilityToggleVisible(Evaluators.andPair(Evaluators.not(Evaluators.isEmpty3(getManeuverViewModel())), getManeuverViewModel().isEnabled())), 
        Evaluators.selectExpression(Evaluators.isEmpty3(getManeuverViewModel()), LayoutFactory.text(""), LayoutFactory.text(getManeuverViewModel().getDistanceLabel())), TextStyles.createTextStyle(CarStyles.primaryTextColor), 
        
        Evaluators.createExpression(ViewPropertyKey.DESIRED_TEXT_SIZE, CarSizes.textSize, NoOpBindingListener.INSTANCE), Evaluators.createExpression(ViewPropertyKey.MIN_TEXT_SIZE, CarSizes.textSize, NoOpBindingListener.INSTANCE), Evaluators.createExpression(ViewPropertyKey.MIN_SCALE_X, Float.valueOf(1.0F), NoOpBindingListener.INSTANCE), LayoutFactory.maxLines(1)
      });
    if (this.cachedViewModel == null) {
    	Type localType7 = resolveViewModelType();
      	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType7 instanceof ParameterizedType?(Class)((ParameterizedType)localType7).getRawType():(Class)localType7));
    }
    // Step cue: weight 1 in both sizes, with the zero dimension on height for HOVER and on width
    // otherwise, so it takes the remaining space along the weighted axis. It is visible when the
    // maneuver is non-empty and selected, gets the shared layoutConfig as its style, and has two
    // lines disallowed.
    ViewTypeNode localViewTypeNode2 = new ViewTypeNode(StepCueView.class, new Node[] {  
    	Evaluators.selectNode(this.cachedViewModel.evaluate(CardSize.HOVER), new CompositeProperty(new Node[] { LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(0)) }), new CompositeProperty(new Node[] { LayoutFactory.layoutWidth(Integer.valueOf(0)), LayoutFactory.layoutHeight(Integer.valueOf(-2)) })), 
    	LayoutFactory.layoutWeight(Float.valueOf(1.0F)), LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.gravity(Integer.valueOf(16)), 
        LayoutFactory.visibilityToggleVisible(Evaluators.andPair(Evaluators.not(Evaluators.isEmpty3(getManeuverViewModel())), getManeuverViewModel().isSelected())), 
        Evaluators.createExpression(NavViewProperty.ALLOW_TWO_LINES, Boolean.valueOf(false), NavViewBindings.NAV_VIEW_BINDER), 
        Evaluators.createExpression(NavViewProperty.TEXT_COLOR, CarStyles.primaryTextColor, NavViewBindings.NAV_VIEW_BINDER), Evaluators.createExpression(NavViewProperty.INCLUDE_FONT_PADDING, Boolean.valueOf(false), NavViewBindings.NAV_VIEW_BINDER), 
        Evaluators.createExpression(NavViewProperty.STEP_CUE_VIEW_STYLE, layoutConfig, NavViewBindings.NAV_VIEW_BINDER), 
        Evaluators.selectExpression(Evaluators.isEmpty3(getManeuverViewModel()), Evaluators.createExpression(NavViewProperty.STEP_CUE, null, NavViewBindings.NAV_VIEW_BINDER), 
        	Evaluators.createExpression(NavViewProperty.STEP_CUE, getManeuverViewModel().getCardModel(), NavViewBindings.NAV_VIEW_BINDER)) 
      });
    // The separator needs all four conditions: not HOVER, non-empty, enabled and selected. Enabled
    // also gates the distance label and selected gates the step cue, so the dot shows only between
    // two visible neighbours. For example, enabled true and selected false shows the label alone
    // with no dot.
    Boolean[] arrayOfBooleans = new Boolean[4];
    if (this.cachedViewModel == null) {
    	Type localType9 = resolveViewModelType();
    	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType9 instanceof ParameterizedType?(Class)((ParameterizedType)localType9).getRawType():(Class)localType9));      
    }
    arrayOfBooleans[0] = Evaluators.not(this.cachedViewModel.evaluate(CardSize.HOVER));
    arrayOfBooleans[1] = Evaluators.not(Evaluators.isEmpty3(getManeuverViewModel()));
    arrayOfBooleans[2] = getManeuverViewModel().isEnabled();
    arrayOfBooleans[3] = getManeuverViewModel().isSelected();
    Boolean localBoolean = Evaluators.and(arrayOfBooleans);
    if (this.cachedViewModel == null) {
    	Type localType10 = resolveViewModelType();
    	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType10 instanceof ParameterizedType?(Class)((ParameterizedType)localType10).getRawType():(Class)localType10));
    }
    // The row reserves contentMarginTop above and iconSize at its end. Its side padding is 2049 on
    // both sides for HOVER (8.0 guard) and 1 otherwise (0.0 guard). Its children are the distance
    // label, the " · " separator text and the step cue, in that order.
    arrayOfNode2[5] = LayoutFactory.linearLayoutBinder(ev, LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutMarginTop(CarSizes.contentMarginTop), LayoutFactory.layoutMarginEnd(CarSizes.iconSize), 
    	Evaluators.selectNode(this.cachedViewModel.evaluate(CardSize.HOVER), new CompositeProperty(new Node[] { LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D)?
            	(DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049)), LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D)?
                	(DoubleMath.roundToInt(1024.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 2049)) }), new CompositeProperty(new Node[]{ LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D)?
                        	(DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1)), LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D)?
                                	(DoubleMath.roundToInt(0.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 1)) })), 
    	LayoutFactory.gravity(Integer.valueOf(8388627)), 
    	localViewTypeNode1, LayoutFactory.textViewBinder(LayoutFactory.layoutWidth(Integer.valueOf(-2)), LayoutFactory.layoutHeight(Integer.valueOf(-2)), LayoutFactory.layoutGravity(Integer.valueOf(16)), LayoutFactory.visibilityToggleVisible(localBoolean), 
            LayoutFactory.text(" \u00b7 "), TextStyles.createTextStyle(CarStyles.primaryTextColor, CarSizes.textSize)), localViewTypeNode2);
    
    // The static maneuver frame holds the icon at index 4 and the row at index 5, after its
    // sizing, visibility and gravity nodes.
    Node propertyNode = LayoutFactory.frameLayoutBinder(arrayOfNode2);
    // Content frame; it is gone while a message is shown, and the message text below uses the
    // opposite rule, so the two never show together.
    Node[] arrayOfNode5 = new Node[5];
    arrayOfNode5[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode5[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    if (this.cachedViewModel == null) {
    	Type localType11 = resolveViewModelType();
    	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType11 instanceof ParameterizedType?(Class)((ParameterizedType)localType11).getRawType():(Class)localType11));      
    }
    arrayOfNode5[2] = LayoutFactory.visibilityToggleGone(this.cachedViewModel.getViewModel().isMessageShown());
    if (this.cachedViewModel == null) {
    	Type localType12 = resolveViewModelType();
    	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType12 instanceof ParameterizedType?(Class)((ParameterizedType)localType12).getRawType():(Class)localType12));      
    }
    // The instruction label allows two lines on a HOVER card and one line otherwise.
    Property2 ev1 = Evaluators.selectExpression(this.cachedViewModel.evaluate(CardSize.HOVER), LayoutFactory.maxLines(Integer.valueOf(2)), LayoutFactory.maxLines(Integer.valueOf(1)));
    Node[] arrayOfNode6 = new Node[4];
    arrayOfNode6[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode6[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    // This frame carries the animated instruction and is visible only for a non-empty, animated
    // maneuver.
    arrayOfNode6[2] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(Evaluators.not(Evaluators.isEmpty3(getManeuverViewModel())), getManeuverViewModel().isAnimated()));
    Node[] arrayOfNode7 = new Node[12];
    arrayOfNode7[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
    arrayOfNode7[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
    arrayOfNode7[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388627));
    arrayOfNode7[3] = LayoutFactory.layoutMarginStart(CarSizes.textMarginStart);
    arrayOfNode7[4] = LayoutFactory.layoutMarginEnd(CarSizes.iconSize);
    // An empty maneuver yields empty text instead of a read of getInstructionText.
    arrayOfNode7[5] = Evaluators.selectExpression(Evaluators.isEmpty3(getManeuverViewModel()), LayoutFactory.text(""), LayoutFactory.text(getManeuverViewModel().getInstructionText()));
    arrayOfNode7[6] = TextStyles.defaultStyle;
    arrayOfNode7[7] = LayoutFactory.textColor(CarStyles.primaryTextColor);
    // The desired-size guard tests 40.0, a whole number, so 10241 is passed; the minimum-size
    // guard tests 28.0 and passes 7169. Together with a minimum horizontal scale of 1, these bound
    // how far the label may shrink its text.
    arrayOfNode7[8] = Evaluators.createExpression(ViewPropertyKey.DESIRED_TEXT_SIZE, new DimensionValue(!DoubleMath.isMathematicalInteger(40.0D)?
    	(DoubleMath.roundToInt(5120.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 10241), NoOpBindingListener.INSTANCE);
    arrayOfNode7[9] = Evaluators.createExpression(ViewPropertyKey.MIN_TEXT_SIZE, new DimensionValue(!DoubleMath.isMathematicalInteger(28.0D)?
    	(DoubleMath.roundToInt(3584.0D, RoundingMode.HALF_EVEN) & 0xFFFFFF) << 8 | 0x11 : 7169), NoOpBindingListener.INSTANCE);
    arrayOfNode7[10] = Evaluators.createExpression(ViewPropertyKey.MIN_SCALE_X, Float.valueOf(1.0F), NoOpBindingListener.INSTANCE);
    arrayOfNode7[11] = ev1;
    // The label reserves the same iconSize at its end as the row does, and it starts after
    // CarSizes.textMarginStart.
    arrayOfNode6[3] = new ViewTypeNode(SqueezedLabelView.class, arrayOfNode7);
    arrayOfNode5[3] = LayoutFactory.frameLayoutBinder(arrayOfNode6);
    arrayOfNode5[4] = propertyNode;
    // The finished content frame holds the animated frame first and the static maneuver frame
    // second; it becomes one child of the card.
    Node localNode2 = LayoutFactory.frameLayoutBinder(arrayOfNode5);
    Node[] arrayOfNode8 = new Node[6];
    arrayOfNode8[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
    arrayOfNode8[1] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
    if (this.cachedViewModel == null) {
    	Type localType13 = resolveViewModelType();
    	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType13 instanceof ParameterizedType?(Class)((ParameterizedType)localType13).getRawType():(Class)localType13));      
    }
    // The message text is visible exactly when isMessageShown holds, which is the inverse of the
    // content frame's rule.
    arrayOfNode8[2] = LayoutFactory.visibilityToggleVisible(this.cachedViewModel.getViewModel().isMessageShown());
    arrayOfNode8[3] = LayoutFactory.gravity(Integer.valueOf(17));
    if (this.cachedViewModel == null) {
    	Type localType14 = resolveViewModelType();
    	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType14 instanceof ParameterizedType?(Class)((ParameterizedType)localType14).getRawType():(Class)localType14));      
    }
    // The message text is read once, when the layout is built, from the view model's getMessage.
    arrayOfNode8[4] = LayoutFactory.text(this.cachedViewModel.getViewModel().getMessage());
    arrayOfNode8[5] = TextStyles.createTextStyle(CarStyles.primaryTextColor, CarSizes.textSize);
    Node propertyNode3 = LayoutFactory.textViewBinder(arrayOfNode8);
    // Trailing icon sized iconSize on both axes and tinted with the primary text color; the row
    // and the instruction label both keep the same iconSize free at their ends.
    Node imageView1 = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth((Sizeable) CarSizes.iconSize), LayoutFactory.layoutHeight((Sizeable) CarSizes.iconSize), LayoutFactory.layoutGravity(Integer.valueOf(8388629)), LayoutFactory.scaleType(ImageView.ScaleType.CENTER), LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.car_only_ic_expand_more_36, CarStyles.primaryTextColor)));
    // Two background candidates that differ only in base color (regular here, alternate in the
    // next line). Each chooses between two DayNightDrawable pairs by hasTouchpad, which is read
    // once at build time and wrapped as a plain Boolean.
    Property2 property2 = LayoutFactory.backgroundDrawable(new ConditionalDrawable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()), new DayNightDrawable(CarIcons.rippleBackground(CarStyles.backgroundColor, -1384273465, true, false), CarIcons.rippleBackground(CarStyles.backgroundColor, -1375731713, true, false)), new DayNightDrawable(CarIcons.rippleBackground(CarStyles.backgroundColor, 385875968, true, false), CarIcons.rippleBackground(CarStyles.backgroundColor, 671088639, true, false))));
    Property2 property3 = LayoutFactory.backgroundDrawable(new ConditionalDrawable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad()), new DayNightDrawable(CarIcons.rippleBackground(CarStyles.alternateBackgroundColor, -1384273465, true, false), CarIcons.rippleBackground(CarStyles.alternateBackgroundColor, -1375731713, true, false)), new DayNightDrawable(CarIcons.rippleBackground(CarStyles.alternateBackgroundColor, 385875968, true, false), CarIcons.rippleBackground(CarStyles.alternateBackgroundColor, 671088639, true, false))));
    if (this.cachedViewModel == null) {
    	Type localType15 = resolveViewModelType();
    	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType15 instanceof ParameterizedType?(Class)((ParameterizedType)localType15).getRawType():(Class)localType15));      
    }
    // The card uses the alternate-color background while a message is shown and the regular one
    // otherwise.
    Property2 property1 = Evaluators.selectExpression(this.cachedViewModel.getViewModel().isMessageShown(), property3, property2);
    if (this.cachedViewModel == null) {
    	Type localType16 = resolveViewModelType();
      	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType16 instanceof ParameterizedType?(Class)((ParameterizedType)localType16).getRawType():(Class)localType16));
    }
    // Card height is hoverCardHeight on a HOVER card and cardHeight otherwise; the card width
    // stays cardWidth in both cases.
    Property2 ev2 = Evaluators.selectExpression(this.cachedViewModel.evaluate(CardSize.HOVER), 
    	LayoutFactory.layoutHeight((Sizeable) CarSizes.hoverCardHeight), 
        LayoutFactory.layoutHeight((Sizeable) CarSizes.cardHeight));
    if (this.cachedViewModel == null) {
    	Type localType17 = resolveViewModelType();
      	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType17 instanceof ParameterizedType?(Class)((ParameterizedType)localType17).getRawType():(Class)localType17));
    }
    // Focus overlay: it is visible and focusable only when the car has a touchpad, while the card
    // frame itself is set non-focusable. It also carries the view model's logging parameters.
    Node propertyNode4 = LayoutFactory.frameLayoutBinder(new Node[] { 
    	LayoutFactory.layoutWidth(Integer.valueOf(-1)), 
        LayoutFactory.layoutHeight(Integer.valueOf(-1)), 
        LayoutFactory.visibilityToggleVisible(Boolean.valueOf(CarApiHolder.instance.hasTouchpad())), 
        LayoutFactory.backgroundDrawable(CarIcons.rippleBackground(null, -1375731713, true, true)), 
        LayoutFactory.focusable(Boolean.valueOf(CarApiHolder.instance.hasTouchpad())), 
        VisualElements.visualElement(this.cachedViewModel.getLoggingParams()) });
    // Outer frame: it holds nextViewId, the message-dependent background, and the card as its
    // third entry, which is filled in last once the card is built.
    Node[] arrayOfNode9 = new Node[3];
    arrayOfNode9[0] = LayoutFactory.id(Integer.valueOf(GuidedNavIds.nextViewId));
    arrayOfNode9[1] = property1;
    // Card frame: id, width, card-size height and non-focusable, followed by the content frame,
    // message text, icon, touchpad overlay and logging element, in that order.
    Node[] arrayOfNode10 = new Node[9];
    arrayOfNode10[0] = LayoutFactory.id(Integer.valueOf(CarViewIds.viewIdSecond));
    arrayOfNode10[1] = LayoutFactory.layoutWidth((Sizeable) CarSizes.cardWidth);
    arrayOfNode10[2] = ev2;
    arrayOfNode10[3] = LayoutFactory.focusable(Boolean.valueOf(false));
    arrayOfNode10[4] = localNode2;
    arrayOfNode10[5] = propertyNode3;
    arrayOfNode10[6] = imageView1;
    arrayOfNode10[7] = propertyNode4;
    if (this.cachedViewModel == null) {
    	Type localType18 = resolveViewModelType();
      	this.cachedViewModel = ((ViewModel)ViewModelFactory.create(localType18 instanceof ParameterizedType?(Class)((ParameterizedType)localType18).getRawType():(Class)localType18));
    }
    // The same logging parameters are attached here to the card as well as to the overlay.
    arrayOfNode10[8] = VisualElements.visualElement(this.cachedViewModel.getLoggingParams());
    arrayOfNode9[2] = LayoutFactory.frameLayoutBinder(arrayOfNode10);

    // The outer frame is the root node returned to the binder.
    return LayoutFactory.frameLayoutBinder(arrayOfNode9);
  }
}
