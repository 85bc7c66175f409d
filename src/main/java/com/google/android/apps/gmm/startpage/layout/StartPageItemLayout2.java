/*
 * Describes a full-bleed details card for a DetailsModel as a frame that stacks a center-cropped
 * web illustration under a vertical content column. The column holds a centered text block with a
 * title and a subtitle, each with visibility bound to whether its own text is empty. Below the
 * text block sits a 50-unit square action button whose click handler, enabled state, accessibility
 * label and logging data all come from the model. Every model read goes through cachedViewModel,
 * which the first guard creates from the bound type argument, so one DetailsModel instance feeds
 * all bindings.
 */
package com.google.android.apps.gmm.startpage.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.startpage.viewmodel.DetailsModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.res.ComplexDimension;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.res.ResourceValues;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class StartPageItemLayout2 extends ViewModelBinder<DetailsModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The root takes two size properties, a logging binding, then two children; FrameLayout
        // draws children in order, so the content column added last sits over the illustration.
        Node[] rootNodes = new Node[5];
        // -1 is MATCH_PARENT in both dimensions, so the card fills its parent.
        rootNodes[0] = LayoutFactory.layoutHeight(Integer.valueOf(-1));
        rootNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // The view model is created lazily from the bound type argument.
        if (this.cachedViewModel == null) {
            // A ParameterizedType is reduced to its raw Class before ViewModelFactory creates the
            // model from it.
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This emptiness check of the action label is used only by the root's logging choice
        // below; the action button computes its own check.
        Boolean actionLabelCheck = Evaluators.isEmpty(this.cachedViewModel.getActionLabel());
        // From here on the guards find cachedViewModel already set and reuse the instance created
        // above.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // selectNode chooses, by the action-label check, between logging with the model's data and
        // logging with null data, both under aq.cO.
        rootNodes[2] = Evaluators.selectNode(actionLabelCheck, ViewBindings.visualElement(this.cachedViewModel.getLoggingData(), com.google.common.logging.aq.cO),
                ViewBindings.visualElement(null, com.google.common.logging.aq.cO));
        Node[] imageNodes = new Node[4];
        imageNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        imageNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // CENTER_CROP scales the illustration uniformly until it covers the view and crops the
        // overflow, so it fills the card without distortion.
        imageNodes[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageNodes[3] = WebImageView.imageUrl(this.cachedViewModel.getIllustration());
        // The illustration is the root's first child, so the content column drawn after it covers
        // it.
        rootNodes[3] = WebImageView.webImageView(imageNodes);
        // Ten slots: eight properties, then the text block and the action button as children in
        // that order, so the button sits below the text.
        Node[] contentNodes = new Node[10];
        contentNodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        contentNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        contentNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Layout gravity 48 is TOP, which pins the column to the top of the frame; gravity 17
        // further down centers the column's children both ways.
        contentNodes[3] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        // Packed dimensions: whole values as (value << 8) | unit, other values in 1/128 steps with a fraction flag.
        contentNodes[4] = LayoutFactory.paddingTop(new ComplexDimension(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        // Worked packing: 20 gives 20 << 8 | 1 = 5121 on the constant branch, or 20 × 128 = 2560
        // ORed with 0x11 on the other; the top padding above is 50, giving 12801 or 6400.
        contentNodes[5] = LayoutFactory.paddingLeft(new ComplexDimension(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        contentNodes[6] = LayoutFactory.paddingRight(new ComplexDimension(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        contentNodes[7] = LayoutFactory.gravity(Integer.valueOf(17));
        // An inner wrap-content column holds the title and subtitle, with a divider background and
        // 10 units of bottom padding (2561 = 10 << 8 | 1).
        Node[] textNodes = new Node[8];
        textNodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        textNodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        textNodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        textNodes[3] = LayoutFactory.gravity(Integer.valueOf(17));
        textNodes[4] = LayoutFactory.paddingBottom(new ComplexDimension(!com.google.common.o.a_2.a(10.0)
                ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        textNodes[5] = LayoutFactory.background(Typography.dividerProperty());
        Node[] titleNodes = new Node[10];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is bound to the emptiness check of the same getTitle value that is shown as
        // text, so both follow one model field.
        titleNodes[0] = LayoutFactory.visibility(Evaluators.isEmpty(this.cachedViewModel.getTitle()));
        titleNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        titleNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        titleNodes[3] = Typography.titleMediumStyle();
        titleNodes[4] = LayoutFactory.maxLines(Integer.valueOf(2));
        titleNodes[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        // Text size packs 16 with unit code 2 instead of 1, as 16 << 8 | 2 = 4098 or 2048 ORed
        // with 0x12, so it uses a different unit from the paddings.
        titleNodes[6] = LayoutFactory.textSize(new ComplexDimension(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 4098));
        // Text alignment 4 is View.TEXT_ALIGNMENT_CENTER, which centers each wrapped line.
        titleNodes[7] = LayoutFactory.textAlignment(Integer.valueOf(4));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title color comes from the model rather than from a fixed resource.
        titleNodes[8] = LayoutFactory.textColor(this.cachedViewModel.getTitleColor());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[9] = LayoutFactory.text(this.cachedViewModel.getTitle());
        textNodes[6] = LayoutFactory.textView(titleNodes);
        Node[] subtitleNodes = new Node[10];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Same visibility rule as the title, driven by getSubtitle.
        subtitleNodes[0] = LayoutFactory.visibility(Evaluators.isEmpty(this.cachedViewModel.getSubtitle()));
        subtitleNodes[1] = LayoutFactory.layoutWidth(Integer.valueOf(-2));
        subtitleNodes[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // 25 units of top padding separate the subtitle from the title: 25 << 8 | 1 = 6401, or
        // 3200 ORed with 0x11.
        subtitleNodes[3] = LayoutFactory.paddingTop(new ComplexDimension(!com.google.common.o.a_2.a(25.0)
                ? (com.google.common.o.a_2.a(3200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6401));
        subtitleNodes[4] = LayoutFactory.maxLines(Integer.valueOf(2));
        subtitleNodes[5] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        subtitleNodes[6] = Typography.subtitleStyle();
        subtitleNodes[7] = LayoutFactory.textAlignment(Integer.valueOf(4));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[8] = LayoutFactory.textColor(this.cachedViewModel.getSubtitleColor());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[9] = LayoutFactory.text(this.cachedViewModel.getSubtitle());
        textNodes[7] = LayoutFactory.textView(subtitleNodes);
        // The text block becomes the column's first child, ahead of the action button.
        contentNodes[8] = LayoutFactory.linearLayout(textNodes);
        Node[] actionNodes = new Node[10];
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's visibility uses a fresh emptiness check of the action label, the same field
        // that supplies its content description.
        actionNodes[0] = LayoutFactory.visibility(Evaluators.isEmpty(this.cachedViewModel.getActionLabel()));
        // A fixed 50 by 50 size, packed as 50 << 8 | 1 = 12801 on the constant branch.
        actionNodes[1] = LayoutFactory.width((Dimension) new ComplexDimension(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        actionNodes[2] = LayoutFactory.height((Dimension) new ComplexDimension(!com.google.common.o.a_2.a(50.0)
                ? (com.google.common.o.a_2.a(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button logs under aq.cO with the model's data, the same constant the root uses.
        actionNodes[3] = ViewBindings.visualElement(this.cachedViewModel.getLoggingData(), com.google.common.logging.aq.cO);
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The click handler and the enabled state both come from the model, so the button responds
        // to clicks only while the model reports it enabled.
        actionNodes[4] = LayoutFactory.onClick(this.cachedViewModel.getAction());
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        actionNodes[5] = LayoutFactory.enabled(this.cachedViewModel.isEnabled());
        // The first child ImageView draws the Backgrounds.blueShadowed drawable; the frame's own
        // background is the FAB shadow drawable, which is drawn beneath the children.
        actionNodes[6] = LayoutFactory.imageView(LayoutFactory.imageDrawable(Backgrounds.blueShadowed));
        actionNodes[7] = LayoutFactory.background(Integer.valueOf(R.drawable.ic_qu_fab_shadow));
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (DetailsModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The action label becomes the content description for accessibility, because the button
        // shows only images and no text.
        actionNodes[8] = LayoutFactory.contentDescription((CharSequence) this.cachedViewModel.getActionLabel());
        // The second child is drawn over the first: the back icon tinted to qu_grey_white_1000,
        // kept at its own size by CENTER and then shrunk to 80% by the view scale; the negative
        // scaleX also mirrors it horizontally, so it points the opposite way.
        actionNodes[9] = LayoutFactory.imageView(LayoutFactory.layoutWidth(Integer.valueOf(-1)), LayoutFactory.layoutHeight(Integer.valueOf(-1)), LayoutFactory.layoutGravity(Integer.valueOf(17)), LayoutFactory.scaleX(Float.valueOf(-0.8f)), LayoutFactory.scaleY(Float.valueOf(0.8f)), LayoutFactory.imageDrawable(ResourceValues.tintedDrawable(R.drawable.ic_qu_appbar_back, ResourceValues.color(R.color.qu_grey_white_1000))), LayoutFactory.scaleType(ImageView.ScaleType.CENTER));
        contentNodes[9] = LayoutFactory.frameLayout(actionNodes);
        rootNodes[4] = LayoutFactory.linearLayout(contentNodes);
        // A FrameLayout root lets the illustration and the content column overlap instead of
        // stacking.
        return LayoutFactory.frameLayout(rootNodes);
    }
}
