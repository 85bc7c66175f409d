/*
 * Builds the bottom overlay of a lightbox photo page as a relative layout bound to a
 * PhotoPageSpec, drawn over a bottom gradient and switched between visible and invisible by
 * isOverlayVisible(). Its three children are a play/pause button, a caption column above the video
 * controls, and a footer frame holding the vote row and LightboxFooterLayout. Which caption row
 * shows, and whether the footer shows, depend on whether getVideoControls() is null. This lets one
 * tree serve pages with and without video controls. createChip is shared with ThumbsVoteLayout,
 * which builds both of its thumb chips through it.
 */
package com.google.android.apps.gmm.photo.lightbox.layout;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.video.controls.PlayPauseButtonLayout;
import com.google.android.apps.gmm.video.controls.VideoControlsLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.math.RoundingMode;

/**
 * All reads of the page spec share the inherited cachedViewModel. It is created lazily on the
 * first read, from the raw class of resolveViewModelType(). The nested PlayPauseButtonLayout,
 * VideoControlsLayout, LightboxVoteRowLayout and LightboxFooterLayout bindings therefore all get
 * their values from the same instance.
 */
public class LightboxOverlayLayout extends ViewModelBinder<com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec> {

  /**
   * Shared link between two nodes in getLayout. The footer frame passes this Placeholder to
   * imageBinding, and the caption column's relative-layout rule with id 2 takes it as its
   * argument, so both nodes refer to one object. It is static, so every instance of this layout
   * uses the same placeholder. Replacing it in only one of the two places would break that link.
   */
  private static final Placeholder style = new Placeholder();

