/*
 * Builds a declarative view tree for a media-control card and binds it to a NavigationMediaPanel
 * view model. getLayout assembles three panels inside a CardView: playback controls, a loading
 * state, and a message with an action button. Each panel has its own visibility flag from the view
 * model. A browse chip from buildBrowseButton is added after the card, and both go into a
 * RelativeLayout root. Both methods read the shared cachedViewModel field, which is created lazily
 * before the first getter call, and the clickable controls attach UE3 logging params built from an
 * EventCode.
 */
package com.google.android.apps.gmm.navigation.media.layout;

import android.graphics.ColorFilter;
import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.progressbar.HorizontalProgressBarLayout;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.base.views.drawables.LargeScreenDrawable;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.navigation.media.model.NavigationMediaPanel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorLiteral;
import com.google.android.libraries.curvular.drawable.ColorModifier;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.ShapeTypeModifier;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.nodes.Attribute;
import com.google.android.libraries.curvular.nodes.IncludedLayout;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ValueProvider;
import com.google.android.libraries.curvular.nodes.ViewClassNode;
import com.google.android.libraries.curvular.widget.ProgressBarNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The layout is bound to a NavigationMediaPanel. cachedViewModel and resolveViewModelType are not
 * declared in this class, so they come from ViewModelBinder and are shared by getLayout and
 * buildBrowseButton.
 */
