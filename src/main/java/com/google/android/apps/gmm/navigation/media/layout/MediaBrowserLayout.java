/*
 * Builds the view tree for a media browser panel and supplies the cards shown in its grid.
 * getLayout fills nested Node arrays from the innermost views outward. The result is a frame that
 * holds a vertical linear layout with a tappable header (icon and title), an empty-state message,
 * a RecyclerView grid and a circular exit button. Every binding reads from one MediaBrowserModel
 * held in cachedViewModel and created the first time it is needed. The grid's child list is
 * declared by a ChildrenSpec that points back at this binder, and addChildren fills it with cards
 * or pulsing placeholders. startPulse is the fade animation that PulseDelayCallback starts with
 * one of four staggered delays.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.media.model.MediaBrowserModel;
import com.google.android.apps.gmm.navigation.media.model.MediaCard;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ChildListBuilder;
import com.google.android.libraries.curvular.ChildrenSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewVisibilityListener;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.ConstantColor;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.node.BoundProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.GridLayoutManagerProvider;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class MediaBrowserLayout extends ViewModelBinder {
  // Dimensions are packed as (dp << 8) | 1 for whole values, else as (dp * 128 << 8) | 0x11.
  private static final DimensionValue iconMarginLarge = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
      ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
  /**
   * 24 dp packs to (24 << 8) | 1 = 6145, and the header background uses it as its corner radius.
   */
  private static final DimensionValue iconMarginMedium = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
      ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
  /**
   * 80 dp packs to (80 << 8) | 1 = 20481.
   */
  public static final DimensionValue controlBarHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
      ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481);
  /**
   * 48 dp packs to (48 << 8) | 1 = 12289.
   */
  public static final DimensionValue buttonHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
      ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
  /**
   * 12 dp packs to (12 << 8) | 1 = 3073.
   */
  public static final DimensionValue smallSpacing = new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
      ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);
  /**
   * Also 48 dp (12289); it sets the exit button frame's width and height.
   */
  private static final DimensionValue cardInset = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
      ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
  /**
   * Placeholder pulse start delays in milliseconds. Placeholders pick one by position modulo four,
   * so neighbouring placeholders fade out of step, spread across the first half of the 1000 ms
   * pulse.
   */
  private static final ViewVisibilityListener[] pulseStaggerDelays = {
      new PulseDelayCallback(0), new PulseDelayCallback(167),
      new PulseDelayCallback(333), new PulseDelayCallback(500)};

  /**
   * Each Node array is exactly as long as the number of slots assigned to it, and it is passed to
   * its container call only after every slot is set.
   */
  @Override
  protected final PropertyNode getLayout() {
    Node[] root = new Node[3];
    // The root frame is always visible and carries the primary text tint.
    root[0] = LayoutFactory.visible(Boolean.valueOf(true));
    root[1] = DayNightPalettes.primaryTextTint();
    Node[] content = new Node[11];
    // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT layout sizes.
    Integer matchParent = -1;
    content[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    content[1] = LayoutFactory.layoutHeight(wrapContent);
    // The 32 dp top margin packs to 8193, and the 24 dp start and end margins pack to 6145.
    int contentMarginTop = !DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
    content[2] = LayoutFactory.marginTop(new DimensionValue(contentMarginTop));
    int contentMarginStart = !DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    content[3] = LayoutFactory.marginStart(new DimensionValue(contentMarginStart));
    int contentMarginEnd = !DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
    content[4] = LayoutFactory.marginEnd(new DimensionValue(contentMarginEnd));
    // The value 1 sets the content layout to vertical orientation here; as a layout gravity below,
    // it is Gravity.CENTER_HORIZONTAL.
    Integer one = 1;
    content[5] = LayoutFactory.orientation(one);
    // clipChildren false is set on the content, header frame, header and header row, so their
    // children may draw outside their own bounds.
    Boolean noClip = false;
    content[6] = LayoutFactory.clipChildren(noClip);
    Node[] headerFrame = new Node[3];
    headerFrame[0] = LayoutFactory.layoutWidth(matchParent);
    headerFrame[1] = LayoutFactory.clipChildren(noClip);
    Node[] header = new Node[7];
    header[0] = LayoutFactory.layoutWidth(wrapContent);
    header[1] = LayoutFactory.layoutGravity(one);
    // Creates the model from the binder's view-model type. When that type is parameterized, the
    // raw class is used. Once cachedViewModel is set, the later identical checks do nothing, so
    // every binding below reads from the same instance.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Tapping the header runs the model's onHeaderClicked handler.
    header[2] = LayoutFactory.onClick(((MediaBrowserModel) cachedViewModel).onHeaderClicked());
    header[3] = LayoutFactory.clipChildren(noClip);
    EventCode headerEventCode = EventCode.MEDIA_BROWSER_HEADER;
    // The logging params carry MEDIA_BROWSER_HEADER as clientLeafVe. The check below logs an error
    // only when serverEi, serverVed and clientLeafVe are all empty, and the params are attached to
    // the header either way.
    ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
    headerParamsBuilder.clientLeafVe = headerEventCode;
    Ue3LoggingParams headerParams = headerParamsBuilder.build();
    if (Strings.isNullOrEmpty(headerParams.serverEi) && Strings.isNullOrEmpty(headerParams.serverVed)
        && headerParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    header[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, headerParams,
        NoOpBindingListener.noOpListener);
    // Header background: a transparent fill (colour 0), 24 dp rounded corners, shape code 0, and a
    // 1 dp stroke whose colour switches between a day resource and a night resource.
    GradientModifier[] headerBackground = new GradientModifier[4];
    ConstantColor transparent = new ConstantColor(0);
    Object[] fillArgs = {transparent};
    headerBackground[0] = new ColorModifier(fillArgs, transparent);
    DimensionValue cornerRadius = MediaBrowserLayout.iconMarginMedium;
    Object[] cornerArgs = {cornerRadius};
    headerBackground[1] = new CornerRadiusModifier(cornerArgs, cornerRadius);
    Object[] shapeArgs = new Object[1];
    Integer zero = 0;
    shapeArgs[0] = zero;
    headerBackground[2] = new ShapeModifier(shapeArgs, 0);
    // 1 dp packs to (1 << 8) | 1 = 257.
    int strokeWidthValue = !DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
    DimensionValue strokeWidth = new DimensionValue(strokeWidthValue);
    ColorValue2 strokeDayColor = AndroidResource.color(R.color.google_grey300);
    ColorValue2 strokeNightColor = AndroidResource.color(R.color.qu_white_alpha_24);
    DayNightColor strokeColor = new DayNightColor(strokeDayColor, strokeNightColor);
    Object[] strokeArgs = {strokeWidth, strokeColor};
    headerBackground[3] = new StrokeModifier(strokeArgs, strokeWidth, strokeColor);
    header[5] = LayoutFactory.background(new GradientDrawableSpec(headerBackground));
    Node[] headerRow = new Node[11];
    headerRow[0] = LayoutFactory.layoutWidth(matchParent);
    headerRow[1] = LayoutFactory.layoutHeight(wrapContent);
    // The 8 dp top and bottom margins pack to 2049, and the 12 dp start and end margins pack to
    // 3073.
    int headerRowMarginTop = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    headerRow[2] = LayoutFactory.marginTop(new DimensionValue(headerRowMarginTop));
    int headerRowMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
        ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
    headerRow[3] = LayoutFactory.marginBottom(new DimensionValue(headerRowMarginBottom));
    int headerRowMarginStart = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    headerRow[4] = LayoutFactory.marginStart(new DimensionValue(headerRowMarginStart));
    int headerRowMarginEnd = !DoubleMath.isMathematicalInteger(12.0)
        ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
    headerRow[5] = LayoutFactory.marginEnd(new DimensionValue(headerRowMarginEnd));
    // Orientation 0 lays the icon and the title side by side horizontally.
    headerRow[6] = LayoutFactory.orientation(zero);
    headerRow[7] = DayNightPalettes.selectableBackground();
    headerRow[8] = LayoutFactory.clipChildren(noClip);
    Node[] headerIcon = new Node[5];
    // 16 is Gravity.CENTER_VERTICAL, which centres the icon and the title vertically within the
    // row.
    Integer centerVertical = 16;
    headerIcon[0] = LayoutFactory.layoutGravity(centerVertical);
    headerIcon[1] = LayoutFactory.width((Sizeable) iconMarginLarge);
    headerIcon[2] = LayoutFactory.height((Sizeable) iconMarginLarge);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The icon is visible only while getHeaderIcon is non-null; the same getter also supplies the
    // drawable two slots later.
    headerIcon[3] = LayoutFactory.visibleIf(Evaluators.notNull(((MediaBrowserModel) cachedViewModel).getHeaderIcon()));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerIcon[4] = LayoutFactory.imageDrawable(((MediaBrowserModel) cachedViewModel).getHeaderIcon());
    headerRow[9] = LayoutFactory.imageView(headerIcon);
    Node[] title = new Node[6];
    title[0] = LayoutFactory.layoutGravity(centerVertical);
    // The 4 dp start and end margins pack to (4 << 8) | 1 = 1025.
    int titleMarginStart = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    title[1] = LayoutFactory.marginStart(new DimensionValue(titleMarginStart));
    int titleMarginEnd = !DoubleMath.isMathematicalInteger(4.0)
        ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    title[2] = LayoutFactory.marginEnd(new DimensionValue(titleMarginEnd));
    title[3] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subtitle2));
    ColorValue2 titleDayColor = AndroidResource.color(R.color.google_grey800);
    ColorValue2 titleNightColor = AndroidResource.color(R.color.google_grey100);
    title[4] = LayoutFactory.textColor(new DayNightColor(titleDayColor, titleNightColor));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    title[5] = LayoutFactory.text(((MediaBrowserModel) cachedViewModel).getTitle());
    headerRow[10] = LayoutFactory.textView(title);
    header[6] = LayoutFactory.linearLayout(headerRow);
    headerFrame[2] = LayoutFactory.frameLayout(header);
    content[7] = LayoutFactory.frameLayout(headerFrame);
    // The empty-state text is visible whenever isEmpty holds. When the model is also not loading,
    // addChildren adds no cards, so this message is the only content under the header.
    Node[] emptyMessage = new Node[9];
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    emptyMessage[0] = LayoutFactory.visible(((MediaBrowserModel) cachedViewModel).isEmpty());
    emptyMessage[1] = LayoutFactory.layoutWidth(wrapContent);
    emptyMessage[2] = LayoutFactory.layoutHeight(wrapContent);
    int emptyMessageMarginTop = !DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
    emptyMessage[3] = LayoutFactory.marginTop(new DimensionValue(emptyMessageMarginTop));
    // 17 is Gravity.CENTER. It centres the text view in its parent and the text within the view.
    Integer center = 17;
    emptyMessage[4] = LayoutFactory.layoutGravity(center);
    emptyMessage[5] = LayoutFactory.gravity(center);
    emptyMessage[6] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
    ColorValue2 emptyDayColor = AndroidResource.color(R.color.mod_grey650);
    ColorValue2 emptyNightColor = AndroidResource.color(R.color.google_grey500);
    emptyMessage[7] = LayoutFactory.textColor(new DayNightColor(emptyDayColor, emptyNightColor));
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    emptyMessage[8] = LayoutFactory.text(((MediaBrowserModel) cachedViewModel).getEmptyMessage());
    content[8] = LayoutFactory.textView(emptyMessage);
    Node[] grid = new Node[5];
    grid[0] = LayoutFactory.layoutHeight(wrapContent);
    grid[1] = LayoutFactory.layoutWidth(matchParent);
    // The grid's 32 dp top margin packs to 8193.
    int gridMarginTop = !DoubleMath.isMathematicalInteger(32.0)
        ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193;
    Class<RecyclerView> recyclerViewClass = RecyclerView.class;
    grid[2] = LayoutFactory.marginTop(new DimensionValue(gridMarginTop));
    // Three grid columns when the flag is set, four otherwise.
    Boolean portrait = ViewModelBinder.isPortrait;
    // Each branch is a LAYOUT_MANAGER expression that wraps a GridLayoutManagerProvider with its
    // own span count. Evaluators.ifElse then picks one of them using the isPortrait flag.
    Object[] threeColumnArgs = {3};
    GridLayoutManagerProvider threeColumnGrid = new GridLayoutManagerProvider(threeColumnArgs,
        3);
    BoundProperty threeColumns = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER,
        threeColumnGrid, NoOpBindingListener.noOpListener);
    Object[] fourColumnArgs = {4};
    GridLayoutManagerProvider fourColumnGrid = new GridLayoutManagerProvider(fourColumnArgs,
        4);
    grid[3] = Evaluators.ifElse(portrait, threeColumns,
        Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, fourColumnGrid,
            NoOpBindingListener.noOpListener));
    // The RecyclerView's children come from this binder through ChildrenSpec, which addChildren
    // fills.
    grid[4] = LayoutFactory.children(new ChildrenSpec(this, 0));
    // The RecyclerView node is built straight from its class, with the five grid properties above.
    content[9] = new ViewTypeNode(recyclerViewClass, grid);
    // Exit button: a 48 dp square frame, centred horizontally by gravity 1, that calls
    // onExitClicked and has a 16 dp bottom margin (4097), a selectable background and an
    // accessibility content description.
    Node[] exitButton = new Node[10];
    exitButton[0] = LayoutFactory.width((Sizeable) cardInset);
    exitButton[1] = LayoutFactory.height((Sizeable) cardInset);
    exitButton[2] = LayoutFactory.layoutGravity(one);
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    exitButton[3] = LayoutFactory.onClick(((MediaBrowserModel) cachedViewModel).onExitClicked());
    int exitButtonMarginBottom = !DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
    exitButton[4] = LayoutFactory.marginBottom(new DimensionValue(exitButtonMarginBottom));
    exitButton[5] = DayNightPalettes.selectableBackground();
    exitButton[6] = LayoutFactory.contentDescription(Integer.valueOf(R.string.EXIT_MEDIA_CONTENT_BROWSER_CONTENT_DESCRIPTION));
    EventCode exitEventCode = EventCode.MEDIA_BROWSER_EXIT_BUTTON;
    // This follows the same logging pattern as the header, with MEDIA_BROWSER_EXIT_BUTTON as
    // clientLeafVe; the error is logged only if all three identifiers are empty.
    ParamsBuilder2 exitParamsBuilder = Ue3LoggingParams.builder();
    exitParamsBuilder.clientLeafVe = exitEventCode;
    Ue3LoggingParams exitParams = exitParamsBuilder.build();
    if (Strings.isNullOrEmpty(exitParams.serverEi) && Strings.isNullOrEmpty(exitParams.serverVed)
        && exitParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    exitButton[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, exitParams,
        NoOpBindingListener.noOpListener);
    // The circle is a 48 dp ImageView whose background is a 1 dp stroke with shape code 1. The
    // close icon is added after it, and later FrameLayout children draw on top, so the icon sits
    // over the circle.
    Node[] exitCircle = new Node[3];
    int exitCircleSize = !DoubleMath.isMathematicalInteger(48.0)
        ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289;
    exitCircle[0] = LayoutFactory.size((Sizeable) new DimensionValue(exitCircleSize));
    exitCircle[1] = LayoutFactory.layoutGravity(center);
    GradientModifier[] circleBackground = new GradientModifier[2];
    // 1 dp packs to 257, the same stroke width as the header border.
    int circleStrokeWidthValue = !DoubleMath.isMathematicalInteger(1.0)
        ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
    DimensionValue circleStrokeWidth = new DimensionValue(circleStrokeWidthValue);
    ColorValue2 circleDayColor = AndroidResource.color(R.color.qu_grey_300);
    ColorValue2 circleNightColor = AndroidResource.color(R.color.qu_grey_alpha_50);
    DayNightColor circleStrokeColor = new DayNightColor(circleDayColor, circleNightColor);
    Object[] circleStrokeArgs = {circleStrokeWidth, circleStrokeColor};
    circleBackground[0] = new StrokeModifier(circleStrokeArgs, circleStrokeWidth, circleStrokeColor);
    Object[] ovalArgs = {one};
    circleBackground[1] = new ShapeModifier(ovalArgs, 1);
    exitCircle[2] = LayoutFactory.background(new GradientDrawableSpec(circleBackground));
    exitButton[8] = LayoutFactory.imageView(exitCircle);
    Node[] exitIcon = new Node[4];
    exitIcon[0] = LayoutFactory.layoutHeight(matchParent);
    exitIcon[1] = LayoutFactory.layoutWidth(wrapContent);
    exitIcon[2] = LayoutFactory.layoutGravity(center);
    ColorValue2 iconDayColor = AndroidResource.color(R.color.google_grey800);
    ColorValue2 iconNightColor = AndroidResource.color(R.color.google_white);
    // The close drawable is tinted with a day colour and a night colour, so it changes with the
    // theme like the other DayNightColor values.
    exitIcon[3] = LayoutFactory.imageDrawable(AndroidResource.drawable(R.drawable.ic_qu_nav_closebtn_32dp,
        new DayNightColor(iconDayColor, iconNightColor)));
    exitButton[9] = LayoutFactory.imageView(exitIcon);
    content[10] = LayoutFactory.frameLayout(exitButton);
    // The vertical content layout becomes the root frame's third slot, after its visibility and
    // tint properties.
    root[2] = LayoutFactory.linearLayout(content);
    return LayoutFactory.frameLayout(root);
  }

  /**
   * Repeatedly fades the view out and back in, starting after the given delay.
   */
  static void startPulse(View view, int startDelay) {
    // Animates alpha from 1.0 down to 0.4 and back over 1000 ms. Repeat mode 1 is
    // ValueAnimator.RESTART and a count of -1 is INFINITE, so the cycle runs until the animator is
    // cancelled. The start delay applies only before the first cycle, and each call creates and
    // starts a separate animator.
    ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
        PropertyValuesHolder.ofFloat("alpha", 1.0F, 0.4F, 1.0F));
    animator.setInterpolator(MotionInterpolators.DEFAULT);
    animator.setDuration(1000L);
    animator.setStartDelay(startDelay);
    animator.setRepeatMode(1);
    animator.setRepeatCount(-1);
    animator.start();
  }

  /**
   * Builds the grid's children in one of three ways. While the model is loading, it adds
   * placeholders. When loading has finished and there are items, it adds one card per item. When
   * loading has finished and there are no items, it adds nothing, and the empty message shows
   * instead.
   */
  @Override
  protected final void addChildren(int index, ViewModel viewModel, Context context, ChildListBuilder builder) {
    MediaBrowserModel model = (MediaBrowserModel) viewModel;
    if (!model.isLoading()) {
      if (!model.isEmpty()) {
        // Each card gets a new MediaCardLayout bound to that card, and the cards are added in
        // getItems order.
        for (MediaCard card : model.getItems()) {
          MediaCardLayout cardLayout = new MediaCardLayout();
          // A null card throws NullPointerException, which stops the cards after it from being
          // added.
          if (card == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
          }
          LayoutBinding binding = LayoutFactory.bind(cardLayout, card);
          builder.children.add(binding);
        }
      }
    } else {
      // While loading, show pulsing placeholders with staggered start delays.
      for (int i = 0; i < model.getPlaceholderCount().intValue(); i++) {
        // The delay cycles through the four callbacks: placeholder 5 uses index 5 % 4 = 1 (167
        // ms), and placeholder 4 wraps back to index 0 (0 ms).
        ViewVisibilityListener pulse = pulseStaggerDelays[i % pulseStaggerDelays.length];
        PlaceholderCardLayout placeholderLayout = new PlaceholderCardLayout(pulse);
        if (model == null) {
          throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        // Placeholders are bound to the browser model itself rather than to a card; each one
        // carries its pulse callback.
        LayoutBinding binding = LayoutFactory.bind(placeholderLayout, model);
        builder.children.add(binding);
      }
    }
  }
}
