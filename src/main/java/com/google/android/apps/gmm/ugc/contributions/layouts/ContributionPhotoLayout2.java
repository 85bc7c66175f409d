/*
 * Builds the view tree for a review contribution card out of nested property arrays. A vertical
 * root holds a title and a bordered, rounded card. That card stacks a rating header row, a number
 * picker binding and a blue row with a circular image and body text. Values come from a
 * ContributionReviewModel proxy that getLayout creates lazily from the binder's view model type
 * and reuses for every getter. When list items are populated, populateLayoutListAdapter passes the
 * binding context to each item's model through setListener3.
 */
package com.google.android.apps.gmm.ugc.contributions.layouts;

import android.content.Context;
import android.graphics.Paint;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionReviewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.CornerRadiusModifier;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.GradientDrawableSpec;
import com.google.android.libraries.curvular.drawable.GradientModifier;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.ShapeFactory;
import com.google.android.libraries.curvular.drawable.ShapeModifier;
import com.google.android.libraries.curvular.drawable.StrokeModifier;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ContributionPhotoLayout2 extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // The root has seven slots, filled with width, orientation, top padding, start and end
        // margins, the title and finally the card, so the title node precedes the card in the
        // root's node list.
        Node[] rootProperties = new Node[7];
        // -1 and -2 are the Android LayoutParams values MATCH_PARENT and WRAP_CONTENT; orientation
        // 1 is VERTICAL and 0 is HORIZONTAL.
        Integer matchParent = -1;
        rootProperties[0] = LayoutFactory.layoutWidth(matchParent);
        Integer vertical = 1;
        rootProperties[1] = LayoutFactory.orientation(vertical);
        // Whole dp values are packed as (dp << 8) | 1; others are rounded to 1/128 dp and tagged with 0x11.
        int topPadding = !DoubleMath.isMathematicalInteger(40.0)
                ? (DoubleMath.roundToInt(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241;
        // 40 dp is whole, so the packed value is the constant 10241 = (40 << 8) | 1; the 5120 in
        // the other branch is 40 × 128.
        rootProperties[2] = LayoutFactory.paddingTop(new DimensionValue(topPadding));
        rootProperties[3] = LayoutFactory.layoutMarginStart(ContributionCardLayout.padding20);
        rootProperties[4] = LayoutFactory.layoutMarginEnd(ContributionCardLayout.padding20);
        // The proxy is created once per binder from the declared view model type, unwrapping a
        // parameterized type to its raw class; later identical checks find it set and skip. This
        // binder extends the raw ViewModelBinder, so the proxy is typed as ViewModel and each use
        // casts it to ContributionReviewModel, which throws ClassCastException if the factory
        // yields another type.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title node comes from the shared helper in ContributionCardLayout, fed the model's
        // title.
        rootProperties[5] = ContributionCardLayout.createTitle(((ContributionReviewModel) viewModelProxy).getTitle());
        // The inner card has nine slots: size, margins, a rounded bordered background, vertical
        // orientation, then three children in order (rating header, number picker, image row).
        Node[] cardProperties = new Node[9];
        Integer wrapContent = -2;
        cardProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        cardProperties[1] = LayoutFactory.layoutWidth(matchParent);
        cardProperties[2] = LayoutFactory.layoutMarginTop(ContributionCardLayout.padding16);
        int bottomMargin = !DoubleMath.isMathematicalInteger(14.0)
                ? (DoubleMath.roundToInt(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585;
        // The 14 dp bottom margin packs to 3585 = 14 × 256 + 1.
        cardProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(bottomMargin));
        // The background is assembled from three gradient modifiers: a shape argument of 0, a 10
        // dp corner radius and a 1 dp stroke in qu_grey_300.
        GradientModifier[] modifiers = new GradientModifier[3];
        Object[] shapeArgs = new Object[1];
        Integer zero = 0;
        shapeArgs[0] = zero;
        modifiers[0] = new ShapeModifier(shapeArgs, 0);
        int cornerRadius = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        DimensionValue cornerRadiusValue = new DimensionValue(cornerRadius);
        Object[] cornerArgs = {cornerRadiusValue};
        // 10 dp packs to 2561 = (10 << 8) | 1, and the same DimensionValue is used both in the
        // argument array and as the radius.
        modifiers[1] = new CornerRadiusModifier(cornerArgs, cornerRadiusValue);
        int strokeWidth = !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
        DimensionValue strokeWidthValue = new DimensionValue(strokeWidth);
        ColorValue2 strokeColor = AndroidResource.cachedColor(R.color.qu_grey_300);
        Object[] strokeArgs = {strokeWidthValue, strokeColor};
        // A 1 dp stroke packs to 257 = 256 + 1, paired with the cached grey color.
        modifiers[2] = new StrokeModifier(strokeArgs, strokeWidthValue, strokeColor);
        cardProperties[4] = LayoutFactory.backgroundDrawable(new GradientDrawableSpec(modifiers));
        cardProperties[5] = LayoutFactory.orientation(vertical);
        // The rating row is horizontal (orientation 0) with start gravity and 16 dp start padding,
        // and its last slot holds a ContributionMapLayout bound to the model's rating.
        Node[] ratingRowProperties = new Node[6];
        // 8388611 is Gravity.START (0x800003), which follows the layout direction instead of a
        // fixed left edge.
        Integer gravityStart = 8388611;
        ratingRowProperties[0] = LayoutFactory.gravity(gravityStart);
        ratingRowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        ratingRowProperties[2] = LayoutFactory.layoutWidth(matchParent);
        ratingRowProperties[3] = LayoutFactory.orientation(zero);
        ratingRowProperties[4] = LayoutFactory.paddingStart(ContributionCardLayout.padding16);
        ContributionMapLayout ratingLayout = new ContributionMapLayout();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // bindingWithSource renders the header builder with the rating value as its source and no
        // extra property nodes.
        ratingRowProperties[5] = LayoutFactory.bindingWithSource(ratingLayout,
                ((ContributionReviewModel) viewModelProxy).getRating(),
                new Node[0]);
        cardProperties[6] = LayoutFactory.linearLayoutBinder(ratingRowProperties);
        // The middle child is a full-width vertical wrapper around a number picker, bound through
        // a LayoutBinding on this binder with index 0.
        cardProperties[7] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.orientation(vertical),
                LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
        // The bottom row uses start gravity and a 12 dp top margin (3073) over a filled blue
        // background shape, and it carries the image and body text in slots 5 and 6.
        Node[] imageRowProperties = new Node[7];
        imageRowProperties[0] = LayoutFactory.gravity(gravityStart);
        imageRowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        imageRowProperties[2] = LayoutFactory.layoutWidth(matchParent);
        int rowTopMargin = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        imageRowProperties[3] = LayoutFactory.layoutMarginTop(new DimensionValue(rowTopMargin));
        int rowCornerRadius = !DoubleMath.isMathematicalInteger(10.0)
                ? (DoubleMath.roundToInt(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561;
        // createShapeSpec receives the 10 dp radius (2561) and four flags; the shape is filled
        // with qu_google_blue_600 in FILL style, and null is passed as the last argument.
        imageRowProperties[4] = LayoutFactory.backgroundDrawable(DrawableFactory.shapeDrawable(ShapeFactory.createShapeSpec(new DimensionValue(rowCornerRadius),
                false, false, true, true), AndroidResource.cachedColor(R.color.qu_google_blue_600),
                Paint.Style.FILL, null));
        // The image view takes its source from getImage and uses FIT_CENTER. It has 6 dp top and
        // bottom margins, a 12 dp start margin, a 4 dp end margin, a 30 dp size, 7 dp padding and
        // a dotted circle background.
        Node[] imageProperties = new Node[9];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        imageProperties[0] = WebImageView.imageSource(((ContributionReviewModel) viewModelProxy).getImage());
        imageProperties[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        int imageTopMargin = !DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        imageProperties[2] = LayoutFactory.layoutMarginTop(new DimensionValue(imageTopMargin));
        int imageBottomMargin = !DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        imageProperties[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(imageBottomMargin));
        int imageStartMargin = !DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073;
        imageProperties[4] = LayoutFactory.layoutMarginStart(new DimensionValue(imageStartMargin));
        int imageEndMargin = !DoubleMath.isMathematicalInteger(4.0)
                ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
        imageProperties[5] = LayoutFactory.layoutMarginEnd(new DimensionValue(imageEndMargin));
        int imageSize = !DoubleMath.isMathematicalInteger(30.0)
                ? (DoubleMath.roundToInt(3840.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 7681;
        // 30 dp packs to 7681 = 30 × 256 + 1; layoutSize takes it as a Sizeable.
        imageProperties[6] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(imageSize));
        int imagePadding = !DoubleMath.isMathematicalInteger(7.0)
                ? (DoubleMath.roundToInt(896.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1793;
        // 7 dp padding packs to 1793 = 7 × 256 + 1.
        imageProperties[7] = LayoutFactory.padding((Object) new DimensionValue(imagePadding));
        imageProperties[8] = LayoutFactory.backgroundDrawable(AndroidResource.cachedDrawable(R.drawable.dotted_circle_background));
        imageRowProperties[5] = WebImageView.create(imageProperties);
        // The body text sits beside the image with 16 dp start padding and layout gravity 16
        // (Gravity.CENTER_VERTICAL). It uses alignment 5 (View.TEXT_ALIGNMENT_VIEW_START), Body2
        // appearance in qu_grey_white_1000, at most two lines, and its text comes from getBody.
        Node[] textProperties = new Node[9];
        textProperties[0] = LayoutFactory.paddingStart(ContributionCardLayout.padding16);
        textProperties[1] = LayoutFactory.layoutWidth(matchParent);
        textProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        textProperties[3] = LayoutFactory.layoutGravity(Integer.valueOf(16));
        textProperties[4] = LayoutFactory.textAlignment(5);
        textProperties[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        textProperties[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        textProperties[7] = LayoutFactory.maxLines(Integer.valueOf(2));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textProperties[8] = LayoutFactory.text(((ContributionReviewModel) viewModelProxy).getBody());
        imageRowProperties[6] = LayoutFactory.textViewBinder(textProperties);
        // Nesting closes from the inside out: the image row goes into card slot 8, the card into
        // root slot 6, and the root is returned.
        cardProperties[8] = LayoutFactory.linearLayoutBinder(imageRowProperties);
        rootProperties[6] = LayoutFactory.linearLayoutBinder(cardProperties);
        return LayoutFactory.linearLayoutBinder(rootProperties);
    }

    /**
     * This runs for each list item. The item's model is cast to ContributionReviewModel, so any
     * other model type throws ClassCastException, and it is handed the binding context.
     */
    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        ((ContributionReviewModel) viewModel).setListener3(bindingContext);
    }
}
