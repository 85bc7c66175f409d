/*
 * Builds the view tree for a navigation card: a header with close, route-overview and menu
 * buttons, an assistant badge, switchable instruction rows, a grippy and a destination line, then
 * a scroll view and a scroll-aware divider, all inside a CardView. getLayout puts the tree
 * together from private helpers, and each helper reads its flags from the lazily created
 * NavigationViewModel, so camera, map, tolls, assistant, night and expansion state reshape one
 * layout. The header, content and divider all bind the indicator's translationY. After inflation,
 * bindViewProperties finds those views by id or key, collects every button keyed by the shared
 * placeholder, and hands them all to a TranslationUpdater. bindModel fills the child layout slot
 * that the header rows declare.
 */
package com.google.android.apps.gmm.navigation.ui.guidednav.layouts;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.mod.curvular.ModIcons;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.views.cardlist.ScrollableViewDivider;
import com.google.android.apps.gmm.base.views.squeezedlabel.SqueezedLabelView;
import com.google.android.apps.gmm.directions.layout.common.DividerLayout;
import com.google.android.apps.gmm.navigation.ui.assistant.layout.AssistantLogoLayout;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.IndicatorViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.NavigationViewModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Attributes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.ChildLayoutSlot;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.KeyMatcher;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.cache.CollectionAdder;
import com.google.android.libraries.curvular.cache.ConditionalFunction;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.IfThenElseProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.textview.AutoSizeUniformConfig;
import com.google.common.a.ao;
import com.google.common.a.bf;
import com.google.common.c.ne;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Layout of the guided navigation sheet: header with buttons, destination and summary rows, and the
 * scrollable sheet content below it.
 *
 * <p>Dimensions are packed as {@code value << 8 | unit}; fractional values use the fixed-point form
 * flagged by {@code 0x10} in the low byte.
 */
public class GuidedNavLayout3 extends ViewModelBinder {
   /**
    * Id given to the header relative layout in getLayout and looked up again in
    * bindViewProperties. Both places use this constant; if the header lost the id, findViewById
    * there would return null.
    */
   public static final int headerId = R.id.header;
   /**
    * Id of the scroll view whose attributes come from buildContentAttributes. The divider's
    * scrollingViewId points at the same id, and bindViewProperties looks the content view up by
    * it.
    */
   public static final int contentId = R.id.nav_sheet_content;
   /**
    * Key attached to the ScrollableViewDivider node in getLayout. bindViewProperties finds that
    * view with CurvularViews.findViewByKey and passes it on as its sheet argument, so the "sheet"
    * there is the divider view.
    */
   public static final Placeholder viewKey = new Placeholder();
   /**
    * Key of the first of the two buildHeaderRow copies inside the ViewSwitcher. It is displayed
    * when isParkingShown selects it.
    */
   private static final Placeholder startPlaceholder = new Placeholder();
   /**
    * Key of the second ViewSwitcher child, displayed when isParkingShown does not select the first
    * one.
    */
   private static final Placeholder endPlaceholder = new Placeholder();
   /**
    * Key placed by buildIconRow and buildActionRow on every header button and button backdrop.
    * bindViewProperties matches views by this key to fill its list, so any image view built
    * through those two helpers ends up in that list.
    */
   private static final Placeholder contentPlaceholder = new Placeholder();
   /**
    * Text source for both landscape title views in buildHeaderRow. It is bound through
    * Attributes.textFrom instead of a view model getter, so landscape rows do not read
    * getPrimaryText.
    */
   private static final ValueProvider<NavigationViewModel, CharSequence> titleSource = new PanelTitleProvider();
   /**
    * Decides between VISIBLE and GONE for the portrait column of buildHeaderRow through an
    * IfThenElseProperty.
    */
   private static final ValueProvider<NavigationViewModel, Boolean> visibleSource = new PortraitHiddenProvider();
   /**
    * Decides between VISIBLE and GONE for the landscape column of buildHeaderRow, the counterpart
    * of visibleSource.
    */
   private static final ValueProvider<NavigationViewModel, Boolean> expandedSource = new LandscapeFlagProvider();

   /**
    * Returns the scroll view's own attributes: the content id, two AppStyleConfig instances and
    * the indicator's translationY. getLayout adds a rule that places the scroll view below the
    * header. The style configs are static fields on AppStyleConfig, created on first use here or
    * in getLayout and then reused by both, with false for the horizontal config and true for the
    * vertical one.
    */
   public static CompositeProperty buildContentAttributes(IndicatorViewModel indicator) {
      Node[] attributes = new Node[4];
      attributes[0] = Attributes.id(Integer.valueOf(contentId));
      if (AppStyleConfig.disabledInstance == null) {
         AppStyleConfig.disabledInstance = new AppStyleConfig(false);
      }
      attributes[1] = Attributes.horizontalStyleConfig(AppStyleConfig.disabledInstance);
      if (AppStyleConfig.enabledInstance == null) {
         AppStyleConfig.enabledInstance = new AppStyleConfig(true);
      }
      attributes[2] = Attributes.verticalStyleConfig(AppStyleConfig.enabledInstance);
      // Same translationY source as the header and the divider in getLayout, so all three views
      // are offset by one indicator value.
      attributes[3] = Attributes.translationY((Number) indicator.getTranslationY());
      return new CompositeProperty(attributes);
   }

   /**
    * Gathers the views that later updates need and wraps them, unrun, in a Runnable. buttons
    * starts empty. The collector pairs a KeyMatcher on contentPlaceholder with a CollectionAdder
    * over that list, so the walk below fills it with the icon and action image views from
    * buildIconRow and buildActionRow. The content and header are found by id and the divider by
    * viewKey; any of these is null when the tree lacks it.
    */
   public static Runnable bindViewProperties(View view, IndicatorViewModel indicator) {
      ArrayList buttons = new ArrayList<>();
      View content = view.findViewById(contentId);
      View header = view.findViewById(headerId);
      View sheet = CurvularViews.findViewByKey(view, viewKey);
      Placeholder key = GuidedNavLayout3.contentPlaceholder;
      KeyMatcher matcher = new KeyMatcher(key);
      CollectionAdder adder = new CollectionAdder(buttons);
      ao collector = new ConditionalFunction(matcher, adder);
      // A ViewProperties tag stored under R.id.view_properties decides where the walk starts: at
      // properties.view when the tag is present, at the passed view otherwise.
      ViewProperties properties = (ViewProperties) view.getTag(R.id.view_properties);
      // Collects every view carrying the button key, starting from the bound root when there is one.
      if (properties != null) {
         // The properties object is handed to the collector first, and then the tree under
         // properties.view is visited with the same collector, so every match lands in the one
         // buttons list.
         collector.a(properties);
         ViewProperties.visit(properties.view, collector);
      } else {
         // Without a properties tag the walk starts at the passed view itself.
         ViewProperties.visit(view, collector);
      }
      // The updater receives the filled list together with the indicator and the three looked-up
      // views; building it does not run it.
      return new TranslationUpdater(buttons, indicator, content, header, sheet);
   }