  /**
   * Children of the relative layout are declared in a fixed order: root properties and visibility,
   * play/pause button, caption column, then footer frame. The play/pause button takes rule id 13
   * and the footer frame rule id 12, both with no argument, while the caption column is tied to
   * the footer frame through style. When isOverlayVisible() is false, the overlay is set to
   * INVISIBLE rather than GONE, so it keeps its measured space while hidden.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The caption column's height comes from a DimensionValue whose guard,
    // isMathematicalInteger(83.0), is true, so the literal 21249 is used. Inside it, buildTextRow
    // makes two rows: a 3-line row toggled visible when getVideoControls() is null, and a 1-line
    // row toggled gone in that case. Without controls the 3-line row shows; with controls the
    // 1-line row sits above VideoControlsLayout. In the footer frame the vote row has weight 0 and
    // the footer weight 1, so the footer takes the leftover width. The footer shows only when
    // isFooterTextVisible() holds and getVideoControls() is null.
    return LayoutFactory.relativeLayoutBinder(new Node[]{LayoutFactory.imageBinding(LightboxLayoutIds.OVERLAY),
        LayoutFactory.backgroundRes(Integer.valueOf(R.drawable.quantum_gradient_bar_bottom_90)),
        LayoutFactory.layoutGravity(Integer.valueOf(Gravity.BOTTOM)),
        LayoutFactory.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
        LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
        LayoutFactory.tabStop(R.style.LightboxTheme),
        Evaluators.selectNode((cachedViewModel != null ? cachedViewModel
            : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                    .create((resolveViewModelType() instanceof ParameterizedType)
                        ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                        : ((Class) (resolveViewModelType()))))).isOverlayVisible(),
            LayoutFactory.visibility(Integer.valueOf(View.VISIBLE)), LayoutFactory.visibility(Integer.valueOf(View.INVISIBLE))),
        LayoutFactory.bindingWithSourceAndDefault(new PlayPauseButtonLayout(), (cachedViewModel != null ? cachedViewModel
            : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                    .create((resolveViewModelType() instanceof ParameterizedType)
                        ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                        : ((Class) (resolveViewModelType()))))).getVideoControls(),
            LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(13), null)})),
        LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(
            !DoubleMath.isMathematicalInteger(83.0)
                ? (DoubleMath.roundToInt(10624.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 21249)),
            LayoutFactory.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
            LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(2), style)}),
            LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL)), LayoutFactory.layoutGravity(Integer.valueOf(Gravity.BOTTOM)),
            LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf(LinearLayout.VERTICAL)),
                LayoutFactory.layoutGravity(Integer.valueOf(Gravity.BOTTOM)), LayoutFactory.layoutWeight(Float.valueOf(1.0F)),
                LayoutFactory.layoutMarginStart(Dimensions.mediumSize()), LayoutFactory.layoutMarginEnd(Dimensions.mediumSize()),
                buildTextRow(3, new Node[]{LayoutFactory.visibilityToggleVisible(Evaluators.isNull((cachedViewModel != null
                    ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType)
                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                : ((Class) (resolveViewModelType()))))).getVideoControls())),
                    LayoutFactory.layoutWeight(Float.valueOf(1.0F))}),
                buildTextRow(1, new Node[]{LayoutFactory.visibilityToggleGone(Evaluators.isNull((cachedViewModel != null
                    ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType)
                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                : ((Class) (resolveViewModelType()))))).getVideoControls())),
                    LayoutFactory.layoutWeight(Float.valueOf(1.0F))})}),
            LayoutFactory.bindingWithSourceAndDefault(new VideoControlsLayout(), (cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType)
                            ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                            : ((Class) (resolveViewModelType()))))).getVideoControls())}),
        LayoutFactory.frameLayoutBinder(new Node[]{LayoutFactory.imageBinding(style),
            LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(12), null)}),
            LayoutFactory.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
            LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.orientation(Integer.valueOf(LinearLayout.HORIZONTAL)),
                LayoutFactory.layoutWidth(Integer.valueOf(ViewGroup.LayoutParams.MATCH_PARENT)),
                LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
                LayoutFactory.paddingStart(Dimensions.mediumSize()),
                LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(17.0)
                    ? (DoubleMath.roundToInt(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4353)),
                LayoutFactory.bindingWithSourceAndDefault(new LightboxVoteRowLayout(), (cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType)
                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                : ((Class) (resolveViewModelType()))))).getControls(),
                    LayoutFactory.paddingEnd(Dimensions.mediumSize()), LayoutFactory.layoutWeight(Float.valueOf(0.0F))),
                LayoutFactory.bindingWithSource(new LightboxFooterLayout(), (cachedViewModel != null ? cachedViewModel
                    : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                            .create((resolveViewModelType() instanceof ParameterizedType)
                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                : ((Class) (resolveViewModelType()))))),
                    LayoutFactory.paddingEnd(Dimensions.mediumSize()), LayoutFactory.visibilityToggleVisible(Evaluators
                        .andPair((cachedViewModel != null ? cachedViewModel
                            : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                                com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                                    .create((resolveViewModelType() instanceof ParameterizedType)
                                        ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                        : ((Class) (resolveViewModelType()))))).isFooterTextVisible(), Evaluators
                                .isNull((cachedViewModel != null ? cachedViewModel
                                    : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                                        com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                                            .create((resolveViewModelType() instanceof ParameterizedType)
                                                ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                                                : ((Class) (resolveViewModelType()))))).getVideoControls()))),
                    LayoutFactory.layoutWeight(Float.valueOf(1.0F)))})})});
  }

  // Caption row; the given nodes are appended to the row's own properties.
  private final PropertyNode buildTextRow(int i, Node... nodeArr) {
    // Each row is a horizontal LinearLayout at least fabSize() tall, with a medium bottom margin,
    // toggled by isCaptionVisible(). The caption is set both as the row's contentDescription and
    // as its TextView's text. The TextView is marked not important for accessibility, so
    // accessibility services get the caption from the row instead of from the inner text view. The
    // TextView's layout gravity is chosen from isCaptionCenteredVertically(), either
    // CENTER_VERTICAL or BOTTOM. The caller supplies i as maxLines (3 or 1 in getLayout), and
    // ellipsize END truncates any text beyond that line count.
    return LayoutFactory.linearLayoutBinder(new Node[]{LayoutFactory.visibilityToggleVisible((cachedViewModel != null
        ? cachedViewModel
        : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
            com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                .create((resolveViewModelType() instanceof ParameterizedType)
                    ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                    : ((Class) (resolveViewModelType()))))).isCaptionVisible()),
        LayoutFactory.orientation(Integer.valueOf(LinearLayout.HORIZONTAL)),
        LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)), LayoutFactory.minHeight(
            Dimensions.fabSize()),
        LayoutFactory.layoutMarginBottom(Dimensions.mediumSize()),
        LayoutFactory.contentDescription((CharSequence) (cachedViewModel != null ? cachedViewModel
            : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                    .create((resolveViewModelType() instanceof ParameterizedType)
                        ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                        : ((Class) (resolveViewModelType()))))).getCaption()),
        LayoutFactory.textViewBinder(new Node[]{LayoutFactory.layoutHeight(Integer.valueOf(ViewGroup.LayoutParams.WRAP_CONTENT)),
            Evaluators.selectNode((cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType)
                            ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                            : ((Class) (resolveViewModelType()))))).isCaptionCenteredVertically(),
                LayoutFactory.layoutGravity(Integer.valueOf(Gravity.CENTER_VERTICAL)),
                LayoutFactory.layoutGravity(Integer.valueOf(Gravity.BOTTOM))),
            LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
            LayoutFactory.importantForAccessibility(Integer.valueOf(View.IMPORTANT_FOR_ACCESSIBILITY_NO)),
            LayoutFactory.maxLines(Integer.valueOf(i)), Typography.grey1000Color(),
            LayoutFactory.textAlignment(View.TEXT_ALIGNMENT_VIEW_START),
            LayoutFactory.text((cachedViewModel != null ? cachedViewModel
                : (cachedViewModel = (com.google.android.apps.gmm.photo.lightbox.spec.PhotoPageSpec)
                    com.google.android.libraries.curvular.viewmodel.ViewModelFactory
                        .create((resolveViewModelType() instanceof ParameterizedType)
                            ? ((Class) ((ParameterizedType) resolveViewModelType()).getRawType())
                            : ((Class) (resolveViewModelType()))))).getCaption())})}).withNodes(nodeArr);
  }

  /**
   * Static and package-private, so ThumbsVoteLayout can call it without an instance. i is a
   * drawable resource id loaded through AndroidResource.cachedDrawable, and str is the chip's
   * text.
   */
  static PropertyNode createChip(int i, String str) {
    // Every chip gets the same color resource, the same null and boolean arguments and the
    // filled-chip text appearance. Only the drawable and the text vary, so chips made here differ
    // only in icon and label.
    return ChipComponentFactory.assistiveChipWithColors(AndroidResource.cachedDrawable(i),
        AndroidResource.cachedColor(R.color.mod_black_aplha40), null,
        Boolean.valueOf(true), Boolean.valueOf(false), LayoutFactory.text(str),
        ChipComponentFactory.getFilledChipTextAppearance());
  }
}
