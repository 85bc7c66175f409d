/*
 * Lays out one card section as a linear layout with two children: a text column and, after it, a
 * 72 by 72 image. The root takes its padding, background, click handler, clickability and logging
 * params from a CardSectionViewModel. The column stacks title, subtitle and detail text. Each line
 * is hidden when its text is absent, and title and subtitle fall back to a default color when the
 * model gives none. getLayout builds each child node array, nests it into its parent slot and
 * returns the root linearLayoutBinder. Every model read goes through cachedViewModel, which is
 * resolved lazily.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableSource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.model.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class CardImageTextLayout extends ViewModelBinder<CardSectionViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Thirteen root slots: 0 to 10 are the row's own properties, 11 is the text column and 12
        // is the image, so child order follows these indices.
        Node[] rootNodes = new Node[13];
        // wrapContent (-2) and matchParent (-1) are reused by the column, title, subtitle and
        // detail nodes below.
        Integer wrapContent = -2;
        rootNodes[0] = LayoutFactory.layoutHeight(wrapContent);
        Integer matchParent = -1;
        rootNodes[1] = LayoutFactory.layoutWidth(matchParent);
        // Packed dimension: whole values as (n << 8) | 1, other values as fixed point (n * 128) with flags 0x11.
        rootNodes[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Top and bottom padding are both 10. Because 10.0 is whole, isMathematicalInteger is true
        // and the literal 2561 is used, which is (10 << 8) | 1 under the packing rule above.
        rootNodes[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Start and end padding come from Dimensions.defaultPaddings() instead of a packed
        // literal.
        rootNodes[4] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        rootNodes[5] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        rootNodes[6] = LayoutFactory.gravity(Integer.valueOf(16));
        // Lazily resolve the bound view model from the binder's type argument.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            // A parameterized type argument is reduced to its raw class before
            // ViewModelFactory.create; the blocks that follow repeat this guard before each read
            // and do nothing once the field is set.
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Evaluators.not is applied to the background object itself, which gives the condition for
        // using the default.
        Boolean noBackground = Evaluators.not(cachedViewModel.getBackground());
        Property2 defaultBackground = LayoutFactory.backgroundDrawable(Typography.defaultBackground());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // With no model background, Typography.defaultBackground() is used; otherwise the model's
        // background, cast to DrawableSource, is applied.
        rootNodes[7] = Evaluators.selectExpression(noBackground, defaultBackground,
                LayoutFactory.backgroundDrawable((DrawableSource) cachedViewModel.getBackground()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getOnClick is called with ViewModelFactory.placeholder(), and resolveValue turns its
        // result into a root node.
        rootNodes[8] = LayoutFactory.resolveValue(cachedViewModel.getOnClick(ViewModelFactory.placeholder()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        rootNodes[9] = LayoutFactory.clickable(cachedViewModel.isClickable());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = cachedViewModel.getUe3Params();
        // Logging params are attached to the root under ViewPropertyKey.UE3_PARAMS with
        // NoOpBindingListener.noOpListener.
        rootNodes[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3Params,
                NoOpBindingListener.noOpListener);
        // Seven column slots: orientation and size take 0 to 3, then title, subtitle and detail
        // take 4, 5 and 6 in that order.
        Node[] textColumnNodes = new Node[7];
        textColumnNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        textColumnNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Zero width with weight 1 makes the column take whatever width remains after the image
        // and its margins.
        textColumnNodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(0));
        textColumnNodes[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        Node[] titleNodes = new Node[8];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title is gone when the model has no title, and the subtitle padding below reacts to
        // the same condition.
        titleNodes[0] = LayoutFactory.gone(Evaluators.not(cachedViewModel.getTitle()));
        titleNodes[1] = LayoutFactory.layoutHeight(wrapContent);
        titleNodes[2] = LayoutFactory.layoutWidth(matchParent);
        titleNodes[3] = Typography.subheadStyle();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title color is tested the same way as the background: its absence picks the default
        // color.
        Boolean noTitleColor = Evaluators.not(cachedViewModel.getTitleColor());
        Property2 defaultTitleColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_black_1000));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A model title color wins when set; otherwise R.color.qu_grey_black_1000 applies.
        titleNodes[4] = Evaluators.selectExpression(noTitleColor, defaultTitleColor,
                LayoutFactory.textColor(cachedViewModel.getTitleColor()));
        // viewStart is shared as the text alignment of all three text lines.
        Integer viewStart = 5;
        titleNodes[5] = LayoutFactory.textAlignment(viewStart);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Slot 6 binds the title format and slot 7 binds the title text, both through
        // LayoutFactory.text.
        titleNodes[6] = LayoutFactory.text(cachedViewModel.getTitleFormat());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[7] = LayoutFactory.text(cachedViewModel.getTitle());
        // The title is built as a styled group on the single-line text box layout, while subtitle
        // and detail use textViewBinder.
        textColumnNodes[4] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, titleNodes);
        Node[] subtitleNodes = new Node[9];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle is gone when the model has no subtitle.
        subtitleNodes[0] = LayoutFactory.gone(Evaluators.not(cachedViewModel.getSubtitle()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Subtitle top padding depends on the title. With no title it is 0, packed as 1, so the
        // subtitle starts at the column top. With a title it is 3, packed as (3 << 8) | 1 = 769.
        subtitleNodes[1] = Evaluators.selectExpression(Evaluators.not(cachedViewModel.getTitle()),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)));
        subtitleNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        subtitleNodes[3] = LayoutFactory.layoutWidth(matchParent);
        subtitleNodes[4] = Typography.body1Style();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean noSubtitleColor = Evaluators.not(cachedViewModel.getSubtitleColor());
        // The default subtitle color is R.color.qu_black_alpha_54, used when the model's subtitle
        // color is absent.
        Property2 defaultSubtitleColor = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[5] = Evaluators.selectExpression(noSubtitleColor, defaultSubtitleColor,
                LayoutFactory.textColor(cachedViewModel.getSubtitleColor()));
        subtitleNodes[6] = LayoutFactory.textAlignment(viewStart);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle format goes in slot 7 and the subtitle text in slot 8, mirroring the title.
        subtitleNodes[7] = LayoutFactory.text(cachedViewModel.getSubtitleFormat());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[8] = LayoutFactory.text(cachedViewModel.getSubtitle());
        // The subtitle node fills column slot 5, directly under the title.
        textColumnNodes[5] = LayoutFactory.textViewBinder(subtitleNodes);
        Node[] detailNodes = new Node[8];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The detail line is gone when the model has no detail text.
        detailNodes[0] = LayoutFactory.gone(Evaluators.not(cachedViewModel.getDetailText()));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // noTitle is combined with the missing subtitle below to decide the detail line's padding.
        Boolean noTitle = Evaluators.not(cachedViewModel.getTitle());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Detail gets 0 top padding (packed 1) only when both title and subtitle are absent. For
        // example, with a title but no subtitle, andPair is false, so the padding is 3 (packed
        // 769).
        detailNodes[1] = Evaluators.selectExpression(Evaluators.andPair(noTitle,
                Evaluators.not(cachedViewModel.getSubtitle())),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(3.0)
                ? (DoubleMath.roundToInt(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)));
        detailNodes[2] = LayoutFactory.layoutHeight(wrapContent);
        detailNodes[3] = LayoutFactory.layoutWidth(matchParent);
        detailNodes[4] = Typography.body1Style();
        // The detail color is fixed at R.color.qu_black_alpha_54, with no model override, unlike
        // title and subtitle.
        detailNodes[5] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_54));
        detailNodes[6] = LayoutFactory.textAlignment(viewStart);
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        detailNodes[7] = LayoutFactory.text(cachedViewModel.getDetailText());
        // The detail node fills column slot 6, the last one, so it sits under the subtitle.
        textColumnNodes[6] = LayoutFactory.textViewBinder(detailNodes);
        // The finished column becomes root child 11; the image built next becomes child 12, so it
        // follows the text.
        rootNodes[11] = LayoutFactory.linearLayoutBinder(textColumnNodes);
        Node[] imageNodes = new Node[7];
        // The image is 72 by 72. Since 72.0 is whole, the value is 18433, which is (72 << 8) | 1.
        imageNodes[0] = LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
        imageNodes[1] = LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433));
        // CENTER_CROP fills the whole square and crops any image whose aspect ratio differs.
        imageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        imageNodes[3] = LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // Top and bottom margins are both 10, packed as 2561, like the root's vertical padding.
        imageNodes[4] = LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        // A start margin of 16, packed as 4097 = (16 << 8) | 1, separates the image from the text
        // column. No end margin is set, so only the root's end padding spaces the image from the
        // edge.
        imageNodes[5] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (CardSectionViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image source is the only model-driven image property; size, crop and margins are
        // fixed.
        imageNodes[6] = WebImageView.imageSource(cachedViewModel.getImage());
        rootNodes[12] = WebImageView.webImageView(imageNodes);
        // The root array, with the column and the image as its last two slots, becomes the
        // returned linear layout.
        return LayoutFactory.linearLayoutBinder(rootNodes);
    }
}