   /**
    * Builds the tree in one pass. The root is a CardView node whose relative layout holds the
    * header, the scroll content and the divider. headerChildren is filled in slot order: [0]
    * background, [1] height, [2] to [7] the three backdrop and button pairs for close, route
    * overview and menu, [8] the assistant frame, [9] the view switcher, [10] the grippy, [11] the
    * destination line and [12] the summary row.
    */
   @Override
   protected final PropertyNode getLayout() {
      Node[] headerChildren = new Node[13];
      // Lazy creation of the view model from the binder's declared view model type, taking the raw
      // class when that type is parameterized. The same guard runs before each read of viewModel
      // in this class, so it does not matter which method touches viewModel first.
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean assistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantBackground = Attributes.backgroundColor(AndroidResource.color(R.color.google_grey900));
      ColorValue2 dayBackground = AndroidResource.color(R.color.qu_grey_white_1000);
      ColorValue2 nightBackground = AndroidResource.color(R.color.qu_grey_black_1000);
      // With the assistant visible, the header uses the single grey900 color resource; otherwise a
      // DayNightColor picks between the white and black greys.
      headerChildren[0] = Evaluators.selectExpression(assistantVisible, assistantBackground,
            Attributes.backgroundColor(new DayNightColor(dayBackground, nightBackground)));
      Boolean isPortrait = ViewModelBinder.IS_PORTRAIT;
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean cameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Portrait height has two cases: the grippy height when the camera or the map is shown, the
      // plain header height otherwise.
      Property2 portraitHeight = Evaluators.selectExpression(Evaluators.orPair(cameraShown,
            ((NavigationViewModel) viewModel).isMapVisible()),
            Attributes.fixedHeight((Sizeable) AndroidResource.dimension(R.dimen.navigation_header_with_grippy_height_port)),
            Attributes.fixedHeight((Sizeable) AndroidResource.dimension(R.dimen.navigation_header_height_port)));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean cameraShownLandscape = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // IS_PORTRAIT selects the portrait pair built above. Otherwise the same camera-or-map test
      // chooses between the landscape grippy height and the plain landscape height. Example:
      // landscape with the map visible gives navigation_header_with_grippy_height_land.
      headerChildren[1] = Evaluators.selectExpression(isPortrait, portraitHeight,
            Evaluators.selectExpression(Evaluators.orPair(cameraShownLandscape, ((NavigationViewModel) viewModel).isMapVisible()),
            Attributes.fixedHeight((Sizeable) AndroidResource.dimension(R.dimen.navigation_header_with_grippy_height_land)),
            Attributes.fixedHeight((Sizeable) AndroidResource.dimension(R.dimen.navigation_header_height_land))));
      // First backdrop, placed by the buildRouteLabels rules and faded with the indicator alpha.
      // Its start margin follows the class's packing. When the call on 16.0 returns false, the
      // value is 2048 (16 times 128, rounded half-even), masked to 24 bits, shifted left by 8 and
      // tagged 0x11. Otherwise it is 4097, which is 16 << 8 | 1.
      headerChildren[2] = buildActionRow(buildRouteLabels(),
            Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
      // Six attributes for the close button; buildIconRow adds its own defaults to them.
      Node[] closeButton = new Node[6];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean closeAssistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantCloseIcon = Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_nav_closebtn_day,
            AndroidResource.color(R.color.google_grey300)));
      ColorValue2 closeDayTint = AndroidResource.color(R.color.qu_grey_700);
      ColorValue2 closeNightTint = AndroidResource.color(R.color.qu_grey_500);
      // The close icon drawable is the same in both branches; only the tint changes, a single
      // grey300 with the assistant visible, else a qu_grey_700/qu_grey_500 day/night pair.
      closeButton[0] = Evaluators.selectExpression(closeAssistantVisible, assistantCloseIcon,
            Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_nav_closebtn_day,
            new DayNightColor(closeDayTint, closeNightTint))));
      // The close button takes the same rules and alpha as the first backdrop, so both are placed
      // and faded alike.
      closeButton[1] = buildRouteLabels();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean closeCameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Start margin is 8 when the camera or map is shown (fallback 2049 = 8 * 256 + 1) and 0
      // otherwise (fallback 1, the unit code alone, because 0 << 8 is 0).
      closeButton[2] = Evaluators.selectExpression(Evaluators.orPair(closeCameraShown, ((NavigationViewModel) viewModel).isMapVisible()),
            Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // A click goes to the view model's close handler.
      closeButton[3] = Attributes.onClick(((NavigationViewModel) viewModel).onCloseClicked());
      // Logging params are built on each getLayout call. The check below only logs an error, and
      // the params are attached either way. The same build, check and attach pattern recurs for
      // route overview, menu, header and sharing, each with its own aq constant.
      aq closeEvent = aq.p;
      ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
      closeParamsBuilder.clientLeafVe = closeEvent;
      Ue3LoggingParams closeParams = closeParamsBuilder.build();
      if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      // The params are attached under UE3_PARAMS with a no-op binding listener.
      closeButton[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, closeParams,
            NoOpBindingListener.noOpListener);
      closeButton[5] = Attributes.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_CLOSE_DIRECTIONS));
      headerChildren[3] = buildIconRow(closeButton);
      // Second backdrop. buildRightMargins gives it route-overview visibility, end-aligned rules
      // and the indicator alpha.
      Node[] overviewBackdrop = new Node[2];
      overviewBackdrop[0] = buildRightMargins();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // End margin is 79 with tolls (fallback 20225 = 79 * 256 + 1) and 87 without (fallback 22273
      // = 87 * 256 + 1). The fractional forms are 10112 and 11136, each the value times 128.
      overviewBackdrop[1] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isShowingTolls(),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(79.0)
            ? (com.google.common.o.a_2.a(10112.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20225)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(87.0)
            ? (com.google.common.o.a_2.a(11136.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22273)));
      headerChildren[4] = buildActionRow(overviewBackdrop);
      // Six attributes for the route overview button, which mirrors the close button's structure.
      Node[] overviewButton = new Node[6];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean overviewAssistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantOverviewIcon = Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_nav_alternates_day,
            AndroidResource.color(R.color.google_grey300)));
      ColorValue2 overviewDayTint = AndroidResource.color(R.color.qu_grey_700);
      ColorValue2 overviewNightTint = AndroidResource.color(R.color.qu_grey_500);
      overviewButton[0] = Evaluators.selectExpression(overviewAssistantVisible, assistantOverviewIcon,
            Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_nav_alternates_day,
            new DayNightColor(overviewDayTint, overviewNightTint))));
      // Same visibility, rules and alpha as its backdrop, so the button and the backdrop appear
      // and fade together.
      overviewButton[1] = buildRightMargins();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean overviewCameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Nested choice. With the camera shown, tolls pick 71 over 79; with the camera hidden the
      // margin is 56 whatever the tolls state. Example: camera off and tolls on gives 56, fallback
      // 14337 = 56 * 256 + 1. In the camera case each button margin is 8 less than its backdrop's
      // (71 against 79, 79 against 87).
      overviewButton[2] = Evaluators.selectExpression(overviewCameraShown,
            Evaluators.selectExpression(((NavigationViewModel) viewModel).isShowingTolls(),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(71.0)
            ? (com.google.common.o.a_2.a(9088.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18177)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(79.0)
            ? (com.google.common.o.a_2.a(10112.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20225))),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // A click goes to the route overview handler.
      overviewButton[3] = Attributes.onClick(((NavigationViewModel) viewModel).onRouteOverviewClicked());
      aq overviewEvent = aq.Fa;
      ParamsBuilder2 overviewParamsBuilder = Ue3LoggingParams.builder();
      overviewParamsBuilder.clientLeafVe = overviewEvent;
      Ue3LoggingParams overviewParams = overviewParamsBuilder.build();
      if (bf.a(overviewParams.serverEi) && bf.a(overviewParams.serverVed) && overviewParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      overviewButton[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, overviewParams,
            NoOpBindingListener.noOpListener);
      // The accessibility label comes from the route overview menu string.
      overviewButton[5] = Attributes.contentDescription(AndroidResource.string(R.string.MENU_ROUTE_OVERVIEW));
      headerChildren[5] = buildIconRow(overviewButton);
      // Third backdrop. It is visible when the menu is available or the map is visible
      // (buildLeftMargins), and its end margin is 16 (fallback 4097 = 16 * 256 + 1).
      headerChildren[6] = buildActionRow(buildLeftMargins(),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
      // Seven attributes for the menu button; it is the only header button in this layout that
      // gets a view id.
      Node[] menuButton = new Node[7];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The expanded state picks the icon: expand-more when true, expand-less when false. Each
      // icon gets its own assistant and day/night tints, which are built below.
      Boolean expanded = ((NavigationViewModel) viewModel).getIndicator().isExpanded();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean expandMoreAssistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantExpandMoreIcon = Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_expand_more_black_24,
            AndroidResource.color(R.color.google_grey300)));
      ColorValue2 expandMoreDayTint = AndroidResource.color(R.color.qu_grey_700);
      ColorValue2 expandMoreNightTint = AndroidResource.color(R.color.qu_grey_500);
      Property2 expandMoreIcon = Evaluators.selectExpression(expandMoreAssistantVisible, assistantExpandMoreIcon,
            Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_expand_more_black_24,
            new DayNightColor(expandMoreDayTint, expandMoreNightTint))));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean expandLessAssistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantExpandLessIcon = Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_expand_less_black_24,
            AndroidResource.color(R.color.google_grey300)));
      ColorValue2 expandLessDayTint = AndroidResource.color(R.color.qu_grey_700);
      ColorValue2 expandLessNightTint = AndroidResource.color(R.color.qu_grey_500);
      // Outer choice on expanded, inner choice on the assistant for the expand-less icon; the
      // expand-more branch already carries its own assistant choice from expandMoreIcon.
      menuButton[0] = Evaluators.selectExpression(expanded, expandMoreIcon,
            Evaluators.selectExpression(expandLessAssistantVisible, assistantExpandLessIcon,
            Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.quantum_ic_expand_less_black_24,
            new DayNightColor(expandLessDayTint, expandLessNightTint)))));
      // Same visibility and rules as the third backdrop, so the menu button and its backdrop show
      // and hide together.
      menuButton[1] = buildLeftMargins();
      menuButton[2] = Attributes.id(Integer.valueOf(R.id.navigation_menu_button));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // End margin is 8 with the camera shown (fallback 2049) and 0 otherwise (fallback 1). Unlike
      // the close margin, this test ignores map visibility.
      menuButton[3] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isShowingCamera(),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // A click toggles the indicator, the same handler that tapping the header runs through
      // headerAttributes[0].
      menuButton[4] = Attributes.onClick(((NavigationViewModel) viewModel).getIndicator().onToggleClicked());
      aq menuEvent = aq.r;
      ParamsBuilder2 menuParamsBuilder = Ue3LoggingParams.builder();
      menuParamsBuilder.clientLeafVe = menuEvent;
      Ue3LoggingParams menuParams = menuParamsBuilder.build();
      if (bf.a(menuParams.serverEi) && bf.a(menuParams.serverVed) && menuParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      menuButton[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, menuParams,
            NoOpBindingListener.noOpListener);
      // The accessibility label comes from the directions menu string.
      menuButton[6] = Attributes.contentDescription(AndroidResource.string(R.string.ACCESSIBILITY_MENU_DIRECTIONS));
      headerChildren[7] = buildIconRow(menuButton);
      // Frame for the assistant badge: an end margin, an alignment rule, the indicator alpha, a
      // gradient circle image and the included AssistantLogoLayout, drawn in that child order.
      Node[] assistantArea = new Node[6];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // End margin is -8 with tolls and -4 without. Masking to 24 bits keeps the sign: -1024 &
      // 0xffffff shifted left by 8 gives the same int as -1024 << 8. The fallback -2047 is -8 *
      // 256 | 1, that is -2048 | 1.
      assistantArea[0] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isShowingTolls(),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(-8.0)
            ? (com.google.common.o.a_2.a(-1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -2047)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(-4.0)
            ? (com.google.common.o.a_2.a(-512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -1023)));
      assistantArea[1] = Attributes.rules(new ValueBinding[]{new Rule(AttributeIds.forRule(21),
            null)});
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The frame fades with the indicator alpha, like the header buttons.
      assistantArea[2] = Attributes.alpha((Number) ((NavigationViewModel) viewModel)
            .getIndicator().getAlpha());
      Node[] assistantCircle = new Node[3];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Circle size matches buildActionRow's backdrop: 48 with tolls (fallback 12289 = 48 * 256 +
      // 1) and 56 without (14337).
      assistantCircle[0] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isShowingTolls(),
            Attributes.fixedSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            Attributes.fixedSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)));
      // The variable name says center. It sets the circle's layout gravity here and the
      // destination text gravity later.
      Integer center = 17;
      assistantCircle[1] = Attributes.layoutGravity(center);
      // buildGradientSpec creates a new spec on each call, so the circle does not share a drawable
      // spec with the backdrops.
      assistantCircle[2] = Attributes.background(buildGradientSpec());
      assistantArea[3] = Attributes.imageView(assistantCircle);
      AssistantLogoLayout assistantLayout = new AssistantLogoLayout(true);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The included layout gets the assistant view model and no extra attributes.
      assistantArea[4] = Attributes.include(assistantLayout,
            ((NavigationViewModel) viewModel).getAssistantViewModel(),
            new Node[0]);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean menuUnavailable = Evaluators.not(((NavigationViewModel) viewModel).isMenuAvailable());
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The frame is visible when the menu is unavailable or the indicator is expanded.
      assistantArea[5] = Attributes.visibleIf(Evaluators.orPair(menuUnavailable,
            ((NavigationViewModel) viewModel).getIndicator().isExpanded()));
      headerChildren[8] = Attributes.frameLayout(assistantArea);
      // ViewSwitcher that fills its parent. Clipping is off for both children and padding, so rows
      // may draw outside the switcher's bounds while they slide.
      Node[] switcher = new Node[10];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean mapVisible = ((NavigationViewModel) viewModel).isMapVisible();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean switcherCondition = Evaluators.orPair(mapVisible, Evaluators.not(((NavigationViewModel) viewModel).isSheetExpanded()));
      Node[] switcherExtras = new Node[0];
      // The switcher is gated by a ConditionalNode on map visible or sheet not expanded.
      switcher[0] = new ConditionalNode(switcherCondition, true, switcherExtras);
      Integer matchParent = -1;
      switcher[1] = Attributes.width(matchParent);
      switcher[2] = Attributes.height(matchParent);
      Boolean noClip = false;
      switcher[3] = Attributes.clipChildren(noClip);
      switcher[4] = Attributes.clipToPadding(noClip);
      // The incoming row slides from 180 pixels below into place over 1017 ms, after a 33 ms start
      // offset.
      Animation enterAnimation = new TranslateAnimation(0.0F, 0.0F, 180.0F, 0.0F);
      enterAnimation.setInterpolator(MotionInterpolators.STANDARD);
      enterAnimation.setDuration(1017L);
      enterAnimation.setStartOffset(33L);
      switcher[5] = Attributes.inAnimation(enterAnimation);
      // The outgoing row slides 180 pixels up over 1017 ms. Its fade from 1 to 0 runs from 133 ms
      // to 550 ms (133 + 417), so the row is fully transparent long before the slide ends.
      Animation exitTranslation = new TranslateAnimation(0.0F, 0.0F, 0.0F, -180.0F);
      exitTranslation.setInterpolator(MotionInterpolators.STANDARD);
      exitTranslation.setDuration(1017L);
      Animation exitFade = new AlphaAnimation(1.0F, 0.0F);
      exitFade.setInterpolator(MotionInterpolators.STANDARD);
      exitFade.setDuration(417L);
      exitFade.setStartOffset(133L);
      // Both outgoing animations run together in one set; the true argument is AnimationSet's
      // shareInterpolator flag.
      AnimationSet exitAnimation = new AnimationSet(true);
      exitAnimation.addAnimation(exitTranslation);
      exitAnimation.addAnimation(exitFade);
      switcher[6] = Attributes.outAnimation(exitAnimation);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Parking shown displays the row keyed startPlaceholder; otherwise the endPlaceholder row is
      // displayed.
      switcher[7] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isParkingShown(),
            Attributes.displayedChild(startPlaceholder), Attributes.displayedChild(endPlaceholder));
      // Two separate buildHeaderRow trees with the same content; only their keys differ, so a
      // switch runs the in and out animations between two copies of the same bindings.
      switcher[8] = buildHeaderRow().with(Attributes.key(startPlaceholder));
      switcher[9] = buildHeaderRow().with(Attributes.key(endPlaceholder));
      headerChildren[9] = Attributes.viewSwitcher(switcher);
      // Grippy image view, sized to its content and held in place by two rules.
      Node[] grippy = new Node[6];
      Integer wrapContent = -2;
      grippy[0] = Attributes.width(wrapContent);
      grippy[1] = Attributes.height(wrapContent);
      grippy[2] = Attributes.rules(new Rule(AttributeIds.forRule(14),
            null),
            new Rule(AttributeIds.forRule(10), null));
      // Top margin is 8 (fallback 2049 = 8 * 256 + 1).
      grippy[3] = Attributes.marginTop(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean grippyCameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean grippyShown = Evaluators.orPair(grippyCameraShown, ((NavigationViewModel) viewModel).isMapVisible());
      Node[] grippyExtras = new Node[0];
      Boolean grippyHidden = Evaluators.not(grippyShown);
      // Gated by a ConditionalNode on the negation of camera-or-map, the same test that selects
      // the grippy header heights.
      grippy[4] = new ConditionalNode(grippyHidden, true, grippyExtras);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean grippyAssistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantGrippyIcon = Attributes.imageDrawable(AndroidResource.tint(ModIcons.GRIPPY,
            AndroidResource.color(R.color.google_grey300)));
      DrawableValue grippyIcon = ModIcons.GRIPPY;
      ColorValue2 grippyDayTint = AndroidResource.color(R.color.google_grey300);
      ColorValue2 grippyNightTint = AndroidResource.color(R.color.qu_grey_800);
      // The grippy tint is google_grey300 with the assistant and google_grey300 by day, so only
      // night mode, with qu_grey_800, changes its color.
      grippy[5] = Evaluators.selectExpression(grippyAssistantVisible, assistantGrippyIcon,
            Attributes.imageDrawable(AndroidResource.tint(grippyIcon,
            new DayNightColor(grippyDayTint, grippyNightTint))));
      headerChildren[10] = Attributes.imageView(grippy);
      // Destination line: a relative layout holding one vertical linear layout with a single text
      // view.
      Node[] destination = new Node[3];
      destination[0] = Attributes.width(matchParent);
      destination[1] = Attributes.height(matchParent);
      Node[] destinationColumn = new Node[6];
      destinationColumn[0] = Attributes.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6));
      destinationColumn[1] = Attributes.height(wrapContent);
      destinationColumn[2] = Attributes.width(matchParent);
      destinationColumn[3] = Attributes.orientation(Integer.valueOf(1));
      destinationColumn[4] = Attributes.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      // The destination text allows two lines and ellipsizes at the end. Its extra line spacing is
      // 10 (fallback 2561 = 10 * 256 + 1), and a weight of 1 lets it take the column's spare
      // space.
      Node[] destinationText = new Node[8];
      destinationText[0] = Attributes.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6));
      destinationText[1] = Attributes.lineSpacingExtra(new DimensionValue(!com.google.common.o.a_2.a(10.0)
            ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
      destinationText[2] = Attributes.weight(Float.valueOf(1.0F));
      destinationText[3] = Attributes.maxLines(Integer.valueOf(2));
      destinationText[4] = Attributes.gravity(center);
      destinationText[5] = Attributes.ellipsize(TextUtils.TruncateAt.END);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      destinationText[6] = Attributes.text(((NavigationViewModel) viewModel)
            .getDestinationText());
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The text color is chosen by isNightMode directly rather than through a DayNightColor:
      // qu_grey_white_1000 at night, qu_grey_900 otherwise.
      destinationText[7] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isNightMode(),
            Attributes.textColor(AndroidResource.color(R.color.qu_grey_white_1000)),
            Attributes.textColor(AndroidResource.color(R.color.qu_grey_900)));
      destinationColumn[5] = Attributes.textView(destinationText);
      PropertyContainer destinationLayout = Attributes.linearLayout(destinationColumn);
      Node[] destinationMargins = new Node[2];
      // The same two rules appear on the first backdrop, the header row columns and here.
      destinationMargins[0] = Attributes.rules(new Rule(AttributeIds.forRule(20),
            null),
            new Rule(AttributeIds.forRule(15), null));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean tollsShown = ((NavigationViewModel) viewModel).isShowingTolls();
      Node[] narrowMargins = {Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481))};
      CompositeProperty narrowMarginSet = new CompositeProperty(narrowMargins);
      Node[] wideMargins = {Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529))};
      // Symmetric margins: 80 on each side with tolls (fallback 20481 = 80 * 256 + 1) and 88
      // without (22529 = 88 * 256 + 1).
      destinationMargins[1] = Evaluators.selectExpression(tollsShown, narrowMarginSet, new CompositeProperty(wideMargins));
      destination[2] = destinationLayout.with(destinationMargins);
      PropertyContainer destinationContainer = Attributes.relativeLayout(destination);
      Node[] destinationVisibility = new Node[1];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The destination line is shown only when the map is visible.
      destinationVisibility[0] = Attributes.shownIf(((NavigationViewModel) viewModel)
            .isMapVisible());
      headerChildren[11] = destinationContainer.with(destinationVisibility);
      // Third copy of buildHeaderRow, outside the switcher, visible when the sheet is expanded or
      // the map is visible. The switcher's gate uses the same two flags, with sheet expansion
      // negated.
      PropertyContainer summary = buildHeaderRow();
      Node[] summaryVisibility = new Node[1];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean sheetExpanded = ((NavigationViewModel) viewModel).isSheetExpanded();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      summaryVisibility[0] = Attributes.visibleIf(Evaluators.orPair(sheetExpanded,
            ((NavigationViewModel) viewModel).isMapVisible()));
      headerChildren[12] = summary.with(summaryVisibility);
      // Ten attributes for the header relative layout itself, which are combined with the thirteen
      // children.
      Node[] headerAttributes = new Node[10];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Tapping anywhere on the header toggles the indicator, the same handler as the menu button.
      headerAttributes[0] = Attributes.onClick(((NavigationViewModel) viewModel)
            .getIndicator().onToggleClicked());
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The view model also supplies a touch listener, which sits beside the click handler on the
      // header.
      headerAttributes[1] = Attributes.onTouch(((NavigationViewModel) viewModel)
            .getHeaderTouchListener());
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean headerAssistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantHeaderBackground = Attributes.background(Backgrounds.ASSISTANT);
      DrawableValue headerDayBackground = Backgrounds.HEADER_DAY;
      DrawableValue headerNightBackground = Backgrounds.HEADER_NIGHT;
      // The header background follows the button pattern: the assistant drawable, else a header
      // day/night pair.
      headerAttributes[2] = Evaluators.selectExpression(headerAssistantVisible, assistantHeaderBackground,
            Attributes.background(new DayNightDrawable(headerDayBackground, headerNightBackground)));
      aq headerEvent = aq.FL;
      ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
      headerParamsBuilder.clientLeafVe = headerEvent;
      Ue3LoggingParams headerParams = headerParamsBuilder.build();
      if (bf.a(headerParams.serverEi) && bf.a(headerParams.serverVed) && headerParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      headerAttributes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, headerParams,
            NoOpBindingListener.noOpListener);
      headerAttributes[4] = Attributes.width(matchParent);
      if (AppStyleConfig.disabledInstance == null) {
         AppStyleConfig.disabledInstance = new AppStyleConfig(false);
      }
      headerAttributes[5] = Attributes.horizontalStyleConfig(AppStyleConfig.disabledInstance);
      if (AppStyleConfig.enabledInstance == null) {
         AppStyleConfig.enabledInstance = new AppStyleConfig(true);
      }
      headerAttributes[6] = Attributes.verticalStyleConfig(AppStyleConfig.enabledInstance);
      // The header offset uses the same indicator translationY as the content and the divider.
      headerAttributes[7] = Attributes.translationY((Number) ((NavigationViewModel) getViewModel())
            .getIndicator().getTranslationY());
      headerAttributes[8] = Attributes.id(Integer.valueOf(headerId));
      // The header is clickable, so taps on empty header area reach the toggle handler.
      headerAttributes[9] = Attributes.clickable(Boolean.valueOf(true));
      // The children array and the attributes array go to ne.a with Node.class, and the result
      // becomes the header relative layout's node list.
      PropertyNode headerLayout = Attributes.relativeLayout(ne.a(headerChildren, headerAttributes,
            Node.class));
      // The scroll view is placed below headerLayout through ValueBinding.below, and
      // buildContentAttributes supplies its id, style configs and offset.
      PropertyNode content = Attributes.scrollView(Attributes.rules(new ValueBinding[]{ValueBinding.below(headerLayout)}),
            buildContentAttributes(((NavigationViewModel) getViewModel()).getIndicator()));
      // CardView root: full width, wrapped height, layout gravity 17 and the card palette
      // background.
      Node[] card = new Node[6];
      Integer sheetFill = -1;
      card[0] = Attributes.width(sheetFill);
      Integer sheetWrap = -2;
      card[1] = Attributes.height(sheetWrap);
      card[2] = Attributes.layoutGravity(Integer.valueOf(17));
      card[3] = DayNightPalettes.cardBackground();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean cardCameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Camera-or-map again, this time choosing the card corners.
      Boolean cardHasGrippy = Evaluators.orPair(cardCameraShown, ((NavigationViewModel) viewModel).isMapVisible());
      DimensionValue cornerRadius = new DimensionValue(!com.google.common.o.a_2.a(8.0)
            ? (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
      Property2 roundedCorners = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS,
            cornerRadius, NoOpBindingListener.noOpListener);
      DimensionValue noCornerRadius = new DimensionValue(!com.google.common.o.a_2.a(0.0)
            ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
      // Corner radius is 8 with the grippy case (fallback 2049) and 0 otherwise (fallback 1).
      card[4] = Evaluators.selectExpression(cardHasGrippy, roundedCorners,
            Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, noCornerRadius,
            NoOpBindingListener.noOpListener));
      // Sheet relative layout inside the card. Its children are the header, the scroll content and
      // the divider, with full-bleed styling disabled and focus turned off.
      Node[] sheet = new Node[8];
      sheet[0] = Attributes.id(Integer.valueOf(R.id.nav_sheet));
      sheet[1] = Attributes.width(sheetFill);
      sheet[2] = Attributes.height(sheetWrap);
      if (FullBleedCardStyle.disabledInstance == null) {
         FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
      }
      sheet[3] = Attributes.fullBleedStyle(FullBleedCardStyle.disabledInstance);
      sheet[4] = Attributes.focusable(Boolean.valueOf(false));
      sheet[5] = headerLayout;
      sheet[6] = content;
      // Divider that fills the sheet, keyed by viewKey for bindViewProperties and offset by the
      // same indicator translationY.
      Node[] divider = new Node[7];
      divider[0] = Attributes.height(sheetFill);
      divider[1] = Attributes.width(sheetFill);
      divider[2] = Attributes.key(viewKey);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      divider[3] = Attributes.translationY((Number) ((NavigationViewModel) viewModel)
            .getIndicator().getTranslationY());
      ValueBinding[] dividerRules = new ValueBinding[1];
      // The divider rule needs the header's key. findKey is tried on the header's type and
      // attributes first. If it yields null, a key is created once and cached on headerLayout, so
      // later lookups on this node return the same Placeholder.
      Placeholder headerKey = PropertyContainer.findKey(headerLayout.viewType, headerLayout.attributes);
      if (headerKey == null) {
         if (headerLayout.cachedKey == null) {
            headerLayout.cachedKey = headerLayout.createKey();
         }
         headerKey = headerLayout.cachedKey;
      }
      dividerRules[0] = new Rule(AttributeIds.forRule(3), headerKey);
      divider[4] = Attributes.rules(dividerRules);
      // Ties the divider to the scroll view by contentId; renaming or dropping that id on the
      // content would break the link.
      divider[5] = ScrollableViewDivider.scrollingViewId(Integer.valueOf(contentId));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Class<CardView> cardViewClass = CardView.class;
      // The divider receives the night mode flag directly.
      divider[6] = ScrollableViewDivider.nightMode(((NavigationViewModel) viewModel).isNightMode());
      sheet[7] = ScrollableViewDivider.divider(divider);
      card[5] = Attributes.relativeLayout(sheet);
      // The CardView class node is the root returned to the binder.
      return new ViewTypeNode(cardViewClass, card);
   }

   /**
    * Builds one header row block: a relative layout with a portrait column and a landscape column.
    * Visibility of each column comes from its own value provider. Each column pairs an auto-size
    * text view with a squeezed label under opposite camera conditions, followed by a separator, a
    * child layout slot and a sharing icon.
    */
   private final PropertyNode buildHeaderRow() {
      Node[] rows = new Node[4];
      Integer matchParent = -1;
      rows[0] = Attributes.width(matchParent);
      rows[1] = Attributes.height(matchParent);
      Node[] portraitColumn = new Node[6];
      Integer wrapContent = -2;
      portraitColumn[0] = Attributes.height(wrapContent);
      portraitColumn[1] = Attributes.width(matchParent);
      portraitColumn[2] = Attributes.orientation(Integer.valueOf(1));
      Node[] primaryRow = new Node[8];
      primaryRow[0] = Attributes.height(wrapContent);
      primaryRow[1] = Attributes.width(wrapContent);
      // The variable name says center vertical. It is used for the row gravity in both columns.
      Integer centerVertical = 16;
      primaryRow[2] = Attributes.gravity(centerVertical);
      Node[] primaryAutoSize = new Node[6];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean primaryCamera = ((NavigationViewModel) viewModel).isShowingCamera();
      Node[] primaryAutoSizeExtras = new Node[0];
      Boolean primaryNoCamera = Evaluators.not(primaryCamera);
      // The auto-size view is gated on the negation of the camera flag; the squeezed label below
      // is gated on the flag itself.
      primaryAutoSize[0] = new ConditionalNode(primaryNoCamera, true, primaryAutoSizeExtras);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      primaryAutoSize[1] = Attributes.text(((NavigationViewModel) viewModel)
            .getPrimaryText());
      // The three auto-size rows differ only in the second config argument: 28 here, 18 for the
      // secondary text and 24 in landscape.
      primaryAutoSize[2] = Evaluators.createExpression(CompatProperty.AUTO_SIZE_CONFIG,
            new AutoSizeUniformConfig(8, 28, 1, 2),
            NoOpBindingListener.noOpListener);
      primaryAutoSize[3] = Attributes.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline3));
      Boolean includePadding = true;
      primaryAutoSize[4] = Attributes.includeFontPadding(includePadding);
      Float fullWeight = 1.0F;
      primaryAutoSize[5] = Attributes.weight(fullWeight);
      primaryRow[3] = buildTextView(primaryAutoSize);
      Node[] primarySqueezed = new Node[5];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean primarySqueezedCamera = ((NavigationViewModel) viewModel).isShowingCamera();
      Node[] primarySqueezedExtras = new Node[0];
      // The squeezed counterpart of the primary text, gated on the camera flag without negation.
      primarySqueezed[0] = new ConditionalNode(primarySqueezedCamera, true, primarySqueezedExtras);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      primarySqueezed[1] = Attributes.text(((NavigationViewModel) viewModel)
            .getPrimaryText());
      // The desired text size is 26 with unit code 2, tag 0x12. The fallback 6658 is 26 * 256 + 2,
      // and the fractional form 3328 is 26 * 128.
      DimensionValue primaryTextSize = new DimensionValue(!com.google.common.o.a_2.a(26.0)
            ? (com.google.common.o.a_2.a(3328.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6658);
      primarySqueezed[2] = Evaluators.createExpression(ViewPropertyKey.DESIRED_TEXT_SIZE, primaryTextSize,
            NoOpBindingListener.noOpListener);
      primarySqueezed[3] = Attributes.includeFontPadding(includePadding);
      primarySqueezed[4] = Attributes.weight(fullWeight);
      primaryRow[4] = buildSqueezedLabel(primarySqueezed);
      // The separator, the child layout slot host and the sharing icon follow the primary text in
      // the same row.
      primaryRow[5] = buildSummaryColumn();
      primaryRow[6] = buildExpandToggle();
      primaryRow[7] = buildSharingRow();
      portraitColumn[3] = Attributes.linearLayout(primaryRow);
      // The secondary text takes a full line below the primary row and has no weight, so it wraps
      // its content width.
      Node[] secondaryAutoSize = new Node[6];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean secondaryCamera = ((NavigationViewModel) viewModel).isShowingCamera();
      Node[] secondaryAutoSizeExtras = new Node[0];
      Boolean secondaryNoCamera = Evaluators.not(secondaryCamera);
      secondaryAutoSize[0] = new ConditionalNode(secondaryNoCamera, true, secondaryAutoSizeExtras);
      secondaryAutoSize[1] = Attributes.width(wrapContent);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      secondaryAutoSize[2] = Attributes.text(((NavigationViewModel) viewModel)
            .getSecondaryText());
      secondaryAutoSize[3] = Evaluators.createExpression(CompatProperty.AUTO_SIZE_CONFIG,
            new AutoSizeUniformConfig(8, 18, 1, 2),
            NoOpBindingListener.noOpListener);
      secondaryAutoSize[4] = Attributes.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline6));
      secondaryAutoSize[5] = Attributes.includeFontPadding(includePadding);
      portraitColumn[4] = buildTextView(secondaryAutoSize);
      Node[] secondarySqueezed = new Node[5];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean secondarySqueezedCamera = ((NavigationViewModel) viewModel).isShowingCamera();
      Node[] secondarySqueezedExtras = new Node[0];
      secondarySqueezed[0] = new ConditionalNode(secondarySqueezedCamera, true, secondarySqueezedExtras);
      secondarySqueezed[1] = Attributes.width(wrapContent);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      secondarySqueezed[2] = Attributes.text(((NavigationViewModel) viewModel)
            .getSecondaryText());
      // The secondary desired size is 18 with unit code 2: fallback 4610 = 18 * 256 + 2,
      // fractional form 2304 = 18 * 128.
      DimensionValue secondaryTextSize = new DimensionValue(!com.google.common.o.a_2.a(18.0)
            ? (com.google.common.o.a_2.a(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4610);
      secondarySqueezed[3] = Evaluators.createExpression(ViewPropertyKey.DESIRED_TEXT_SIZE, secondaryTextSize,
            NoOpBindingListener.noOpListener);
      secondarySqueezed[4] = Attributes.includeFontPadding(includePadding);
      portraitColumn[5] = buildSqueezedLabel(secondarySqueezed);
      PropertyContainer portraitLayout = Attributes.linearLayout(portraitColumn);
      Node[] portraitPlacement = new Node[3];
      // The portrait column's visibility switches between VISIBLE and GONE on visibleSource.
      ValueProvider visibleProvider = GuidedNavLayout3.visibleSource;
      Property2 visibleProperty = Attributes.VISIBLE;
      Property2 goneProperty = Attributes.GONE;
      portraitPlacement[0] = new IfThenElseProperty<>(visibleProvider, visibleProperty, goneProperty);
      portraitPlacement[1] = Attributes.rules(new Rule(AttributeIds.forRule(20),
            null),
            new Rule(AttributeIds.forRule(15), null));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean portraitCamera = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean portraitTolls = ((NavigationViewModel) viewModel).isShowingTolls();
      // With the camera shown: tolls give start 80 and end 143 (fallback 36609 = 143 * 256 + 1);
      // no tolls give start 88 and end 159 (fallback 40705 = 159 * 256 + 1). The wide end margin
      // keeps text clear of the header buttons on the end side.
      Node[] portraitNarrowMargins = {Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(143.0)
            ? (com.google.common.o.a_2.a(18304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 36609))};
      CompositeProperty portraitNarrowSet = new CompositeProperty(portraitNarrowMargins);
      Node[] portraitWideMargins = {Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(159.0)
            ? (com.google.common.o.a_2.a(20352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40705))};
      CompositeProperty portraitCameraMargins = Evaluators.selectExpression(portraitTolls, portraitNarrowSet,
            new CompositeProperty(portraitWideMargins));
      // Without the camera: the start margin comes from Dimensions.mediumSize and the end margin
      // is 128 (fallback 32769 = 128 * 256 + 1), whatever the tolls state.
      Node[] portraitDefaultMargins = {Attributes.marginStart(Dimensions.mediumSize()),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(128.0)
            ? (com.google.common.o.a_2.a(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769))};
      portraitPlacement[2] = Evaluators.selectExpression(portraitCamera, portraitCameraMargins, new CompositeProperty(portraitDefaultMargins));
      rows[2] = portraitLayout.with(portraitPlacement);
      // Landscape column: a centered linear layout with one row, no secondary text line.
      Node[] landscapeColumn = new Node[5];
      landscapeColumn[0] = Attributes.height(wrapContent);
      landscapeColumn[1] = Attributes.width(matchParent);
      landscapeColumn[2] = Attributes.rules(new Rule(AttributeIds.forRule(20),
            null),
            new Rule(AttributeIds.forRule(15), null));
      landscapeColumn[3] = Attributes.gravity(Integer.valueOf(17));
      Node[] landscapeRow = new Node[8];
      landscapeRow[0] = Attributes.height(wrapContent);
      landscapeRow[1] = Attributes.width(wrapContent);
      landscapeRow[2] = Attributes.gravity(centerVertical);
      Node[] landscapeAutoSize = new Node[5];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean landscapeCamera = ((NavigationViewModel) viewModel).isShowingCamera();
      Node[] landscapeAutoSizeExtras = new Node[0];
      Boolean landscapeNoCamera = Evaluators.not(landscapeCamera);
      landscapeAutoSize[0] = new ConditionalNode(landscapeNoCamera, true, landscapeAutoSizeExtras);
      // Landscape text comes from titleSource instead of getPrimaryText.
      landscapeAutoSize[1] = Attributes.textFrom(titleSource);
      landscapeAutoSize[2] = Evaluators.createExpression(CompatProperty.AUTO_SIZE_CONFIG,
            new AutoSizeUniformConfig(8, 24, 1, 2),
            NoOpBindingListener.noOpListener);
      landscapeAutoSize[3] = Attributes.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Headline4));
      landscapeAutoSize[4] = Attributes.weight(fullWeight);
      landscapeRow[3] = buildTextView(landscapeAutoSize);
      Node[] landscapeSqueezed = new Node[4];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean landscapeSqueezedCamera = ((NavigationViewModel) viewModel).isShowingCamera();
      Node[] landscapeSqueezedExtras = new Node[0];
      landscapeSqueezed[0] = new ConditionalNode(landscapeSqueezedCamera, true, landscapeSqueezedExtras);
      landscapeSqueezed[1] = Attributes.textFrom(titleSource);
      // The landscape desired size is 24 with unit code 2: fallback 6146 = 24 * 256 + 2,
      // fractional form 3072 = 24 * 128.
      DimensionValue landscapeTextSize = new DimensionValue(!com.google.common.o.a_2.a(24.0)
            ? (com.google.common.o.a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6146);
      landscapeSqueezed[2] = Evaluators.createExpression(ViewPropertyKey.DESIRED_TEXT_SIZE, landscapeTextSize,
            NoOpBindingListener.noOpListener);
      landscapeSqueezed[3] = Attributes.weight(fullWeight);
      landscapeRow[4] = buildSqueezedLabel(landscapeSqueezed);
      // The helpers are called again for this column, so each row gets its own separator, slot
      // host and sharing icon nodes. With three buildHeaderRow copies in getLayout, the tree holds
      // six ChildLayoutSlot hosts, each for index 0.
      landscapeRow[5] = buildSummaryColumn();
      landscapeRow[6] = buildExpandToggle();
      landscapeRow[7] = buildSharingRow();
      landscapeColumn[4] = Attributes.linearLayout(landscapeRow);
      PropertyContainer landscapeLayout = Attributes.linearLayout(landscapeColumn);
      Node[] landscapePlacement = new Node[2];
      ValueProvider expandedProvider = expandedSource;
      Property2 shownProperty = Attributes.VISIBLE;
      Property2 hiddenProperty = Attributes.GONE;
      // The landscape column's visibility switches between VISIBLE and GONE on expandedSource.
      landscapePlacement[0] = new IfThenElseProperty<>(expandedProvider, shownProperty, hiddenProperty);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean landscapeCameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean landscapeTolls = ((NavigationViewModel) viewModel).isShowingTolls();
      Node[] landscapeNarrowMargins = {Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(80.0)
            ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(143.0)
            ? (com.google.common.o.a_2.a(18304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 36609))};
      CompositeProperty landscapeNarrowSet = new CompositeProperty(landscapeNarrowMargins);
      Node[] landscapeWideMargins = {Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(88.0)
            ? (com.google.common.o.a_2.a(11264.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22529)),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(159.0)
            ? (com.google.common.o.a_2.a(20352.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 40705))};
      CompositeProperty landscapeCameraMargins = Evaluators.selectExpression(landscapeTolls, landscapeNarrowSet,
            new CompositeProperty(landscapeWideMargins));
      Node[] landscapeDefaultMargins = {Attributes.marginStart(Dimensions.mediumSize()),
            Attributes.marginEnd(new DimensionValue(!com.google.common.o.a_2.a(128.0)
            ? (com.google.common.o.a_2.a(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769))};
      // These margins match the portrait column value for value, so switching orientation keeps
      // the text inset the same.
      landscapePlacement[1] = Evaluators.selectExpression(landscapeCameraShown, landscapeCameraMargins, new CompositeProperty(landscapeDefaultMargins));
      rows[3] = landscapeLayout.with(landscapePlacement);
      return Attributes.relativeLayout(rows);
   }

   /**
    * AppCompatTextView with single-line defaults: wrapped height, one line, end ellipsis and
    * gravity 16. The text color is grey300 with the assistant, else the palette's primary text.
    * The caller's attributes and the defaults are passed to ne.a in that order.
    */
   private final PropertyNode buildTextView(Node... attributes) {
      Node[] defaults = new Node[6];
      defaults[0] = Attributes.height(Integer.valueOf(-2));
      defaults[1] = Attributes.singleLine(Boolean.valueOf(true));
      defaults[2] = Attributes.maxLines(Integer.valueOf(1));
      defaults[3] = Attributes.ellipsize(TextUtils.TruncateAt.END);
      defaults[4] = Attributes.gravity(Integer.valueOf(16));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Class<AppCompatTextView> textViewClass = AppCompatTextView.class;
      defaults[5] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isAssistantVisible(),
            Attributes.textColor(AndroidResource.color(R.color.google_grey300)),
            Attributes.textColor(DayNightPalettes.primaryText()));
      Node[] merged = ne.a(attributes, defaults, Node.class);
      return new ViewTypeNode(textViewClass, merged);
   }

   /**
    * SqueezedLabelView with defaults for wrapped height, single line, the REGULAR font family and
    * the same assistant-or-primary text color as buildTextView.
    */
   private final PropertyNode buildSqueezedLabel(Node... attributes) {
      Node[] defaults = new Node[4];
      defaults[0] = Attributes.height(Integer.valueOf(-2));
      defaults[1] = Attributes.singleLine(Boolean.valueOf(true));
      defaults[2] = Attributes.typeface(FontFamily.REGULAR);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Class<SqueezedLabelView> labelClass = SqueezedLabelView.class;
      defaults[3] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isAssistantVisible(),
            Attributes.textColor(AndroidResource.color(R.color.google_grey300)),
            Attributes.textColor(DayNightPalettes.primaryText()));
      Node[] merged = ne.a(attributes, defaults, Node.class);
      return new ViewTypeNode(labelClass, merged);
   }

   /**
    * Returns a separator image view, not a column. It has a start margin of 5 (fallback 1281 = 5 *
    * 256 + 1), vertical centering, a drawable from EmptyBinding, and is shown when
    * isSeparatorVisible holds.
    */
   private final PropertyNode buildSummaryColumn() {
      Node[] separator = new Node[5];
      separator[0] = Attributes.layoutGravity(Integer.valueOf(16));
      separator[1] = Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
      separator[2] = Typography.centerVertical();
      separator[3] = Attributes.imageDrawable(EmptyBinding.drawable());
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      separator[4] = Attributes.shownIf(((NavigationViewModel) viewModel)
            .isSeparatorVisible());
      return Attributes.imageView(separator);
   }

   /**
    * Returns a linear layout hosting child layout slot 0 of this binder; bindModel binds the
    * content for that slot. The host is gated by a ConditionalNode on whether the divider view
    * model is null.
    */
   private final PropertyNode buildExpandToggle() {
      Node[] dividerSlot = new Node[3];
      dividerSlot[0] = Attributes.layoutGravity(Integer.valueOf(16));
      dividerSlot[1] = Attributes.childLayout(new ChildLayoutSlot(this, 0));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean noDivider = Evaluators.isNull(((NavigationViewModel) viewModel).getDividerViewModel());
      Node[] dividerExtras = new Node[0];
      dividerSlot[2] = new ConditionalNode(noDivider, true, dividerExtras);
      return Attributes.linearLayout(dividerSlot);
   }

   /**
    * Sharing icon: a blue-tinted drawable with a start margin of 5 and its own logging params. It
    * is shown when journey sharing is active, and its accessibility text comes from a string
    * resource.
    */
   private final Node buildSharingRow() {
      Node[] sharing = new Node[7];
      sharing[0] = Attributes.layoutGravity(Integer.valueOf(16));
      sharing[1] = Attributes.marginStart(new DimensionValue(!com.google.common.o.a_2.a(5.0)
            ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
      sharing[2] = Typography.centerVertical();
      sharing[3] = Attributes.contentDescriptionRes(Integer.valueOf(R.string.JOURNEY_SHARING_IN_PROGRESS));
      sharing[4] = Attributes.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_sharing_black_36dp,
            AndroidResource.color(R.color.qu_google_blue_500)));
      aq sharingEvent = aq.Av;
      ParamsBuilder2 sharingParamsBuilder = Ue3LoggingParams.builder();
      sharingParamsBuilder.clientLeafVe = sharingEvent;
      Ue3LoggingParams sharingParams = sharingParamsBuilder.build();
      if (bf.a(sharingParams.serverEi) && bf.a(sharingParams.serverVed) && sharingParams.clientLeafVe == null) {
         Logger.error("Attempted to build invalid UE3 params.");
      }
      sharing[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, sharingParams,
            NoOpBindingListener.noOpListener);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      sharing[6] = Attributes.shownIf(((NavigationViewModel) viewModel)
            .isJourneySharingActive());
      return Attributes.imageView(sharing);
   }

   /**
    * Visibility and end-side rules shared by the third backdrop and the menu button. Both are
    * visible when the menu is available or the map is visible.
    */
   private final CompositeProperty buildLeftMargins() {
      Node[] attributes = new Node[2];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean menuAvailable = ((NavigationViewModel) viewModel).isMenuAvailable();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      attributes[0] = Attributes.visibleIf(Evaluators.orPair(menuAvailable,
            ((NavigationViewModel) viewModel).isMapVisible()));
      attributes[1] = Attributes.rules(new Rule(AttributeIds.forRule(21),
            null),
            new Rule(AttributeIds.forRule(15), null));
      return new CompositeProperty(attributes);
   }

   /**
    * Start-side rules and the indicator alpha, shared by the first backdrop and the close button.
    */
   private final CompositeProperty buildRouteLabels() {
      Node[] attributes = new Node[2];
      attributes[0] = Attributes.rules(new Rule(AttributeIds.forRule(20),
            null),
            new Rule(AttributeIds.forRule(15), null));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      attributes[1] = Attributes.alpha((Number) ((NavigationViewModel) viewModel)
            .getIndicator().getAlpha());
      return new CompositeProperty(attributes);
   }

   /**
    * Route-overview visibility, end-side rules and the indicator alpha, shared by the second
    * backdrop and the overview button.
    */
   private final CompositeProperty buildRightMargins() {
      Node[] attributes = new Node[3];
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      attributes[0] = Attributes.shownIf(((NavigationViewModel) viewModel)
            .isRouteOverviewVisible());
      attributes[1] = Attributes.rules(new Rule(AttributeIds.forRule(21),
            null),
            new Rule(AttributeIds.forRule(15), null));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      attributes[2] = Attributes.alpha((Number) ((NavigationViewModel) viewModel)
            .getIndicator().getAlpha());
      return new CompositeProperty(attributes);
   }

   /**
    * Image view defaults for a header button. contentPlaceholder puts it into bindViewProperties'
    * list, the height of -1 fills the header, and the icon is centered without scaling. The
    * background is the assistant drawable or the button day/night pair. The caller's attributes
    * are passed first, then these defaults.
    */
   private final PropertyNode buildIconRow(Node... attributes) {
      Node[] defaults = new Node[5];
      defaults[0] = Attributes.key(contentPlaceholder);
      defaults[1] = Attributes.height(Integer.valueOf(-1));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean cameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean grippyShown = Evaluators.orPair(cameraShown, ((NavigationViewModel) viewModel).isMapVisible());
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // Width depends on camera-or-map first and on tolls second. Example: camera off, map on and
      // tolls off give 72 (fallback 18433 = 72 * 256 + 1); with tolls it is 64 (16385); with
      // neither camera nor map it is 56 whatever the tolls state.
      defaults[2] = Evaluators.selectExpression(grippyShown,
            Evaluators.selectExpression(((NavigationViewModel) viewModel).isShowingTolls(),
            Attributes.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(64.0)
            ? (com.google.common.o.a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385)),
            Attributes.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(72.0)
            ? (com.google.common.o.a_2.a(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433))),
            Attributes.fixedWidth((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)));
      defaults[3] = Attributes.scaleType(ImageView.ScaleType.CENTER);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean assistantVisible = ((NavigationViewModel) viewModel).isAssistantVisible();
      Property2 assistantBackground = Attributes.background(Backgrounds.ASSISTANT);
      DrawableValue dayBackground = Backgrounds.BUTTON_DAY;
      DrawableValue nightBackground = Backgrounds.BUTTON_NIGHT;
      defaults[4] = Evaluators.selectExpression(assistantVisible, assistantBackground,
            Attributes.background(new DayNightDrawable(dayBackground, nightBackground)));
      return Attributes.imageView(ne.a(attributes, defaults, Node.class));
   }

   /**
    * Backdrop image view behind a header button. It carries contentPlaceholder, so
    * bindViewProperties collects it too. Its square size is 48 with tolls and 56 without, and its
    * gradient background appears only when the camera or map is shown; otherwise the background is
    * an EmptyDrawableValue.
    */
   private final PropertyNode buildActionRow(Node... attributes) {
      Node[] defaults = new Node[3];
      defaults[0] = Attributes.key(contentPlaceholder);
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      defaults[1] = Evaluators.selectExpression(((NavigationViewModel) viewModel).isShowingTolls(),
            Attributes.fixedSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(48.0)
            ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
            Attributes.fixedSize((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(56.0)
            ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)));
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Boolean cameraShown = ((NavigationViewModel) viewModel).isShowingCamera();
      if (viewModel == null) {
         Type type = getViewModelType();
         viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      defaults[2] = Evaluators.selectExpression(Evaluators.orPair(cameraShown, ((NavigationViewModel) viewModel).isMapVisible()),
            Attributes.background(buildGradientSpec()),
            Attributes.background(new EmptyDrawableValue(new Object[0])));
      return Attributes.imageView(ne.a(attributes, defaults, Node.class));
   }

   /**
    * Builds a new gradient spec on each call: a stroke of width 1 (fallback 257 = 1 * 256 + 1)
    * colored qu_grey_300 by day and qu_grey_alpha_50 at night, plus a ShapeModifier with argument
    * 1. Each modifier receives its arguments both as an Object array and as separate parameters.
    */
   private static GradientDrawableSpec buildGradientSpec() {
      GradientModifier[] modifiers = new GradientModifier[2];
      DimensionValue strokeWidth = new DimensionValue(!com.google.common.o.a_2.a(1.0)
            ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
      ColorValue2 dayStroke = AndroidResource.color(R.color.qu_grey_300);
      ColorValue2 nightStroke = AndroidResource.color(R.color.qu_grey_alpha_50);
      DayNightColor strokeColor = new DayNightColor(dayStroke, nightStroke);
      modifiers[0] = new StrokeModifier(new Object[]{strokeWidth, strokeColor}, strokeWidth, strokeColor);
      modifiers[1] = new ShapeModifier(new Object[]{1}, 1);
      return new GradientDrawableSpec(modifiers);
   }

   /**
    * Fills the child layout slot declared by buildExpandToggle. index and context are not read, so
    * every slot gets a new DividerLayout bound to the model's divider view model. The cast throws
    * ClassCastException if the model is not a NavigationViewModel.
    */
   @Override
   protected final void bindModel(int index, ViewModel model, Context context, BindingContext2 bindingContext) {
      NavigationViewModel navigationViewModel = (NavigationViewModel) model;
      bindingContext.bind(new DividerLayout(), navigationViewModel.getDividerViewModel());
   }
}
