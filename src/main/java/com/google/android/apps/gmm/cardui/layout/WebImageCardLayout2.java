/*
 * Builds the layout tree for an image card section: a full-width frame 172 units high that stacks
 * a web image, a fade overlay and a caption row. The frame's own slots hold padding, UE3 logging
 * parameters and click handling taken from the view model. The image is hidden when the model has
 * no image, the overlay is half the frame's height, and the row pairs a sound-play icon with a
 * single-line, ellipsized caption. Model values come from viewModel_, a CardSectionViewModel proxy
 * created on first use and reused by every later read.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.image.ResolvedValueModel;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.cardui.viewmodel.CardSectionViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ExpressionNode;
import com.google.android.libraries.curvular.node.Property;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.CViewModelFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.values.EncodedDimension;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class WebImageCardLayout2 extends ViewModelBinder<CardSectionViewModel>
{

    // Dimensions are packed as (value << 8) | unit; the 0x10 unit bit marks a value kept in 1/128 steps.
    @Override
    protected final PropertyNode getLayout()
    {
        // Nine slots: 0 to 5 are the frame's size, padding, logging and click properties, 6 the
        // image, 7 the overlay and 8 the caption row; in a frame layout later children draw over
        // earlier ones, so this order puts the row on top.
        ExpressionNode aexpressionnode[] = new ExpressionNode[9];
        // -1 is the match-parent value, reused for the frame width, the image's width and height,
        // the overlay width and the row width.
        Integer integer = -1;
        aexpressionnode[0] = LayoutFactory.layoutWidth(integer);
        // 172 is a whole number, so the fixed encoding 172 << 8 | 1 = 44033 is used instead of the
        // 1/128 branch.
        aexpressionnode[1] = LayoutFactory.heightDimension((Dimension) new EncodedDimension(!DoubleMath.isMathematicalInteger(172.0)
                ? (DoubleMath.roundToInt(22016.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 44033));
        aexpressionnode[2] = LayoutFactory.padding(Typography.primaryTextProperty());
        // The view model proxy is created lazily from the bound view model type.
        if(viewModel_ == null)
        {
            // A parameterized type is reduced to its raw class before the factory builds the
            // proxy.
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        Ue3LoggingParams ue3loggingparams = viewModel_.loggingParams();
        aexpressionnode[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, ue3loggingparams,
                NoOpBindingListener.noOpListener);
        // After the first guard has set viewModel_, this and each later copy of it is skipped.
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // The click handler is requested with CViewModelFactory.placeholder() as its argument and
        // wrapped by resolveValue.
        aexpressionnode[4] = LayoutFactory.resolveValue(viewModel_.clickHandler(CViewModelFactory.placeholder()));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        aexpressionnode[5] = LayoutFactory.clickable(viewModel_.isClickable());
        // Five image properties: visibility from a null test, match-parent width and height,
        // center-crop scaling and the bound image.
        ExpressionNode aexpressionnode1[] = new ExpressionNode[5];
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // image() is read twice, once for this null test and once as the source, so with no image
        // the view is set gone rather than left as an empty area.
        aexpressionnode1[0] = LayoutFactory.visibilityToggleGone(Evaluators.isNull(viewModel_.image()));
        aexpressionnode1[1] = LayoutFactory.layoutWidth(integer);
        aexpressionnode1[2] = LayoutFactory.layoutHeight(integer);
        // CENTER_CROP scales the picture to cover the whole 172-unit frame and crops whatever
        // extends past it.
        aexpressionnode1[3] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        aexpressionnode1[4] = WebImageView.image(viewModel_.image());
        aexpressionnode[6] = WebImageView.webImageView(aexpressionnode1);
        // The overlay is half the frame's height (86 << 8 | 1 = 22017) and draws overlay_fade_down
        // over the image, beneath the caption row that follows it.
        aexpressionnode[7] = LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(integer),
                LayoutFactory.heightDimension((Dimension) new EncodedDimension(!DoubleMath.isMathematicalInteger(86.0)
                ? (DoubleMath.roundToInt(11008.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 22017)),
                LayoutFactory.src(Integer.valueOf(R.drawable.overlay_fade_down)));
        // Nine row properties, with slot 7 holding the sound icon and slot 8 the caption.
        ExpressionNode aexpressionnode2[] = new ExpressionNode[9];
        // 0 is shared by the row's orientation and the caption's width; with layout weight 1, the
        // zero-width caption takes whatever width the icon leaves.
        Integer integer1 = 0;
        aexpressionnode2[0] = LayoutFactory.orientation(integer1);
        aexpressionnode2[1] = LayoutFactory.gravity(Integer.valueOf(16));
        aexpressionnode2[2] = LayoutFactory.layoutWidth(integer);
        Integer integer2 = -2;
        aexpressionnode2[3] = LayoutFactory.layoutHeight(integer2);
        // Row margins: top 14 (3585), start 18 (4609) and end 16 (4097), each encoded as value <<
        // 8 | 1.
        aexpressionnode2[4] = LayoutFactory.layoutMarginTop(new EncodedDimension(!DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        aexpressionnode2[5] = LayoutFactory.layoutMarginStart(new EncodedDimension(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        aexpressionnode2[6] = LayoutFactory.layoutMarginEnd(new EncodedDimension(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // The icon's model is read before its property array is built; iconWebImageView then
        // receives both.
        ResolvedValueModel soundPlayButtonModel = viewModel_.soundPlayButtonModel();
        ExpressionNode aexpressionnode3[] = new ExpressionNode[4];
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // The icon's visibility is bound directly to showSoundPlayButton(), while the image's
        // visibility comes from a null test.
        aexpressionnode3[0] = LayoutFactory.visibilityToggleGone(viewModel_.showSoundPlayButton());
        // A fixed 16 by 16 icon (4097 each way) with an 18-unit end margin (4609) that spaces it
        // from the caption, which follows it in the row.
        aexpressionnode3[1] = LayoutFactory.widthDimension((Dimension) new EncodedDimension(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        aexpressionnode3[2] = LayoutFactory.heightDimension((Dimension) new EncodedDimension(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        aexpressionnode3[3] = LayoutFactory.layoutMarginEnd(new EncodedDimension(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609));
        aexpressionnode2[7] = WebImageView.iconWebImageView(soundPlayButtonModel, aexpressionnode3);
        ExpressionNode aexpressionnode4[] = new ExpressionNode[10];
        aexpressionnode4[0] = LayoutFactory.textAlignment(5);
        aexpressionnode4[1] = LayoutFactory.layoutWidth(integer1);
        aexpressionnode4[2] = LayoutFactory.layoutHeight(integer2);
        // Width 0 with weight 1 makes the caption fill the rest of the row; without the weight, a
        // zero width would leave it no room.
        aexpressionnode4[3] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        aexpressionnode4[4] = Typography.subheadStyle();
        // Caption text size uses unit code 2: 12 << 8 | 2 = 3074.
        aexpressionnode4[5] = LayoutFactory.textSize(new EncodedDimension(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // The caption color follows subtitleColor(); when that is null, the fixed
        // qu_grey_white_1000 resource is used instead.
        Boolean boolean1 = Evaluators.isNull(viewModel_.subtitleColor());
        Property property = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        aexpressionnode4[6] = Evaluators.selectExpression(boolean1, property, LayoutFactory.textColor(viewModel_.subtitleColor()));
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        // Caps follow subtitleAllCaps(), while the text itself comes from imageCaption().
        aexpressionnode4[7] = LayoutFactory.allCaps(viewModel_.subtitleAllCaps());
        // A caption longer than the width the weight gives it is cut at its end with an ellipsis.
        aexpressionnode4[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if(viewModel_ == null)
        {
            Type type = CViewModelType();
            viewModel_ = (CardSectionViewModel)CViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class)((ParameterizedType)type).getRawType() : (Class)type);
        }
        aexpressionnode4[9] = LayoutFactory.text(viewModel_.imageCaption());
        // styledGroup applies the caption properties through the single-line text view layout
        // resource, making the caption the row's last child.
        aexpressionnode2[8] = LayoutFactory.styledGroup(R.layout.viewbinder_singlelinetextboxtextview_internal, aexpressionnode4);
        aexpressionnode[8] = LayoutFactory.linearLayoutBinder(aexpressionnode2);
        // The nine frame expressions form the returned tree.
        return LayoutFactory.frameLayoutBinder(aexpressionnode);
    }
}
