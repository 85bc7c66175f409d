/*
 * Builds the camera screen as a declarative node tree: a full-size preview, a bottom panel with a
 * horizontal thumbnail strip above a row holding flash and overflow icons, a large record button,
 * a top bar with close and next controls, and a shutter overlay. createLayout reads a
 * PhotoPickerViewModel, created lazily as a proxy in the inherited viewModel field. Each property
 * is bound to one of that model's getters or click handlers, so values and animations follow the
 * model. Helpers build the recording fade, the orientation counter-rotation and the shadowed
 * icons. bindModel hands the model's thumbnails to a new PhotoCameraLayout.
 */
package com.google.android.apps.gmm.photo.camera;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.camera.views.RecordButton;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewAttribute;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.ConstantLayoutSize;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The placeholders, colour and drawables below are static, so every instance shares them; the
 * per-instance state the layout code touches is the inherited viewModel field.
 */
public class FlashControlsLayout extends ViewModelBinder {

    /**
     * Used as the view id of the record button, whatever its name suggests.
     */
    public static final Placeholder titleBinding = new Placeholder();
    /**
     * Semi-transparent black with alpha 165 of 255. It is the shadow colour for the blurred icons
     * and for the next label's text shadow.
     */
    private static final ColorValue2 scrimColor = new ColorValue(Color.argb(165, 0, 0, 0));
    /**
     * A single shared drawable used as the background of the selected-count badge in the top bar.
     */
    private static final DrawableValue placeholderIcon = new BlueCircleDrawable(new Object[0]);
    /**
     * Used as the view id of the full-size preview view, not of the flash icon.
     */
    public static final Placeholder flashBinding = new Placeholder();
    /**
     * Used as the view id of the thumbnail RecyclerView.
     */
    public static final Placeholder listBinding = new Placeholder();

    /**
     * Bound to the flash ImageView through boundImageDrawable, so the flash icon comes from the
     * model by way of this provider instead of a fixed resource.
     */
    private static final ValueProvider<PhotoPickerViewModel, DrawableValue> flashDrawableFactory = CameraBindings.flashIconProvider;

