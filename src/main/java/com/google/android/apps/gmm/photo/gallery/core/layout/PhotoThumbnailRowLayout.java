/*
 * Lays out one row of up to three photo thumbnails from a PhotoGalleryModel. getLayout describes a
 * PhotoThumbnailContainerView with margins, and populateLayoutListAdapter binds every thumbnail to
 * the binding context. At measure time the container reads the thumbnails' aspect ratios and sets
 * fixed layout params on its children. One thumbnail fills the width, two share a row split by a
 * gap, and three form a large thumbnail beside a stacked column sized by computeBounds. The
 * container's child count must equal the thumbnail count.
 */
package com.google.android.apps.gmm.photo.gallery.core.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

import com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.c.en;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Layout for a view containing multiple thumbnails. */
public class PhotoThumbnailRowLayout extends ViewModelBinder {
    // Complex dimension values in dp: 4, 2, 2 and 75.
    public static final DimensionValue padding = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
    /**
     * Space between thumbnails. onMeasure converts it to pixels with the display metrics, and
     * getLayout also uses it as the row's bottom margin.
     */
    public static final DimensionValue gap = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    public static final DimensionValue gapEnd = new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
            ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513);
    /**
     * onMeasure uses this as a lower bound on the two-thumbnail row height, not as an upper bound.
     */
    public static final DimensionValue maxHeight = new DimensionValue(!DoubleMath.isMathematicalInteger(75.0)
            ? (DoubleMath.roundToInt(9600.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 19201);

    @Override
    protected final PropertyNode getLayout() {
        // Start and end margins come from getPadding, so a subclass can change them. The top
        // margin is 0 and the bottom margin is the gap. PhotoThumbnailViewHolderFactory makes each
        // update reset the container's size, so it is measured again.
        return new ViewTypeNode(PhotoThumbnailContainerView.class, LayoutFactory.layoutMarginStart(this.getPadding()), LayoutFactory.layoutMarginEnd(this.getPadding()), LayoutFactory.layoutMarginTop(Integer.valueOf(0))
                , LayoutFactory.layoutMarginBottom(gap), new PhotoThumbnailViewHolderFactory(), LayoutFactory.numberPickerBinder(new LayoutBinding(this, 0)));
    }

    /**
     * Overridable hook for the start and end margins. Here it returns the shared padding constant.
     */
    protected DimensionValue getPadding() {
        return padding;
    }

    @Override
    protected final void populateLayoutListAdapter(int index, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        // The view model must be a PhotoGalleryModel, or the cast throws. Thumbnails are bound in
        // list order, and an empty list binds nothing.
        PhotoGalleryModel galleryModel = (PhotoGalleryModel) viewModel;
        Iterator iterator = galleryModel.getThumbnails().iterator();

        while (iterator.hasNext()) {
            PhotoThumbnailModel thumbnail = (PhotoThumbnailModel) iterator.next();
            thumbnail.bind(bindingContext);
        }

    }

    /**
     * Computes width/height pairs for three thumbnails: the first spans the full row height, the
     * other two are stacked in a column beside it.
     */
    static int[] computeBounds(double[] values) {
        // values holds, in order, the three aspect ratios (width over height), the row width and
        // the gap, all in pixels.
        double firstRatio = values[0];
        double secondRatio = values[1];
        double thirdRatio = values[2];
        double totalWidth = values[3];
        double gapSize = values[4];

        // Solves for the row height H. The first width is r1*H and the column width is C = W - g -
        // r1*H. The stacked heights C/r2 + g + C/r3 must equal H, so H*(r2*r3 + r1*r2 + r1*r3) =
        // (W - g)*(r2 + r3) + g*r2*r3.
        double exactHeight = (-gapSize * secondRatio - gapSize * thirdRatio + gapSize * secondRatio * thirdRatio + secondRatio * totalWidth + thirdRatio * totalWidth) / (thirdRatio * secondRatio + (firstRatio * secondRatio + firstRatio * thirdRatio));
        int rowHeight = (int) Math.floor(exactHeight);
        int firstWidth = (int) (firstRatio * rowHeight);
        // The column gets whatever width the floored first width leaves after the gap.
        int columnWidth = (int) (totalWidth - gapSize) - firstWidth;
        int secondHeight = (int) (columnWidth / secondRatio);
        // Example with all ratios 1, width 1000 and gap 4: H is 1996 / 3, floored to 665. That
        // gives [665, 665, 331, 331, 331, 330], and the third height absorbs rounding losses.
        return new int[]{firstWidth, rowHeight, columnWidth, secondHeight, columnWidth, rowHeight - secondHeight - (int) gapSize};
    }

    static int resolveRule(int rule) {
        // Ignores its argument and always returns 17, so every call in onMeasure adds the same
        // rule code.
        return '\u0011';
    }

    /**
     * A custom View implementation to layout a variable number of thumbnail views. The number of
     * thumbnail views must be known in advance and the layout has multiple cases for different
     * numbers of thumbnail items below a maximum. (Currently 3)
     */
    public static class PhotoThumbnailContainerView extends RelativeLayout {

        public PhotoThumbnailContainerView(Context context, AttributeSet attributeSet) {
            super(context, attributeSet);
        }

        @Override
        protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Mode 0 is MeasureSpec.UNSPECIFIED, where there is no width to split. In that case,
            // or when the view model is not a PhotoGalleryModel, children keep their current
            // params.
            if (MeasureSpec.getMode(widthMeasureSpec) != 0) {
                ViewModel viewModel = CurvularViews.getViewModel(this);
                if (viewModel instanceof PhotoGalleryModel) {
                    PhotoGalleryModel galleryModel = (PhotoGalleryModel) viewModel;
                    List<PhotoThumbnailModel> thumbnails = galleryModel.getThumbnails();
                    // Children are addressed by the same index as thumbnails, so a mismatch throws
                    // before any params change. Lists of size 0 or more than 3 set no params at
                    // all.
                    if (thumbnails.size() != this.getChildCount()) {
                        throw new IllegalArgumentException();
                    }

                    List aspectRatios = new ArrayList();
                    Iterator iterator = thumbnails.iterator();

                    while (iterator.hasNext()) {
                        PhotoThumbnailModel thumbnail = (PhotoThumbnailModel) iterator.next();
                        aspectRatios.add(thumbnail.getAspectRatio());
                    }

                    LayoutParams singleParams;
                    float firstRatio;
                    float secondRatio;
                    int pixelSize;
                    if (aspectRatios.size() == 1) {
                        firstRatio = ((Float) aspectRatios.get(0)).floatValue();
                        // A single thumbnail takes the full width with height floor(width /
                        // ratio); width 1080 with ratio 1.5 gives 1080 by 720. No lower bound on
                        // height applies here.
                        pixelSize = MeasureSpec.getSize(widthMeasureSpec);
                        double height = Math.floor((double) ((float) pixelSize / firstRatio));
                        singleParams = new LayoutParams(pixelSize, (int) height);
                        this.getChildAt(0).setLayoutParams(singleParams);
                    } else if (aspectRatios.size() == 2) {
                        firstRatio = ((Float) aspectRatios.get(0)).floatValue();
                        secondRatio = ((Float) aspectRatios.get(1)).floatValue();
                        int width = MeasureSpec.getSize(widthMeasureSpec);
                        DimensionValue gapValue = PhotoThumbnailRowLayout.gap;
                        Context context = this.getContext();
                        pixelSize = TypedValue.complexToDimensionPixelSize(gapValue.value, context.getResources().getDisplayMetrics());
                        int availableWidth = width - pixelSize;
                        // Example with width 1000, a 4 px gap and ratios 1.5 and 0.5:
                        // availableWidth is 996, height is floor(996 / 2) = 498, and the widths
                        // are 747 and 249.
                        int height = (int) Math.floor((double) ((float) availableWidth / (firstRatio + secondRatio)));
                        int firstWidth = (int) ((float) height * firstRatio);
                        int secondWidth = availableWidth - firstWidth;
                        float totalWidth = (float) width;
                        // Keep each thumbnail at least a third of the row width.
                        if ((float) firstWidth / totalWidth < 0.333F) {
                            // Raises the height until the first thumbnail is 0.333 of the row
                            // width, and the second takes what remains of availableWidth.
                            height = (int) Math.floor((double) (0.333F * totalWidth / firstRatio));
                            firstWidth = (int) ((float) height * firstRatio);
                            secondWidth = availableWidth - firstWidth;
                        } else if ((float) secondWidth / totalWidth < 0.333F) {
                            // Continuing the example, 249 / 1000 is under 0.333, so height becomes
                            // floor(333 / 0.5) = 666, secondWidth 333 and firstWidth 663. Only one
                            // of the two adjustments ever applies.
                            height = (int) Math.floor((double) (0.333F * totalWidth / secondRatio));
                            secondWidth = (int) ((float) height * secondRatio);
                            firstWidth = availableWidth - secondWidth;
                        }

                        DimensionValue minHeightValue = PhotoThumbnailRowLayout.maxHeight;
                        Context heightContext = this.getContext();
                        // Both children get rowHeight. When the floor exceeds the computed height,
                        // the views become taller than their ratios imply.
                        int rowHeight = Math.max(TypedValue.complexToDimensionPixelSize(minHeightValue.value, heightContext.getResources().getDisplayMetrics()), height);
                        LayoutParams firstParams = new LayoutParams(firstWidth, rowHeight);
                        LayoutParams secondParams = new LayoutParams(secondWidth, rowHeight);
                        // The first child's end margin holds the gap, and rule 17 anchors the
                        // second child to the first child's id.
                        firstParams.setMarginEnd(pixelSize);
                        secondParams.addRule(PhotoThumbnailRowLayout.resolveRule('\u0011'), this.getChildAt(0).getId());
                        this.getChildAt(0).setLayoutParams(firstParams);
                        this.getChildAt(1).setLayoutParams(secondParams);
                    } else if (aspectRatios.size() == 3) {
                        firstRatio = ((Float) aspectRatios.get(0)).floatValue();
                        secondRatio = ((Float) aspectRatios.get(1)).floatValue();
                        float thirdRatio = ((Float) aspectRatios.get(2)).floatValue();
                        boolean reversed = galleryModel.isReversed();
                        int width = PhotoThumbnailContainerView.MeasureSpec.getSize(widthMeasureSpec);
                        DimensionValue gapValue = PhotoThumbnailRowLayout.gap;
                        Context context = this.getContext();
                        pixelSize = TypedValue.complexToDimensionPixelSize(gapValue.value, context.getResources().getDisplayMetrics());
                        // Packs ratios, width and gap in the order computeBounds reads them.
                        // bounds then holds width and height pairs for children 0, 1 and 2.
                        int[] bounds = PhotoThumbnailRowLayout.computeBounds(new double[]{(double) firstRatio,
                                (double) secondRatio, (double) thirdRatio, (double) width, (double) pixelSize});
                        LayoutParams firstParams = new LayoutParams(bounds[0], bounds[1]);
                        LayoutParams secondParams = new LayoutParams(bounds[2], bounds[3]);
                        LayoutParams thirdParams = new LayoutParams(bounds[4], bounds[5]);
                        if (!reversed) {
                            // By default, rule 17 anchors both column children to child 0, and
                            // child 0's end margin holds the gap.
                            firstParams.setMarginEnd(pixelSize);
                            secondParams.addRule(PhotoThumbnailRowLayout.resolveRule('\u0011'), this.getChildAt(0).getId());
                            thirdParams.addRule(PhotoThumbnailRowLayout.resolveRule('\u0011'), this.getChildAt(0).getId());
                        } else {
                            // Reversed order applies the same rule the other way: the first child
                            // is anchored to both column children, and its start margin holds the
                            // gap.
                            firstParams.setMarginStart(pixelSize);
                            firstParams.addRule(PhotoThumbnailRowLayout.resolveRule('\u0011'), this
                                    .getChildAt(1).getId());
                            firstParams.addRule(PhotoThumbnailRowLayout.resolveRule('\u0011'), this
                                    .getChildAt(2).getId());
                        }

                        // This margin separates the two column thumbnails; computeBounds already
                        // subtracted the gap from the third height.
                        secondParams.bottomMargin = pixelSize;
                        // Rule 3 anchors the third child to the second, so the two form the
                        // stacked column in either order.
                        thirdParams.addRule(3, this.getChildAt(1).getId());
                        this.getChildAt(0).setLayoutParams(firstParams);
                        this.getChildAt(1).setLayoutParams(secondParams);
                        this.getChildAt(2).setLayoutParams(thirdParams);
                    }
                }
            }

            // Always runs, so RelativeLayout measures the children with whatever params were set
            // above.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