public class MediaControlsLayout extends ViewModelBinder<NavigationMediaPanel> {
    // Packed dimension values; a fractional amount falls back to a fixed-point encoding.
    private static final DimensionValue buttonSize = new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);
    /**
     * 32.0 is whole, so this yields 8193. It sets the height and width of the skip-previous and
     * skip-next icons, each centered inside a 48-size frame.
     */
    private static final DimensionValue smallSize = new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
            ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
    /**
     * 24.0 is whole, so this yields 6145. It is passed only as the second argument to the
     * AlbumArtLayout constructor in getLayout.
     */
    private static final DimensionValue mediumSize = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
    /**
     * 40.0 is whole, so this yields 10241. It is passed only as the first argument to the
     * AlbumArtLayout constructor.
     */
    private static final DimensionValue largeSize = new DimensionValue(!DoubleMath.isMathematicalInteger(40.0)
            ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
    /**
     * 48.0 is whole, so this yields 12289. It is the fixed height and width of the three transport
     * buttons. It is also the action button's minimum height, the browse chip's height and the
     * browse chip's minimum width.
     */
    private static final DimensionValue controlSize = new DimensionValue(!DoubleMath.isMathematicalInteger(48.0)
            ? (DoubleMath.roundToInt(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289);
    /**
     * 8.0 is whole, so this yields 2049. The same instance sets the CardView corner radius and the
     * corner radius of the card's stroked background shape, which keeps the drawn border on the
     * card's corners.
     */
    private static final DimensionValue cardCornerRadius = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);
    /**
     * 150.0 is whole, so this yields 38401. It is used only as the minimum width of the message
     * panel's action button and of the chip inside it.
     */
    private static final DimensionValue artworkSize = new DimensionValue(!DoubleMath.isMathematicalInteger(150.0)
            ? (DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401);
    /**
     * 86.0 is whole, so this yields 22017. It is the minimum height of the playback, loading and
     * message panels and of the card holding them. The card stays at least that tall whichever
     * panel is showing.
     */
    private static final DimensionValue progressSize = new DimensionValue(!DoubleMath.isMathematicalInteger(86.0)
            ? (DoubleMath.roundToInt(11008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22017);
    private static final DimensionValue titleSize = new DimensionValue(!DoubleMath.isMathematicalInteger(36.0)
            ? (DoubleMath.roundToInt(4608.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 9217);
    /**
     * One static provider instance is shared by every layout built from this class. It is applied
     * as the color filter of the buffering spinner in the play/pause button.
     */
    private static final ValueProvider<NavigationMediaPanel, ColorFilter> colorFilterProvider = new WhiteTintColorFilterFactory();

    /**
     * Builds the tree bottom-up. Each Node[] is filled slot by slot, wrapped into a container
     * node, and stored in its parent's array. Every array in this method and in buildBrowseButton
     * is sized to exactly the slots it fills, so adding a property means raising the array length
     * too. The three state panels are built in turn and placed into the card at the end.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Playback controls
        Node[] controlsPanel = new Node[7];
        // Creates the view model lazily from the Type that resolveViewModelType returns. When that
        // Type is a ParameterizedType it is not a Class, so its raw type is taken before
        // ViewModelFactory.create. The same guard comes before each getter call below. Once the
        // field is set, every later guard does nothing and all bindings read one instance.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The playback panel shows only while isPlaybackControlsVisible holds. buildBrowseButton
        // reads the same flag, so the browse chip appears and disappears with these controls.
        controlsPanel[0] = LayoutFactory.visible(this.cachedViewModel.isPlaybackControlsVisible());
        controlsPanel[1] = LayoutFactory.minHeight(progressSize);
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT. It is boxed once here and reused for every
        // full-width child in this method.
        Integer matchParent = -1;
        controlsPanel[2] = LayoutFactory.layoutWidth(matchParent);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT. It is reused for most heights and for the
        // widths of the centered children.
        Integer wrapContent = -2;
        controlsPanel[3] = LayoutFactory.layoutHeight(wrapContent);
        // 1 is LinearLayout.VERTICAL, so the panel stacks the progress bar above the controls row.
        Integer vertical = 1;
        controlsPanel[4] = LayoutFactory.orientation(vertical);
        // The progress bar comes from its own sub-layout. It is included with the panel's
        // progress-bar view model and then given one extra property.
        HorizontalProgressBarLayout progressBarLayout = new HorizontalProgressBarLayout();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // include receives an empty property array. The enabled flag is attached afterwards
        // through withProperties, and it is read from the same progress-bar view model that the
        // sub-layout binds to.
        IncludedLayout progressBar = LayoutFactory.include(progressBarLayout, this.cachedViewModel.getProgressBarViewModel(),
                new Node[0]);
        Node[] progressBarProperties = new Node[1];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        progressBarProperties[0] = LayoutFactory.enabled(this.cachedViewModel.getProgressBarViewModel().isEnabled());
        controlsPanel[5] = progressBar.withProperties(progressBarProperties);
        // The controls row is horizontal. Slot 8 holds the weight-1 info group and slot 9 the
        // weight-0 button row, so the buttons keep their natural width and the info group takes
        // the rest.
        Node[] controlsRow = new Node[10];
        controlsRow[0] = LayoutFactory.layoutWidth(matchParent);
        controlsRow[1] = LayoutFactory.layoutHeight(wrapContent);
        // 12.0 is whole, so this yields 3073. The top and left margins are 12, while the right
        // margin below is only 4 and the bottom margin is 24.
        int rowMarginTop = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        controlsRow[2] = LayoutFactory.layoutMarginTop(new DimensionValue(rowMarginTop));
        int rowMarginLeft = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        controlsRow[3] = LayoutFactory.layoutMarginLeft(new DimensionValue(rowMarginLeft));
        // 4.0 gives 1025. The row sits closer to the right edge than to the left.
        int rowMarginRight = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        controlsRow[4] = LayoutFactory.layoutMarginRight(new DimensionValue(rowMarginRight));
        // 24.0 gives 6145, the largest margin around the row.
        int rowMarginBottom = !DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
        controlsRow[5] = LayoutFactory.layoutMarginBottom(new DimensionValue(rowMarginBottom));
        // 0 is LinearLayout.HORIZONTAL. It is reused for the button row, the loading content and
        // the chip shape arguments.
        Integer horizontal = 0;
        controlsRow[6] = LayoutFactory.orientation(horizontal);
        // 16 is Gravity.CENTER_VERTICAL. It serves both as content gravity and as layout_gravity
        // for children of horizontal rows.
        Integer centerVertical = 16;
        controlsRow[7] = LayoutFactory.gravity(centerVertical);
        // This group sets no orientation, so LinearLayout's default horizontal orientation places
        // the album art beside the title/subtitle column.
        Node[] infoColumn = new Node[5];
        infoColumn[0] = LayoutFactory.layoutHeight(wrapContent);
        Float fullWeight = 1.0F;
        infoColumn[1] = LayoutFactory.layoutWeight(fullWeight);
        // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL (0x800003 | 0x10). Content is
        // start-aligned and vertically centered.
        infoColumn[2] = LayoutFactory.gravity(Integer.valueOf(8388627));
        // The album-art sub-layout receives the 40 and 24 packed sizes. It is included with the
        // panel's album-art view model.
        AlbumArtLayout albumArtLayout = new AlbumArtLayout(largeSize, mediumSize);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        IncludedLayout albumArt = LayoutFactory.include(albumArtLayout, this.cachedViewModel.getAlbumArtViewModel(),
                new Node[0]);
        Node[] albumArtProperties = new Node[2];
        // Weight 0 keeps the album art at its own size inside the horizontal group, leaving the
        // spare width to the weight-1 text column.
        Float noWeight = 0.0F;
        albumArtProperties[0] = LayoutFactory.layoutWeight(noWeight);
        albumArtProperties[1] = LayoutFactory.layoutGravity(centerVertical);
        infoColumn[3] = albumArt.withProperties(albumArtProperties);
        // The text column is vertical with an 8 start margin from the art, and its weight is 1.
        // Title and subtitle therefore share whatever width the art leaves.
        Node[] textColumn = new Node[5];
        // 8.0 is whole, so this yields 2049.
        int textMarginStart = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        textColumn[0] = LayoutFactory.layoutMarginStart(new DimensionValue(textMarginStart));
        textColumn[1] = LayoutFactory.orientation(vertical);
        textColumn[2] = LayoutFactory.layoutWeight(fullWeight);
        Node[] titleText = new Node[5];
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text lines up with the start edge in both
        // LTR and RTL layouts.
        Integer viewStart = 5;
        titleText[0] = LayoutFactory.textAlignment(viewStart);
        // The title color is a day/night pair: grey900 in day mode and white at night.
        ColorValue2 titleDayColor = AndroidResource.cachedColor(R.color.google_grey900);
        ColorValue2 titleNightColor = AndroidResource.cachedColor(R.color.google_white);
        titleText[1] = LayoutFactory.textColor(new DayNightColor(titleDayColor, titleNightColor));
        titleText[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        // A long title is shown on one line and cut with an ellipsis instead of wrapping.
        titleText[3] = Typography.singleLineEllipsisStyle();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleText[4] = LayoutFactory.text(this.cachedViewModel.getTitle());
        textColumn[3] = LayoutFactory.textView(titleText);
        Node[] subtitleText = new Node[7];
        // 4.0 gives 1025, the gap between the title and the subtitle.
        int subtitleMarginTop = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        subtitleText[0] = LayoutFactory.layoutMarginTop(new DimensionValue(subtitleMarginTop));
        subtitleText[1] = LayoutFactory.textAlignment(viewStart);
        subtitleText[2] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        // 14sp
        int subtitleTextSize = !DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586;
        // 14.0 is whole, so the literal 3586 is used. This value's fractional branch ORs 0x12,
        // where every other packed value in this class ORs 0x11.
        subtitleText[3] = LayoutFactory.textSize(new DimensionValue(subtitleTextSize));
        ColorValue2 subtitleDayColor = AndroidResource.cachedColor(R.color.google_grey800);
        ColorValue2 subtitleNightColor = AndroidResource.cachedColor(R.color.google_grey100);
        // The subtitle uses grey800 by day and grey100 at night, one step lighter or darker than
        // the title pair.
        subtitleText[4] = LayoutFactory.textColor(new DayNightColor(subtitleDayColor, subtitleNightColor));
        subtitleText[5] = Typography.singleLineEllipsisStyle();
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleText[6] = LayoutFactory.text(this.cachedViewModel.getSubtitle());
        textColumn[4] = LayoutFactory.textView(subtitleText);
        // The text column fills slot 4 of the info group, and the info group becomes controlsRow
        // slot 8.
        infoColumn[4] = LayoutFactory.linearLayout(textColumn);
        controlsRow[8] = LayoutFactory.linearLayout(infoColumn);
        // The button row holds skip-previous, play/pause and skip-next, in that order. 8388629 is
        // Gravity.END | Gravity.CENTER_VERTICAL (0x800005 | 0x10), which pushes the buttons to the
        // end edge.
        Node[] buttonRow = new Node[7];
        buttonRow[0] = LayoutFactory.layoutHeight(wrapContent);
        buttonRow[1] = LayoutFactory.layoutWeight(noWeight);
        buttonRow[2] = LayoutFactory.gravity(Integer.valueOf(8388629));
        buttonRow[3] = LayoutFactory.orientation(horizontal);
        // Skip-previous is a 48-size frame with a centered 32-size icon. Its enabled state,
        // background, description and icon are all driven by isSkipPreviousEnabled.
        Node[] skipPreviousButton = new Node[8];
        skipPreviousButton[0] = LayoutFactory.height((Dimension) controlSize);
        skipPreviousButton[1] = LayoutFactory.width((Dimension) controlSize);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        skipPreviousButton[2] = LayoutFactory.enabled(this.cachedViewModel.isSkipPreviousEnabled());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler comes from the view model. It is attached whether or not skip-previous
        // is enabled, and the enabled property on the previous slot governs the frame.
        skipPreviousButton[3] = LayoutFactory.onClick(this.cachedViewModel.onSkipPreviousClicked());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When skip-previous is enabled, the cardSecondaryTint attribute node is used. Otherwise
        // the background is a plain day/night drawable: white-1000 by day, black-1000 at night.
        Boolean skipPreviousEnabled = this.cachedViewModel.isSkipPreviousEnabled();
        Attribute skipPreviousEnabledBackground = DayNightPalettes.cardSecondaryTint();
        ColorValue2 skipPreviousDayBackground = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        ColorValue2 skipPreviousNightBackground = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        skipPreviousButton[4] = Evaluators.selectExpression(skipPreviousEnabled, skipPreviousEnabledBackground,
                LayoutFactory.backgroundDrawable((DrawableValue) new DayNightColor(skipPreviousDayBackground, skipPreviousNightBackground)));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The accessibility description switches to the disabled wording when skip-previous is not
        // allowed. An enabled button is announced with the plain skip-previous text.
        skipPreviousButton[5] = Evaluators.selectExpression(this.cachedViewModel.isSkipPreviousEnabled(),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.MEDIA_SKIP_PREVIOUS_CONTENT_DESCRIPTION)),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.MEDIA_SKIP_PREVIOUS_DISABLED_CONTENT_DESCRIPTION)));
        // The UE3 logging params are built with clientLeafVe set to MEDIA_SKIP_PREVIOUS before
        // build is called.
        EventCode skipPreviousEvent = EventCode.MEDIA_SKIP_PREVIOUS;
        ParamsBuilder2 skipPreviousParamsBuilder = Ue3LoggingParams.builder();
        skipPreviousParamsBuilder.clientLeafVe = skipPreviousEvent;
        Ue3LoggingParams skipPreviousParams = skipPreviousParamsBuilder.build();
        // The error is logged only when the built params carry no server EI, no server VED and no
        // client leaf VE. Logging does not stop the params from being attached on the next
        // statement.
        if (Strings.isNullOrEmpty(skipPreviousParams.serverEi) && Strings.isNullOrEmpty(skipPreviousParams.serverVed)
                && skipPreviousParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The params are stored on the view under the UE3_PARAMS key with the default binding
        // mode.
        skipPreviousButton[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, skipPreviousParams,
                BindingMode.DEFAULT);
        Node[] skipPreviousIcon = new Node[4];
        skipPreviousIcon[0] = LayoutFactory.height((Dimension) smallSize);
        skipPreviousIcon[1] = LayoutFactory.width((Dimension) smallSize);
        // 17 is Gravity.CENTER. It centers the icon in its 48-size frame and is reused by later
        // centered children.
        Integer center = 17;
        skipPreviousIcon[2] = LayoutFactory.layoutGravity(center);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Both icon variants use the same skip-previous drawable with different tints. Enabled
        // uses mod_grey650 by day and grey500 at night; disabled uses grey300 by day and grey800
        // at night. Each variant is wrapped in LargeScreenDrawable, with an args array holding the
        // wrapped drawable.
        Boolean skipPreviousIconEnabled = this.cachedViewModel.isSkipPreviousEnabled();
        ColorValue2 skipPreviousDayTint = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 skipPreviousNightTint = AndroidResource.cachedColor(R.color.google_grey500);
        DrawableValue skipPreviousDrawable = AndroidResource.tintedDrawable(R.drawable.quantum_ic_skip_previous_black_48,
                new DayNightColor(skipPreviousDayTint, skipPreviousNightTint));
        Object[] skipPreviousDrawableArgs = {skipPreviousDrawable};
        Attribute skipPreviousSrc = LayoutFactory.src(new LargeScreenDrawable(skipPreviousDrawableArgs, skipPreviousDrawable));
        ColorValue2 skipPreviousDisabledDayTint = AndroidResource.cachedColor(R.color.google_grey300);
        ColorValue2 skipPreviousDisabledNightTint = AndroidResource.cachedColor(R.color.google_grey800);
        DrawableValue skipPreviousDisabledDrawable = AndroidResource.tintedDrawable(R.drawable.quantum_ic_skip_previous_black_48,
                new DayNightColor(skipPreviousDisabledDayTint, skipPreviousDisabledNightTint));
        Object[] skipPreviousDisabledDrawableArgs = {skipPreviousDisabledDrawable};
        skipPreviousIcon[3] = Evaluators.selectExpression(skipPreviousIconEnabled, skipPreviousSrc,
                LayoutFactory.src(new LargeScreenDrawable(skipPreviousDisabledDrawableArgs, skipPreviousDisabledDrawable)));
        skipPreviousButton[7] = LayoutFactory.imageView(skipPreviousIcon);
        buttonRow[4] = LayoutFactory.frameLayout(skipPreviousButton);
        // The play/pause frame sits in a wrap-content container with 4 start and end margins. The
        // container is wrapped by CircularMaskedLinearLayout further down.
        Node[] playPauseContainer = new Node[5];
        // 4.0 gives 1025 for each side margin.
        int playPauseMarginStart = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        playPauseContainer[0] = LayoutFactory.layoutMarginStart(new DimensionValue(playPauseMarginStart));
        int playPauseMarginEnd = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        playPauseContainer[1] = LayoutFactory.layoutMarginEnd(new DimensionValue(playPauseMarginEnd));
        playPauseContainer[2] = LayoutFactory.layoutWidth(wrapContent);
        playPauseContainer[3] = LayoutFactory.layoutHeight(wrapContent);
        // The play/pause frame is 48 in size. Unlike the skip buttons, its background comes from
        // getPlayPauseBackground and has no enabled flag.
        Node[] playPauseButton = new Node[8];
        playPauseButton[0] = LayoutFactory.height((Dimension) controlSize);
        playPauseButton[1] = LayoutFactory.width((Dimension) controlSize);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        playPauseButton[2] = LayoutFactory.backgroundDrawable(this.cachedViewModel.getPlayPauseBackground());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        playPauseButton[3] = LayoutFactory.onClick(this.cachedViewModel.onPlayPauseClicked());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // While isPlaying is true, the button is described as pause; otherwise it is described as
        // play. The same flag picks the icon below.
        playPauseButton[4] = Evaluators.selectExpression(this.cachedViewModel.isPlaying(),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.MEDIA_PAUSE_CONTENT_DESCRIPTION)),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.MEDIA_PLAY_CONTENT_DESCRIPTION)));
        // These logging params follow the skip-previous pattern with MEDIA_PLAY_PAUSE as the
        // client leaf VE.
        EventCode playPauseEvent = EventCode.MEDIA_PLAY_PAUSE;
        ParamsBuilder2 playPauseParamsBuilder = Ue3LoggingParams.builder();
        playPauseParamsBuilder.clientLeafVe = playPauseEvent;
        Ue3LoggingParams playPauseParams = playPauseParamsBuilder.build();
        if (Strings.isNullOrEmpty(playPauseParams.serverEi) && Strings.isNullOrEmpty(playPauseParams.serverVed)
                && playPauseParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        playPauseButton[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, playPauseParams,
                BindingMode.DEFAULT);
        // The spinner is visible on isBuffering, and the play/pause icon is hidden on the same
        // flag. The two swap places in one centered 36-size spot inside the frame.
        Node[] bufferingSpinner = new Node[5];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        bufferingSpinner[0] = LayoutFactory.visible(this.cachedViewModel.isBuffering());
        bufferingSpinner[1] = LayoutFactory.height((Dimension) titleSize);
        bufferingSpinner[2] = LayoutFactory.width((Dimension) titleSize);
        bufferingSpinner[3] = LayoutFactory.layoutGravity(center);
        // The spinner is tinted through the static colorFilterProvider instead of a color set on
        // the node.
        bufferingSpinner[4] = LayoutFactory.colorFilter(colorFilterProvider);
        playPauseButton[6] = LayoutFactory.progressBar(bufferingSpinner);
        Node[] playPauseIcon = new Node[5];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        playPauseIcon[0] = LayoutFactory.hidden(this.cachedViewModel.isBuffering());
        playPauseIcon[1] = LayoutFactory.height((Dimension) titleSize);
        playPauseIcon[2] = LayoutFactory.width((Dimension) titleSize);
        playPauseIcon[3] = LayoutFactory.layoutGravity(center);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A playing state shows the pause drawable and a paused state shows the play arrow. Both
        // are tinted white-1000 with no day/night pair.
        playPauseIcon[4] = Evaluators.selectExpression(this.cachedViewModel.isPlaying(),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_pause_black_48,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000))),
                LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_play_arrow_black_48,
                AndroidResource.cachedColor(R.color.qu_grey_white_1000))));
        playPauseButton[7] = LayoutFactory.imageView(playPauseIcon);
        playPauseContainer[4] = LayoutFactory.frameLayout(playPauseButton);
        // The masked container becomes button row slot 5, between the two skip buttons.
        buttonRow[5] = CircularMaskedLinearLayout.create(playPauseContainer);
        // Skip-next mirrors skip-previous node for node. It uses isSkipNextEnabled,
        // onSkipNextClicked, the skip-next descriptions and drawable, and MEDIA_SKIP_NEXT.
        Node[] skipNextButton = new Node[8];
        skipNextButton[0] = LayoutFactory.height((Dimension) controlSize);
        skipNextButton[1] = LayoutFactory.width((Dimension) controlSize);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        skipNextButton[2] = LayoutFactory.enabled(this.cachedViewModel.isSkipNextEnabled());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        skipNextButton[3] = LayoutFactory.onClick(this.cachedViewModel.onSkipNextClicked());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When enabled, the background is the cardSecondaryTint attribute; when disabled, it is
        // the day/night drawable of white-1000 by day and black-1000 at night.
        Boolean skipNextEnabled = this.cachedViewModel.isSkipNextEnabled();
        Attribute skipNextEnabledBackground = DayNightPalettes.cardSecondaryTint();
        ColorValue2 skipNextDayBackground = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        ColorValue2 skipNextNightBackground = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        skipNextButton[4] = Evaluators.selectExpression(skipNextEnabled, skipNextEnabledBackground,
                LayoutFactory.backgroundDrawable((DrawableValue) new DayNightColor(skipNextDayBackground, skipNextNightBackground)));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        skipNextButton[5] = Evaluators.selectExpression(this.cachedViewModel.isSkipNextEnabled(),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.MEDIA_SKIP_NEXT_CONTENT_DESCRIPTION)),
                LayoutFactory.contentDescription(Integer.valueOf(R.string.MEDIA_SKIP_NEXT_DISABLED_CONTENT_DESCRIPTION)));
        EventCode skipNextEvent = EventCode.MEDIA_SKIP_NEXT;
        ParamsBuilder2 skipNextParamsBuilder = Ue3LoggingParams.builder();
        skipNextParamsBuilder.clientLeafVe = skipNextEvent;
        Ue3LoggingParams skipNextParams = skipNextParamsBuilder.build();
        // The log fires only when the built params lack a server EI, a server VED and a client
        // leaf VE. The leaf VE is set to MEDIA_SKIP_NEXT just above.
        if (Strings.isNullOrEmpty(skipNextParams.serverEi) && Strings.isNullOrEmpty(skipNextParams.serverVed)
                && skipNextParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        skipNextButton[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, skipNextParams,
                BindingMode.DEFAULT);
        Node[] skipNextIcon = new Node[4];
        skipNextIcon[0] = LayoutFactory.height((Dimension) smallSize);
        skipNextIcon[1] = LayoutFactory.width((Dimension) smallSize);
        skipNextIcon[2] = LayoutFactory.layoutGravity(center);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The enabled and disabled icon tints match the skip-previous pairs exactly.
        Boolean skipNextIconEnabled = this.cachedViewModel.isSkipNextEnabled();
        ColorValue2 skipNextDayTint = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 skipNextNightTint = AndroidResource.cachedColor(R.color.google_grey500);
        DrawableValue skipNextDrawable = AndroidResource.tintedDrawable(R.drawable.quantum_ic_skip_next_black_48,
                new DayNightColor(skipNextDayTint, skipNextNightTint));
        Object[] skipNextDrawableArgs = {skipNextDrawable};
        Attribute skipNextSrc = LayoutFactory.src(new LargeScreenDrawable(skipNextDrawableArgs, skipNextDrawable));
        ColorValue2 skipNextDisabledDayTint = AndroidResource.cachedColor(R.color.google_grey300);
        ColorValue2 skipNextDisabledNightTint = AndroidResource.cachedColor(R.color.google_grey800);
        DrawableValue skipNextDisabledDrawable = AndroidResource.tintedDrawable(R.drawable.quantum_ic_skip_next_black_48,
                new DayNightColor(skipNextDisabledDayTint, skipNextDisabledNightTint));
        Object[] skipNextDisabledDrawableArgs = {skipNextDisabledDrawable};
        skipNextIcon[3] = Evaluators.selectExpression(skipNextIconEnabled, skipNextSrc,
                LayoutFactory.src(new LargeScreenDrawable(skipNextDisabledDrawableArgs, skipNextDisabledDrawable)));
        skipNextButton[7] = LayoutFactory.imageView(skipNextIcon);
        buttonRow[6] = LayoutFactory.frameLayout(skipNextButton);
        // The button row fills controlsRow slot 9. The row fills panel slot 6, and the panel
        // becomes the vertical LinearLayout placed in the card.
        controlsRow[9] = LayoutFactory.linearLayout(buttonRow);
        controlsPanel[6] = LayoutFactory.linearLayout(controlsRow);
        PropertyNode playbackControls = LayoutFactory.linearLayout(controlsPanel);
        // Loading state
        Node[] loadingPanel = new Node[6];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The loading panel shows on isLoadingVisible. It matches the parent height, where the
        // playback panel wraps its content.
        loadingPanel[0] = LayoutFactory.visible(this.cachedViewModel.isLoadingVisible());
        loadingPanel[1] = LayoutFactory.minHeight(progressSize);
        loadingPanel[2] = LayoutFactory.layoutWidth(matchParent);
        loadingPanel[3] = LayoutFactory.layoutHeight(matchParent);
        // The loading bar color is blue-500 and is handed directly to ProgressBarNode with the
        // bar's layout properties.
        ColorValue2 loadingBarColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
        Node[] loadingBarProperties = new Node[2];
        // 3.0 is whole, so this yields 769, a 3-tall bar.
        int loadingBarHeight = !DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769;
        loadingBarProperties[0] = LayoutFactory.height((Dimension) new DimensionValue(loadingBarHeight));
        // 48 is Gravity.TOP. The bar is pinned to the top of the frame while the text row is
        // centered.
        loadingBarProperties[1] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        loadingPanel[4] = new ProgressBarNode(loadingBarProperties, loadingBarColor);
        // This wrap-content horizontal row is centered in the frame and holds only the loading
        // text.
        Node[] loadingContent = new Node[5];
        loadingContent[0] = LayoutFactory.layoutWidth(wrapContent);
        loadingContent[1] = LayoutFactory.layoutHeight(wrapContent);
        loadingContent[2] = LayoutFactory.layoutGravity(center);
        loadingContent[3] = LayoutFactory.orientation(horizontal);
        Node[] loadingText = new Node[6];
        loadingText[0] = LayoutFactory.layoutGravity(centerVertical);
        // 2.0 gives 513 for the small start and end margins around the text.
        int loadingTextMarginStart = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        loadingText[1] = LayoutFactory.layoutMarginStart(new DimensionValue(loadingTextMarginStart));
        int loadingTextMarginEnd = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        loadingText[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(loadingTextMarginEnd));
        loadingText[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        ColorValue2 loadingTextDayColor = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 loadingTextNightColor = AndroidResource.cachedColor(R.color.google_grey500);
        loadingText[4] = LayoutFactory.textColor(new DayNightColor(loadingTextDayColor, loadingTextNightColor));
        // The text comes from a fixed string resource and is not bound to the view model.
        loadingText[5] = LayoutFactory.textResource(R.string.MEDIA_APP_LOADING);
        loadingContent[4] = LayoutFactory.textView(loadingText);
        loadingPanel[5] = LayoutFactory.linearLayout(loadingContent);
        // The loading panel is a frame, so the bar and the centered text overlap within it.
        PropertyNode loadingState = LayoutFactory.frameLayout(loadingPanel);
        // Message state with an action button
        Node[] messagePanel = new Node[5];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The message panel shows on isMessageVisible. Its min height and match-parent size follow
        // the loading panel.
        messagePanel[0] = LayoutFactory.visible(this.cachedViewModel.isMessageVisible());
        messagePanel[1] = LayoutFactory.minHeight(progressSize);
        messagePanel[2] = LayoutFactory.layoutWidth(matchParent);
        messagePanel[3] = LayoutFactory.layoutHeight(matchParent);
        // The message column is vertical and centered. It stacks the title, the body and the
        // action button.
        Node[] messageColumn = new Node[8];
        messageColumn[0] = LayoutFactory.layoutWidth(wrapContent);
        messageColumn[1] = LayoutFactory.layoutHeight(wrapContent);
        messageColumn[2] = LayoutFactory.layoutGravity(center);
        // 8.0 gives 2049 for the divider padding. No divider drawable is set on this column.
        int messageDividerPadding = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        messageColumn[3] = LayoutFactory.dividerPadding(new DimensionValue(messageDividerPadding));
        messageColumn[4] = LayoutFactory.orientation(vertical);
        Node[] messageTitleText = new Node[7];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The message title is hidden when getMessageTitle is null. The body has no such check and
        // is always bound.
        messageTitleText[0] = LayoutFactory.hidden(Evaluators.isNull(this.cachedViewModel.getMessageTitle()));
        messageTitleText[1] = LayoutFactory.layoutWidth(wrapContent);
        messageTitleText[2] = LayoutFactory.layoutHeight(wrapContent);
        messageTitleText[3] = LayoutFactory.layoutGravity(center);
        messageTitleText[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        ColorValue2 messageTitleDayColor = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 messageTitleNightColor = AndroidResource.cachedColor(R.color.google_grey500);
        messageTitleText[5] = LayoutFactory.textColor(new DayNightColor(messageTitleDayColor, messageTitleNightColor));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        messageTitleText[6] = LayoutFactory.text(this.cachedViewModel.getMessageTitle());
        messageColumn[5] = LayoutFactory.textView(messageTitleText);
        Node[] messageBodyText = new Node[7];
        messageBodyText[0] = LayoutFactory.layoutWidth(wrapContent);
        messageBodyText[1] = LayoutFactory.layoutHeight(wrapContent);
        messageBodyText[2] = LayoutFactory.layoutGravity(center);
        // Content gravity is centered as well as layout gravity, so a body that wraps onto several
        // lines is centered line by line.
        messageBodyText[3] = LayoutFactory.gravity(center);
        messageBodyText[4] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        ColorValue2 messageBodyDayColor = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 messageBodyNightColor = AndroidResource.cachedColor(R.color.google_grey500);
        messageBodyText[5] = LayoutFactory.textColor(new DayNightColor(messageBodyDayColor, messageBodyNightColor));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        messageBodyText[6] = LayoutFactory.text(this.cachedViewModel.getMessageBody());
        messageColumn[6] = LayoutFactory.textView(messageBodyText);
        // The action button is hidden when getActionButtonText is null. Its minimum height is 48
        // and its minimum width is 150, and its click handler comes from onActionButtonClicked.
        Node[] actionButton = new Node[8];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        actionButton[0] = LayoutFactory.hidden(Evaluators.isNull(this.cachedViewModel.getActionButtonText()));
        actionButton[1] = LayoutFactory.minHeight(controlSize);
        actionButton[2] = LayoutFactory.minWidth(artworkSize);
        actionButton[3] = LayoutFactory.layoutWidth(wrapContent);
        actionButton[4] = LayoutFactory.layoutHeight(wrapContent);
        actionButton[5] = LayoutFactory.layoutGravity(center);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        actionButton[6] = LayoutFactory.onClick(this.cachedViewModel.onActionButtonClicked());
        // The chip fills the button's width and uses a gradient shape as its background. The text
        // inside it gives the chip its height.
        Node[] actionButtonChip = new Node[6];
        actionButtonChip[0] = LayoutFactory.minWidth(artworkSize);
        actionButtonChip[1] = LayoutFactory.layoutWidth(matchParent);
        actionButtonChip[2] = LayoutFactory.layoutHeight(wrapContent);
        actionButtonChip[3] = LayoutFactory.layoutGravity(center);
        // The shape is built from four modifiers in order: fill color, corner radius, shape type
        // and stroke.
        ShapeModifier[] chipShape = new ShapeModifier[4];
        // A ColorLiteral of 0 is a fully transparent ARGB color, so only the chip's stroke is
        // drawn.
        ColorLiteral chipFillColor = new ColorLiteral(0);
        Object[] chipFillArgs = {chipFillColor};
        chipShape[0] = new ColorModifier(chipFillArgs, chipFillColor);
        // 24.0 gives 6145 for the chip's corner radius.
        int chipCornerRadiusValue = !DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145;
        DimensionValue chipCornerRadius = new DimensionValue(chipCornerRadiusValue);
        Object[] chipCornerArgs = {chipCornerRadius};
        chipShape[1] = new CornerRadiusModifier(chipCornerArgs, chipCornerRadius);
        // The args array reuses the boxed 0 held in horizontal, which matches the literal 0 passed
        // as the shape type.
        Object[] chipShapeTypeArgs = {horizontal};
        chipShape[2] = new ShapeTypeModifier(chipShapeTypeArgs, 0);
        // 1.0 gives 257 for the stroke width. The stroke is grey300 by day and white at 24 percent
        // alpha at night.
        int chipStrokeWidthValue = !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
        DimensionValue chipStrokeWidth = new DimensionValue(chipStrokeWidthValue);
        ColorValue2 chipStrokeDayColor = AndroidResource.cachedColor(R.color.google_grey300);
        ColorValue2 chipStrokeNightColor = AndroidResource.cachedColor(R.color.qu_white_alpha_24);
        DayNightColor chipStrokeColor = new DayNightColor(chipStrokeDayColor, chipStrokeNightColor);
        Object[] chipStrokeArgs = {chipStrokeWidth, chipStrokeColor};
        chipShape[3] = new StrokeModifier(chipStrokeArgs, chipStrokeWidth, chipStrokeColor);
        actionButtonChip[4] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(chipShape));
        Node[] actionButtonText = new Node[9];
        actionButtonText[0] = LayoutFactory.layoutGravity(center);
        actionButtonText[1] = LayoutFactory.gravity(centerVertical);
        // 8.0 gives 2049 for the top and bottom margins, and the start and end margins are 12
        // (3073). These margins set the chip's padding around its label.
        int actionTextMarginTop = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        actionButtonText[2] = LayoutFactory.layoutMarginTop(new DimensionValue(actionTextMarginTop));
        int actionTextMarginBottom = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        actionButtonText[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(actionTextMarginBottom));
        int actionTextMarginStart = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        actionButtonText[4] = LayoutFactory.layoutMarginStart(new DimensionValue(actionTextMarginStart));
        int actionTextMarginEnd = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        actionButtonText[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(actionTextMarginEnd));
        actionButtonText[6] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        ColorValue2 actionTextDayColor = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 actionTextNightColor = AndroidResource.cachedColor(R.color.google_grey500);
        actionButtonText[7] = LayoutFactory.textColor(new DayNightColor(actionTextDayColor, actionTextNightColor));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The label is bound to the same getActionButtonText value whose null hides the whole
        // button.
        actionButtonText[8] = LayoutFactory.text(this.cachedViewModel.getActionButtonText());
        actionButtonChip[5] = LayoutFactory.textView(actionButtonText);
        actionButton[7] = LayoutFactory.frameLayout(actionButtonChip);
        messageColumn[7] = LayoutFactory.frameLayout(actionButton);
        messagePanel[4] = LayoutFactory.linearLayout(messageColumn);
        PropertyNode messageState = LayoutFactory.frameLayout(messagePanel);
        // The root is a RelativeLayout. Slot 8 holds the card and slot 9 holds the browse chip;
        // the other slots are its own properties.
        Node[] root = new Node[10];
        root[0] = LayoutFactory.visible(Boolean.valueOf(true));
        root[1] = LayoutFactory.id(Integer.valueOf(R.id.media_app_remote_control));
        // 124.0 is whole, so this yields 31745, the root's minimum height.
        int rootMinHeight = !DoubleMath.isMathematicalInteger(124.0)
                ? (DoubleMath.roundToInt(15872.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 31745;
        root[2] = LayoutFactory.minHeight(new DimensionValue(rootMinHeight));
        root[3] = LayoutFactory.layoutWidth(matchParent);
        root[4] = LayoutFactory.layoutHeight(wrapContent);
        // The background is an attribute node from DayNightPalettes, not a color value.
        root[5] = DayNightPalettes.cardPrimaryBackground();
        // With clipChildren false, children may draw outside the root's bounds.
        root[6] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        // 8.0 gives 2049, applied as padding on every side of the root.
        int rootPadding = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        root[7] = LayoutFactory.padding((Object) new DimensionValue(rootPadding));
        Node[] card = new Node[10];
        card[0] = LayoutFactory.minHeight(progressSize);
        card[1] = LayoutFactory.layoutHeight(wrapContent);
        card[2] = LayoutFactory.layoutWidth(matchParent);
        // The CardView corner radius uses the static cardCornerRadius. The background shape at
        // card slot 6 uses the same instance.
        DimensionValue cornerRadius = cardCornerRadius;
        card[3] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                BindingMode.DEFAULT);
        // 0.0 is whole, so the literal 1 is used and the card's elevation is 0.
        int cardElevationValue = !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        // This class literal is used when the ViewClassNode is created for the card.
        Class<CardView> cardViewClass = CardView.class;
        DimensionValue cardElevation = new DimensionValue(cardElevationValue);
        card[4] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, cardElevation,
                BindingMode.DEFAULT);
        // The CardView background color is 0 (transparent). The visible fill and the 1 dp border
        // come from the shape set on card slot 6.
        ColorLiteral cardBackgroundColor = new ColorLiteral(0);
        card[5] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, cardBackgroundColor,
                BindingMode.DEFAULT);
        ShapeModifier[] cardShape = new ShapeModifier[4];
        ColorLiteral cardFillColor = new ColorLiteral(0);
        Object[] cardFillArgs = {cardFillColor};
        cardShape[0] = new ColorModifier(cardFillArgs, cardFillColor);
        DimensionValue cardShapeCornerRadius = cardCornerRadius;
        Object[] cardCornerArgs = {cardShapeCornerRadius};
        cardShape[1] = new CornerRadiusModifier(cardCornerArgs, cardShapeCornerRadius);
        Object[] cardShapeTypeArgs = {0};
        cardShape[2] = new ShapeTypeModifier(cardShapeTypeArgs, 0);
        // This stroke width is built with fromDp(1.0), while the chip's stroke uses the packed int
        // 257.
        DimensionValue cardStrokeWidth = DimensionValue.fromDp(1.0);
        ColorValue2 cardStrokeDayColor = AndroidResource.cachedColor(R.color.google_grey300);
        ColorValue2 cardStrokeNightColor = AndroidResource.cachedColor(R.color.qu_white_alpha_24);
        DayNightColor cardStrokeColor = new DayNightColor(cardStrokeDayColor, cardStrokeNightColor);
        Object[] cardStrokeArgs = {cardStrokeWidth, cardStrokeColor};
        cardShape[3] = new StrokeModifier(cardStrokeArgs, cardStrokeWidth, cardStrokeColor);
        card[6] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(cardShape));
        // All three panels sit in the same card. Their view-model visibility flags decide which of
        // them shows.
        card[7] = playbackControls;
        card[8] = loadingState;
        card[9] = messageState;
        // ViewClassNode instantiates a CardView carrying the card properties and the three panels.
        root[8] = new ViewClassNode(cardViewClass, card);
        // The browse chip is the root's last child and has no RelativeLayout rules. It sits at the
        // top-start corner, offset by its margins, and is drawn after the card.
        root[9] = buildBrowseButton();
        return LayoutFactory.relativeLayout(root);
    }

    /**
     * Builds the browse chip as a frame that shows with the playback controls and calls
     * onBrowseClicked, logged as MEDIA_BROWSE. Inside it is a rounded, elevated CardView holding a
     * horizontal row: an optional media-app icon, the fixed MEDIA_BROWSE label and a down arrow.
     * It uses the same lazy view-model guard as getLayout before each getter.
     */
    private final Node buildBrowseButton() {
        Node[] browseButton = new Node[10];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The chip uses the same flag as the playback panel, so it is hidden in the loading and
        // message states.
        browseButton[0] = LayoutFactory.visible(this.cachedViewModel.isPlaybackControlsVisible());
        // The height is fixed at 48. The width wraps its content but never drops below 48.
        browseButton[1] = LayoutFactory.height((Dimension) controlSize);
        Integer wrapContent = -2;
        browseButton[2] = LayoutFactory.layoutWidth(wrapContent);
        browseButton[3] = LayoutFactory.minWidth(controlSize);
        // 61.0 is whole, so this yields 15617 for the top margin. The 12 start margin below yields
        // 3073.
        int marginTop = !DoubleMath.isMathematicalInteger(61.0)
                ? (DoubleMath.roundToInt(7808.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15617;
        browseButton[4] = LayoutFactory.layoutMarginTop(new DimensionValue(marginTop));
        int marginStart = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        browseButton[5] = LayoutFactory.layoutMarginStart(new DimensionValue(marginStart));
        // As on the root, clipChildren is false, so children may draw past the frame's bounds.
        browseButton[6] = LayoutFactory.clipChildren(Boolean.valueOf(false));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        browseButton[7] = LayoutFactory.onClick(this.cachedViewModel.onBrowseClicked());
        // The UE3 params follow the transport-button pattern with MEDIA_BROWSE as the client leaf
        // VE.
        EventCode browseEvent = EventCode.MEDIA_BROWSE;
        ParamsBuilder2 browseParamsBuilder = Ue3LoggingParams.builder();
        browseParamsBuilder.clientLeafVe = browseEvent;
        Ue3LoggingParams browseParams = browseParamsBuilder.build();
        if (Strings.isNullOrEmpty(browseParams.serverEi) && Strings.isNullOrEmpty(browseParams.serverVed)
                && browseParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        browseButton[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, browseParams,
                BindingMode.DEFAULT);
        // The inner CardView wraps its content. It has an 18 corner radius (4609), an elevation of
        // 2 (513) and a white-1000/black-1000 day/night background, and it is vertically centered
        // in the 48-tall frame.
        Node[] card = new Node[7];
        card[0] = LayoutFactory.layoutWidth(wrapContent);
        card[1] = LayoutFactory.layoutHeight(wrapContent);
        int cornerRadiusValue = !DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
        DimensionValue cornerRadius = new DimensionValue(cornerRadiusValue);
        card[2] = Evaluators.createExpression(CompatProperty.CARD_CORNER_RADIUS, cornerRadius,
                BindingMode.DEFAULT);
        int elevationValue = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        DimensionValue elevation = new DimensionValue(elevationValue);
        card[3] = Evaluators.createExpression(CompatProperty.CARD_ELEVATION, elevation,
                BindingMode.DEFAULT);
        ColorValue2 dayBackground = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        ColorValue2 nightBackground = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
        DayNightColor background = new DayNightColor(dayBackground, nightBackground);
        card[4] = Evaluators.createExpression(CompatProperty.CARD_BACKGROUND_COLOR, background,
                BindingMode.DEFAULT);
        // centerVertical is declared again here because the one in getLayout is local to that
        // method.
        Integer centerVertical = 16;
        card[5] = LayoutFactory.layoutGravity(centerVertical);
        // The content row is horizontal (0) with 8 padding on every side, and the
        // cardSecondaryTint attribute node is applied to it.
        Node[] content = new Node[8];
        // The -1 (MATCH_PARENT) value is boxed inline here, since getLayout's matchParent local is
        // not in scope.
        content[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        content[1] = LayoutFactory.layoutHeight(wrapContent);
        int contentPadding = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        content[2] = LayoutFactory.padding((Object) new DimensionValue(contentPadding));
        content[3] = LayoutFactory.orientation(Integer.valueOf(0));
        content[4] = DayNightPalettes.cardSecondaryTint();
        // The app icon uses the 20-size buttonSize and a 4 end margin. It is hidden when
        // getMediaAppIcon is null, and its src is bound to the same value.
        Node[] appIcon = new Node[6];
        appIcon[0] = LayoutFactory.layoutGravity(centerVertical);
        appIcon[1] = LayoutFactory.height((Dimension) buttonSize);
        appIcon[2] = LayoutFactory.width((Dimension) buttonSize);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        appIcon[3] = LayoutFactory.hidden(Evaluators.isNull(this.cachedViewModel.getMediaAppIcon()));
        int iconMarginEnd = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        appIcon[4] = LayoutFactory.layoutMarginEnd(new DimensionValue(iconMarginEnd));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (NavigationMediaPanel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        appIcon[5] = LayoutFactory.src(this.cachedViewModel.getMediaAppIcon());
        content[5] = LayoutFactory.imageView(appIcon);
        // The label text comes from the fixed MEDIA_BROWSE string resource, with the same
        // day/night grey pair as the arrow.
        Node[] label = new Node[6];
        label[0] = LayoutFactory.layoutGravity(centerVertical);
        int labelMarginStart = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        label[1] = LayoutFactory.layoutMarginStart(new DimensionValue(labelMarginStart));
        int labelMarginEnd = !DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513;
        label[2] = LayoutFactory.layoutMarginEnd(new DimensionValue(labelMarginEnd));
        label[3] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        ColorValue2 labelDayColor = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 labelNightColor = AndroidResource.cachedColor(R.color.google_grey500);
        label[4] = LayoutFactory.textColor(new DayNightColor(labelDayColor, labelNightColor));
        label[5] = LayoutFactory.textResource(R.string.MEDIA_BROWSE);
        content[6] = LayoutFactory.textView(label);
        // The arrow is 18 by 18 (4609 for each side). Its drawable is tinted mod_grey650 by day
        // and grey500 at night.
        Node[] arrow = new Node[4];
        arrow[0] = LayoutFactory.layoutGravity(centerVertical);
        ColorValue2 arrowDayTint = AndroidResource.cachedColor(R.color.mod_grey650);
        ColorValue2 arrowNightTint = AndroidResource.cachedColor(R.color.google_grey500);
        arrow[1] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_keyboard_arrow_down_black_24,
                new DayNightColor(arrowDayTint, arrowNightTint)));
        int arrowHeight = !DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
        arrow[2] = LayoutFactory.height((Dimension) new DimensionValue(arrowHeight));
        int arrowWidth = !DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609;
        // This class literal is used when the ViewClassNode is created for the inner card.
        Class<CardView> cardViewClass = CardView.class;
        arrow[3] = LayoutFactory.width((Dimension) new DimensionValue(arrowWidth));
        content[7] = LayoutFactory.imageView(arrow);
        card[6] = LayoutFactory.linearLayout(content);
        browseButton[9] = new ViewClassNode(cardViewClass, card);
        // The frame carries the visibility, click and logging properties, and the card is its only
        // child view.
        return LayoutFactory.frameLayout(browseButton);
    }
}