    /**
     * Wraps an icon in a blurred shadow coloured with scrimColor. Each of the three dimensions
     * falls back to the literal 257, which under the packing rule is 1 << 8 | 1, that is 1 dp. The
     * last argument is true here, whereas the close icon in createLayout builds the same kind of
     * blur with false. Used for the flash icon through getFlashIcon and for the overflow icon.
     */
    private static DrawableValue withShadow(DrawableValue drawable) {
        // Whole dp values are packed as (dp << 8 | 0x01), others as fixed point ((dp * 128) << 8 | 0x11).
        return DrawableFactory.blurredDrawable(
                drawable,
                new DimensionValue(!a_2.a(1.0)
                        ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
                new DimensionValue(!a_2.a(1.0)
                        ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
                new DimensionValue(!a_2.a(1.0)
                        ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257),
                scrimColor,
                Boolean.valueOf(true)
        );
    }

    /**
     * Gives the bottom panel and the top bar the same hide-while-recording behaviour. The static
     * alpha of 1 sets the starting opacity. The second property selects, from isRecording, an
     * animation to alpha 0 or back to alpha 1, both with the standard interpolator. Each call
     * builds new nodes, so the two callers do not share one instance.
     */
    private final Node controlsFadeAnimation() {
        Node[] properties = new Node[2];
        Float fullAlpha = 1.0F;
        properties[0] = LayoutFactory.alpha((Number) fullAlpha);
        // Lazily creates the model proxy. When the inherited viewModel is null, the declared
        // view-model type is resolved, and a ParameterizedType is reduced to its raw class.
        // ViewModelProxies then creates the instance. The same guard comes before every read of
        // viewModel in this class, so creation runs again only while the field is still null. The
        // cast that follows assumes the type is a PhotoPickerViewModel.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model's recording flag becomes the condition of the selectExpression below, which
        // chooses between the hidden and the shown animation.
        Boolean recording = ((PhotoPickerViewModel) viewModel).isRecording();
        ViewAnimationSpec hiddenSpec = LayoutFactory.newAnimation();
        hiddenSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        // While recording, the controls animate to full transparency.
        hiddenSpec.alpha = 0.0F;
        Property2 hidden = Evaluators.createExpression(ViewAttribute.ANIMATE, hiddenSpec, NoOpBindingListener.noOpListener);
        ViewAnimationSpec shownSpec = LayoutFactory.newAnimation();
        shownSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        // When not recording, the controls animate back to the same fullAlpha of 1 that serves as
        // the static start value.
        shownSpec.alpha = fullAlpha;
        properties[1] = Evaluators.selectExpression(recording, hidden,
                Evaluators.createExpression(ViewAttribute.ANIMATE, shownSpec, NoOpBindingListener.noOpListener));
        return new CompositeProperty(properties);
    }

    /**
     * Counter-rotates a control against the device orientation. 0 maps to 0, 90 to -90 and 180 to
     * -180. Any other value, such as 270, fails all three equality checks and falls through to
     * +90. rotationRelative is false in every spec, so each change sets an absolute target angle
     * instead of adding to the current one. The flash and overflow icons both call this with
     * getOrientationDegrees, so they turn together.
     */
    static Node rotationAnimation(Integer degrees) {
        Node[] properties = new Node[1];
        Boolean isZero = Evaluators.equalsValues((Object) degrees, (Object) Integer.valueOf(0));
        ViewAnimationSpec zeroSpec = LayoutFactory.newAnimation();
        zeroSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        zeroSpec.rotation = 0.0F;
        zeroSpec.rotationRelative = false;
        Property2 zeroRotation = Evaluators.createExpression(ViewAttribute.ANIMATE, zeroSpec, NoOpBindingListener.noOpListener);
        Boolean isNinety = Evaluators.equalsValues((Object) degrees, (Object) Integer.valueOf(90));
        ViewAnimationSpec ninetySpec = LayoutFactory.newAnimation();
        ninetySpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        ninetySpec.rotation = -90.0F;
        ninetySpec.rotationRelative = false;
        Property2 ninetyRotation = Evaluators.createExpression(ViewAttribute.ANIMATE, ninetySpec, NoOpBindingListener.noOpListener);
        Boolean isHalfTurn = Evaluators.equalsValues((Object) degrees, (Object) Integer.valueOf(180));
        ViewAnimationSpec halfTurnSpec = LayoutFactory.newAnimation();
        halfTurnSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        halfTurnSpec.rotation = -180.0F;
        halfTurnSpec.rotationRelative = false;
        Property2 halfTurnRotation = Evaluators.createExpression(ViewAttribute.ANIMATE, halfTurnSpec, NoOpBindingListener.noOpListener);
        ViewAnimationSpec otherSpec = LayoutFactory.newAnimation();
        otherSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        otherSpec.rotation = 90.0F;
        otherSpec.rotationRelative = false;
        // The nested selects test zero, then ninety, then half-turn, so the first match wins. The
        // innermost expression, the +90 spec, handles every value that matched none of them.
        properties[0] = Evaluators.selectExpression(isZero, zeroRotation,
                Evaluators.selectExpression(isNinety, ninetyRotation,
                        Evaluators.selectExpression(isHalfTurn, halfTurnRotation,
                                Evaluators.createExpression(ViewAttribute.ANIMATE, otherSpec,
                                        NoOpBindingListener.noOpListener))));
        return new CompositeProperty(properties);
    }

    /**
     * Builds the root FrameLayout from eight entries: its size, a dark background, then the
     * preview, bottom panel, record button, top bar and overlay, in that order. A FrameLayout
     * draws later children over earlier ones. The preview therefore sits beneath all controls and
     * the overlay, added last, lies over everything. Reordering rootProperties changes that
     * stacking.
     */
    @Override
    public final PropertyNode createLayout() {
        // Dim background shared as one value object by the thumbnail strip and the control row; it
        // is created anew on each createLayout call.
        ColorValue dimBackground = new ColorValue(855638016);
        Node[] rootProperties = new Node[8];
        // -1 serves both as the match-parent size and, in the overlay, as the background colour
        // value.
        Integer matchParent = -1;
        rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[1] = LayoutFactory.layoutHeight(matchParent);
        rootProperties[2] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_grey_black_1000));

        // Camera preview
        Node[] previewLayout = {LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(matchParent)};
        // The preview gets the flashBinding id, a click handler from onPreviewClicked and UE3
        // logging params. Its match-parent size is attached afterwards through withProperties.
        Node[] previewProperties = new Node[3];
        previewProperties[0] = LayoutFactory.id(flashBinding);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        previewProperties[1] = LayoutFactory.onClick(((PhotoPickerViewModel) viewModel).onPreviewClicked());
        // Logging params come from a builder that sets only clientLeafVe, here to the
        // CAMERA_PREVIEW code. The overflow, record, close and next controls repeat this pattern
        // with their own event codes.
        EventCode previewEvent = EventCode.CAMERA_PREVIEW;
        ParamsBuilder2 previewParamsBuilder = Ue3LoggingParams.builder();
        previewParamsBuilder.clientLeafVe = previewEvent;
        Ue3LoggingParams previewParams = previewParamsBuilder.build();
        // An error is logged, but building continues, when clientLeafVe is null and both server
        // fields pass the bf.a check. Since clientLeafVe was assigned a constant just above, this
        // branch is reached only if build() leaves that field null.
        if (bf.a(previewParams.serverEi) && bf.a(previewParams.serverVed) && previewParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        previewProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, previewParams,
                NoOpBindingListener.noOpListener);
        // The preview is a plain view with its layout size added through withProperties, and it
        // becomes the first child drawn.
        rootProperties[3] = (PropertyNode) LayoutFactory.view(previewProperties).withProperties(previewLayout);

        // Thumbnail strip with flash and overflow controls
        Node[] bottomPanelProperties = new Node[7];
        // Bottom panel: a LinearLayout across the full width whose height wraps its two children,
        // the thumbnail strip and then the control row.
        bottomPanelProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer wrapContent = -2;
        bottomPanelProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // eighty serves here as a gravity value and is reused later as the duration of the overlay
        // animations.
        Integer eighty = 80;
        bottomPanelProperties[2] = LayoutFactory.layoutGravity(eighty);
        bottomPanelProperties[3] = LayoutFactory.orientation(Integer.valueOf(1));
        // Fades the whole bottom panel with the recording state; the top bar calls the same
        // helper, so both fade together.
        bottomPanelProperties[4] = controlsFadeAnimation();
        Node[] thumbnailListExtras = new Node[2];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Drives the strip's vertical scale. When the list is expanded, scaleY animates to 1;
        // otherwise it animates to 0.07692308, which shrinks the list to a thin band instead of
        // removing it. A view's scale does not change its measured layout size, so the panel keeps
        // the full 84 dp height either way.
        Boolean thumbnailsExpanded = ((PhotoPickerViewModel) viewModel).isThumbnailListExpanded();
        ViewAnimationSpec expandedSpec = LayoutFactory.newAnimation();
        expandedSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        expandedSpec.scaleY = 1.0F;
        Property2 expanded = Evaluators.createExpression(ViewAttribute.ANIMATE, expandedSpec, NoOpBindingListener.noOpListener);
        ViewAnimationSpec collapsedSpec = LayoutFactory.newAnimation();
        collapsedSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        collapsedSpec.scaleY = 0.07692308F;
        thumbnailListExtras[0] = Evaluators.selectExpression(thumbnailsExpanded, expanded,
                Evaluators.createExpression(ViewAttribute.ANIMATE, collapsedSpec, NoOpBindingListener.noOpListener));
        thumbnailListExtras[1] = LayoutFactory.background(dimBackground);
        // A worked case of the packing rule: 84 dp gives the whole-dp literal 84 << 8 | 1 = 21505.
        // The fixed-point branch instead passes 84 * 128 = 10752, masks it to 24 bits so the 8-bit
        // shift cannot push bits past the top of the int, then tags it with 0x11.
        int thumbnailHeight = !a_2.a(84.0)
                ? (a_2.a(10752.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21505;
        // The same DimensionValue is used as both height and minHeight, so the strip is held at 84
        // dp.
        DimensionValue thumbnailSize = new DimensionValue(thumbnailHeight);
        Node[] thumbnailListProperties = new Node[12];
        thumbnailListProperties[0] = LayoutFactory.id(listBinding);
        thumbnailListProperties[1] = LayoutFactory.height((Sizeable) thumbnailSize);
        thumbnailListProperties[2] = LayoutFactory.width(ConstantLayoutSize.matchParent);
        Object[] noArgs = new Object[0];
        // A linear layout manager is supplied, and orientation 0 is set through
        // CompatProperty.ORIENTATION, so the thumbnails scroll sideways.
        LinearLayoutManagerProvider layoutManager = new LinearLayoutManagerProvider(noArgs);
        thumbnailListProperties[3] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManager,
                NoOpBindingListener.noOpListener);
        Integer horizontal = 0;
        thumbnailListProperties[4] = Evaluators.createExpression(CompatProperty.ORIENTATION, horizontal,
                NoOpBindingListener.noOpListener);
        Boolean no = false;
        // With clipToPadding false, the RecyclerView draws items into its 6 dp vertical padding
        // instead of clipping them at the padding edge.
        thumbnailListProperties[5] = LayoutFactory.clipToPadding(no);
        thumbnailListProperties[6] = LayoutFactory.minHeight(thumbnailSize);
        Float zero = 0.0F;
        thumbnailListProperties[7] = LayoutFactory.elevation(zero);
        // 6 dp: the whole-dp literal is 1537 = 6 << 8 | 1, and the fixed-point input is 768 = 6 *
        // 128.
        int listPadding = !a_2.a(6.0)
                ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        thumbnailListProperties[8] = LayoutFactory.paddingVertical(new DimensionValue(listPadding));
        // A zero margin still sets the tag: the literal 1 is 0 << 8 | 1.
        int listMarginStart = !a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        thumbnailListProperties[9] = LayoutFactory.layoutMarginStart(new DimensionValue(listMarginStart));
        int listMarginEnd = !a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        Class recyclerViewClass = RecyclerView.class;
        thumbnailListProperties[10] = LayoutFactory.layoutMarginEnd(new DimensionValue(listMarginEnd));
        // The content binding refers to this binder itself with index 0; bindModel ignores the
        // index it receives.
        thumbnailListProperties[11] = LayoutFactory.contentBinding(new LayoutBinding(this, 0));
        // Built as a ViewTypeNode of RecyclerView.class. The scale animation and dim background in
        // thumbnailListExtras are attached through withProperties.
        bottomPanelProperties[5] = (PropertyNode) new ViewTypeNode(recyclerViewClass, thumbnailListProperties)
                .withProperties(thumbnailListExtras);
        // Control row: a FrameLayout 128 dp tall (32769 = 128 << 8 | 1) with 54 dp horizontal
        // padding (13825 = 54 << 8 | 1) and the shared dim background. It holds the flash icon at
        // the start edge and the overflow icon at the end edge.
        Node[] controlRowProperties = new Node[6];
        controlRowProperties[0] = LayoutFactory.layoutWidth(matchParent);
        int controlRowHeight = !a_2.a(128.0)
                ? (a_2.a(16384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 32769;
        controlRowProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(controlRowHeight));
        int controlRowPadding = !a_2.a(54.0)
                ? (a_2.a(6912.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 13825;
        controlRowProperties[2] = LayoutFactory.paddingHorizontal(new DimensionValue(controlRowPadding));
        controlRowProperties[3] = LayoutFactory.background(dimBackground);
        Node[] flashLayout = new Node[3];
        // The start, centre-vertical gravity is reused later for the close button.
        Integer startCenterVertical = 8388627;
        flashLayout[0] = LayoutFactory.layoutGravity(startCenterVertical);
        // 20 dp: 5121 = 20 << 8 | 1 as a literal, or 2560 = 20 * 128 as fixed point.
        int flashMargin = !a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        flashLayout[1] = LayoutFactory.margin((Object) new DimensionValue(flashMargin));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The flash icon's rotation follows getOrientationDegrees through rotationAnimation; the
        // overflow icon uses the same mapping.
        flashLayout[2] = rotationAnimation(((PhotoPickerViewModel) viewModel).getOrientationDegrees());
        Node[] flashProperties = new Node[6];
        flashProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        flashProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // 16 dp: 4097 = 16 << 8 | 1. It is set with margin on the view's own properties, while
        // flashLayout supplies the 20 dp margin through withProperties.
        int flashPadding = !a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        flashProperties[2] = LayoutFactory.margin((Object) new DimensionValue(flashPadding));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The condition comes from the model's flash mode string, the same value getFlashIcon
        // switches on to choose the icon.
        Boolean noFlashMode = Evaluators.isEmpty3(((PhotoPickerViewModel) viewModel).getFlashMode());
        Node[] noProperties = new Node[0];
        flashProperties[3] = new ConditionalNode(noFlashMode, true, noProperties);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        flashProperties[4] = LayoutFactory.onClickListener(((PhotoPickerViewModel) viewModel).onFlashClicked());
        // The image comes from flashDrawableFactory, unlike the overflow icon below, which uses a
        // fixed tinted resource.
        flashProperties[5] = LayoutFactory.boundImageDrawable(flashDrawableFactory);
        controlRowProperties[4] = (PropertyNode) LayoutFactory.imageView(flashProperties).withProperties(flashLayout);
        Node[] overflowLayout = new Node[3];
        Integer endCenterVertical = 8388629;
        // The overflow icon mirrors the flash icon at the opposite edge. It uses end,
        // centre-vertical gravity, the same 20 dp and 16 dp margins and the same orientation
        // rotation.
        overflowLayout[0] = LayoutFactory.layoutGravity(endCenterVertical);
        int overflowMargin = !a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        overflowLayout[1] = LayoutFactory.margin((Object) new DimensionValue(overflowMargin));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overflowLayout[2] = rotationAnimation(((PhotoPickerViewModel) viewModel).getOrientationDegrees());
        Node[] overflowProperties = new Node[7];
        overflowProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        overflowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        int overflowPadding = !a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097;
        overflowProperties[2] = LayoutFactory.margin((Object) new DimensionValue(overflowPadding));
        // The overflow drawable is tinted with qu_grey_white_1000 and given the shared 1 dp
        // blurred shadow through withShadow.
        overflowProperties[3] = LayoutFactory.imageDrawable(withShadow(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_overflow,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000))));
        // ScaleType.CENTER draws the drawable at its own size, centred, without scaling it to the
        // view.
        overflowProperties[4] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        EventCode overflowEvent = EventCode.CAMERA_OVERFLOW_MENU;
        ParamsBuilder2 overflowParamsBuilder = Ue3LoggingParams.builder();
        overflowParamsBuilder.clientLeafVe = overflowEvent;
        Ue3LoggingParams overflowParams = overflowParamsBuilder.build();
        if (bf.a(overflowParams.serverEi) && bf.a(overflowParams.serverVed) && overflowParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        overflowProperties[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, overflowParams,
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        overflowProperties[6] = LayoutFactory.onClick(((PhotoPickerViewModel) viewModel).onOverflowClicked());
        controlRowProperties[5] = (PropertyNode) LayoutFactory.imageView(overflowProperties).withProperties(overflowLayout);
        bottomPanelProperties[6] = LayoutFactory.frameLayout(controlRowProperties);
        // The finished bottom panel becomes root entry 4, drawn above the preview.
        rootProperties[4] = LayoutFactory.linearLayout(bottomPanelProperties);

        // Record button
        Node[] recordLayout = new Node[3];
        // The record button is a fixed 182 dp square: 46593 = 182 << 8 | 1, or 23296 = 182 * 128
        // as fixed point.
        int recordWidth = !a_2.a(182.0)
                ? (a_2.a(23296.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46593;
        recordLayout[0] = LayoutFactory.width((Sizeable) new DimensionValue(recordWidth));
        int recordHeight = !a_2.a(182.0)
                ? (a_2.a(23296.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 46593;
        recordLayout[1] = LayoutFactory.height((Sizeable) new DimensionValue(recordHeight));
        recordLayout[2] = LayoutFactory.layoutGravity(Integer.valueOf(81));
        Node[] recordProperties = new Node[7];
        recordProperties[0] = LayoutFactory.id(titleBinding);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content description is read from the model rather than a string resource, unlike the
        // close button, which uses NAVIGATE_UP.
        recordProperties[1] = LayoutFactory.contentDescription(
                (CharSequence) ((PhotoPickerViewModel) viewModel).getRecordButtonDescription());
        EventCode recordEvent = EventCode.CAMERA_RECORD_BUTTON;
        ParamsBuilder2 recordParamsBuilder = Ue3LoggingParams.builder();
        recordParamsBuilder.clientLeafVe = recordEvent;
        Ue3LoggingParams recordParams = recordParamsBuilder.build();
        if (bf.a(recordParams.serverEi) && bf.a(recordParams.serverVed) && recordParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        recordProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, recordParams,
                NoOpBindingListener.noOpListener);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        recordProperties[3] = LayoutFactory.onClick(((PhotoPickerViewModel) viewModel).onRecordClicked());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // RecordButton gets its state from getRecordButtonState and, further down, the isRecording
        // flag, along with click and touch handlers from the model. How the button reacts to these
        // is left to RecordButton.
        recordProperties[4] = RecordButton.state(((PhotoPickerViewModel) viewModel).getRecordButtonState());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        recordProperties[5] = LayoutFactory.onTouch(((PhotoPickerViewModel) viewModel).onRecordButtonTouch());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        recordProperties[6] = RecordButton.recording(((PhotoPickerViewModel) viewModel).isRecording());
        // Created through RecordButton.createView. The size and gravity in recordLayout are
        // attached with withProperties, and the button becomes root entry 5.
        rootProperties[5] = (PropertyNode) RecordButton.createView(recordProperties).withProperties(recordLayout);

        // Top bar with close button and next action
        Node[] topBarLayout = {LayoutFactory.layoutGravity(Integer.valueOf(48)),
                controlsFadeAnimation()};
        // Top bar: a FrameLayout 64 dp high (16385 = 64 << 8 | 1). topBarLayout places it and also
        // applies the same recording fade as the bottom panel.
        Node[] topBarProperties = new Node[4];
        topBarProperties[0] = LayoutFactory.layoutWidth(matchParent);
        int topBarHeight = !a_2.a(64.0)
                ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385;
        topBarProperties[1] = LayoutFactory.height((Sizeable) new DimensionValue(topBarHeight));
        Node[] closeLayout = new Node[3];
        // The close button is 64 dp wide and fills the 64 dp bar height, so its box is square.
        int closeWidth = !a_2.a(64.0)
                ? (a_2.a(8192.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 16385;
        closeLayout[0] = LayoutFactory.width((Sizeable) new DimensionValue(closeWidth));
        closeLayout[1] = LayoutFactory.layoutHeight(matchParent);
        closeLayout[2] = LayoutFactory.layoutGravity(startCenterVertical);
        Node[] closeProperties = new Node[5];
        closeProperties[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER);
        closeProperties[1] = LayoutFactory.contentDescription(Integer.valueOf(R.string.NAVIGATE_UP));
        EventCode closeEvent = EventCode.CAMERA_CLOSE_BUTTON;
        ParamsBuilder2 closeParamsBuilder = Ue3LoggingParams.builder();
        closeParamsBuilder.clientLeafVe = closeEvent;
        Ue3LoggingParams closeParams = closeParamsBuilder.build();
        if (bf.a(closeParams.serverEi) && bf.a(closeParams.serverVed) && closeParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        closeProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, closeParams,
                NoOpBindingListener.noOpListener);
        DrawableValue closeIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_close,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        // The close icon's shadow has a 1 dp radius (257) and zero offsets (1 is 0 dp packed). It
        // is built inline with false as the last argument, instead of going through withShadow.
        int closeShadowRadius = !a_2.a(1.0)
                ? (a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
        DimensionValue closeShadowRadiusValue = new DimensionValue(closeShadowRadius);
        int closeShadowDx = !a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        DimensionValue closeShadowDxValue = new DimensionValue(closeShadowDx);
        int closeShadowDy = !a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        closeProperties[3] = LayoutFactory.imageDrawable(DrawableFactory.blurredDrawable(closeIcon, closeShadowRadiusValue,
                closeShadowDxValue, new DimensionValue(closeShadowDy), scrimColor, no));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        closeProperties[4] = LayoutFactory.onClickListener(((PhotoPickerViewModel) viewModel).onCloseClicked());
        topBarProperties[2] = (PropertyNode) LayoutFactory.imageView(closeProperties).withProperties(closeLayout);
        // The next control is a horizontal LinearLayout at the end edge with a 20 dp end margin.
        // It is clickable as a whole and holds the NEXT label followed by the selected-count
        // badge.
        Node[] nextLayout = new Node[4];
        nextLayout[0] = LayoutFactory.layoutWidth(wrapContent);
        nextLayout[1] = LayoutFactory.layoutHeight(matchParent);
        nextLayout[2] = LayoutFactory.layoutGravity(endCenterVertical);
        int nextMarginEnd = !a_2.a(20.0)
                ? (a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121;
        nextLayout[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(nextMarginEnd));
        Node[] nextProperties = new Node[8];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is bound to isNextVisible, so the label and badge show or hide together.
        nextProperties[0] = LayoutFactory.visible(((PhotoPickerViewModel) viewModel).isNextVisible());
        nextProperties[1] = LayoutFactory.orientation(horizontal);
        nextProperties[2] = LayoutFactory.gravity(Integer.valueOf(16));
        EventCode nextEvent = EventCode.CAMERA_NEXT_BUTTON;
        ParamsBuilder2 nextParamsBuilder = Ue3LoggingParams.builder();
        nextParamsBuilder.clientLeafVe = nextEvent;
        Ue3LoggingParams nextParams = nextParamsBuilder.build();
        if (bf.a(nextParams.serverEi) && bf.a(nextParams.serverVed) && nextParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        nextProperties[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, nextParams,
                NoOpBindingListener.noOpListener);
        Boolean yes = true;
        nextProperties[4] = LayoutFactory.clickable(yes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nextProperties[5] = LayoutFactory.onClickListener(((PhotoPickerViewModel) viewModel).onNextClicked());
        Node[] nextLabelProperties = new Node[10];
        nextLabelProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        nextLabelProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The label shows the NEXT string in all caps. It has a scrimColor text shadow with a 5 dp
        // radius (1281 = 5 << 8 | 1; fixed point 640 = 5 * 128) and zero offsets.
        nextLabelProperties[2] = LayoutFactory.text(AndroidResource.cachedString(R.string.NEXT));
        nextLabelProperties[3] = LayoutFactory.allCaps(yes);
        nextLabelProperties[4] = LayoutFactory.shadowColor(scrimColor);
        int labelShadowDx = !a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        nextLabelProperties[5] = LayoutFactory.shadowDx(new DimensionValue(labelShadowDx));
        int labelShadowDy = !a_2.a(0.0)
                ? (a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        nextLabelProperties[6] = LayoutFactory.shadowDy(new DimensionValue(labelShadowDy));
        int labelShadowRadius = !a_2.a(5.0)
                ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281;
        nextLabelProperties[7] = LayoutFactory.shadowRadius(new DimensionValue(labelShadowRadius));
        nextLabelProperties[8] = Typography.subheadStyle();
        nextLabelProperties[9] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        nextProperties[6] = LayoutFactory.textView(nextLabelProperties);
        Node[] countBadgeProperties = new Node[10];
        countBadgeProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        countBadgeProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The badge has 8 dp padding (2049 = 8 << 8 | 1). Its minimum width and height are both
        // Dimensions.badgeSize(), so a short count still gets a box of equal sides, drawn over
        // placeholderIcon.
        int badgePadding = !a_2.a(8.0)
                ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        countBadgeProperties[2] = LayoutFactory.padding(new DimensionValue(badgePadding));
        countBadgeProperties[3] = LayoutFactory.minWidth(Dimensions.badgeSize());
        countBadgeProperties[4] = LayoutFactory.minHeight(Dimensions.badgeSize());
        countBadgeProperties[5] = LayoutFactory.gravity(Integer.valueOf(17));
        countBadgeProperties[6] = Typography.subheadStyle();
        countBadgeProperties[7] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The count text is bound from getSelectedCountText with textValue instead of text, unlike
        // the label, which takes a string resource.
        countBadgeProperties[8] = LayoutFactory.textValue(((PhotoPickerViewModel) viewModel).getSelectedCountText());
        countBadgeProperties[9] = LayoutFactory.backgroundDrawable(placeholderIcon);
        nextProperties[7] = LayoutFactory.textView(countBadgeProperties);
        topBarProperties[3] = (PropertyNode) LayoutFactory.linearLayout(nextProperties).withProperties(nextLayout);
        // The top bar becomes root entry 6, after the record button, so it is drawn above the
        // button.
        rootProperties[6] = (PropertyNode) LayoutFactory.frameLayout(topBarProperties).withProperties(topBarLayout);

        // Full-screen white overlay; -1 is used as opaque white here
        Node[] overlayProperties = new Node[5];
        // The overlay covers the whole root and starts fully transparent at alpha 0.
        overlayProperties[0] = LayoutFactory.layoutWidth(matchParent);
        overlayProperties[1] = LayoutFactory.layoutHeight(matchParent);
        overlayProperties[2] = LayoutFactory.backgroundColor(matchParent);
        overlayProperties[3] = LayoutFactory.alpha((Number) zero);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When isShutterOverlayVisible is true, the overlay animates to alpha 0.5; otherwise it
        // returns to 0. Both animations run for a duration of eighty. If the model turns the flag
        // on and then off, the result is a short half-opacity pulse over the screen.
        Boolean overlayVisible = ((PhotoPickerViewModel) viewModel).isShutterOverlayVisible();
        ViewAnimationSpec halfVisibleSpec = LayoutFactory.newAnimation();
        halfVisibleSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        halfVisibleSpec.alpha = 0.5F;
        halfVisibleSpec.duration = eighty;
        Property2 halfVisible = Evaluators.createExpression(ViewAttribute.ANIMATE, halfVisibleSpec,
                NoOpBindingListener.noOpListener);
        ViewAnimationSpec clearSpec = LayoutFactory.newAnimation();
        clearSpec.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        clearSpec.alpha = zero;
        clearSpec.duration = eighty;
        overlayProperties[4] = Evaluators.selectExpression(overlayVisible, halfVisible,
                Evaluators.createExpression(ViewAttribute.ANIMATE, clearSpec, NoOpBindingListener.noOpListener));
        // The overlay goes last among the root entries, so it is drawn over the preview and every
        // control.
        rootProperties[7] = LayoutFactory.frameLayout(overlayProperties);
        return LayoutFactory.frameLayout(rootProperties);
    }

    /**
     * Ignores index and context, and casts model to PhotoPickerViewModel, so any other ViewModel
     * type throws ClassCastException. Each call registers a new PhotoCameraLayout in the binding
     * context together with the model's thumbnails.
     */
    @Override
    protected final void bindModel(int index, ViewModel model, Context context, BindingContext2 bindingContext) {
        PhotoPickerViewModel photoModel = (PhotoPickerViewModel) model;
        bindingContext.addLayout(new PhotoCameraLayout(), photoModel.getThumbnails());
    }

    /**
     * Chooses the flash icon from the model's flash mode. "auto" gives the auto icon and "on"
     * gives the on icon. Any other string, including null, gives the off icon; null is safe here
     * because the literals are the receivers of equals. The chosen drawable is wrapped by
     * withShadow, the same shadow the overflow icon gets.
     */
    static final DrawableValue getFlashIcon(PhotoPickerViewModel model) {
        String flashMode = model.getFlashMode();
        return withShadow(AndroidResource.drawable(!"auto".equals(flashMode)
                ? "on".equals(flashMode) ? R.drawable.quantum_ic_flash_on_white_24 : R.drawable.quantum_ic_flash_off_white_24
                : R.drawable.quantum_ic_flash_auto_white_24));
    }
}
