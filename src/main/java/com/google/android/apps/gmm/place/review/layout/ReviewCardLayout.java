/*
 * Builds the declarative layout of a review card bound to a SummaryViewModel. The root is a
 * horizontal linear layout holding a thin grey vertical divider and then a vertical content
 * column. That column has a header row, with a 32-unit image beside a title and subtitle, followed
 * by the review text, whose line limit follows the model's expanded state. getLayout creates the
 * view model on its first read, and every later property reads the same cached instance, so the
 * text and the image all come from one model.
 */
package com.google.android.apps.gmm.place.review.layout;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.FontFamily;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewCardLayout extends ViewModelBinder<SummaryViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The root properties are, in order: orientation, bound root value, height, bottom margin,
        // divider, then the content column.
        Node[] nodeArr = new Node[6];
        // Orientation 0 is LinearLayout HORIZONTAL, which places the divider before the content
        // column.
        nodeArr[0] = LayoutFactory.orientation(Integer.valueOf(0));
        if (this.cachedViewModel == null) {
            // Create the view model from the binder's type argument on first use.
            Type type = getViewModelType();
            this.cachedViewModel = (SummaryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr[1] = LayoutFactory.bindValue(((SummaryViewModel) this.cachedViewModel).getRootValue());
        // -2 is WRAP_CONTENT, so the card's height follows its content column, and the divider,
        // which matches its parent's height, stretches to that height.
        nodeArr[2] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // Packed dimensions: whole values as (value << 8 | 1), others as round(value * 128) << 8 | 0x11.
        nodeArr[3] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The divider is 2 wide: 2 << 8 | 1 = 513 on the whole-value path, or 256 = 2 × 128
        // otherwise. It is indented 24 from the start and filled with grey200.
        nodeArr[4] = DividerViews.verticalDivider(
                LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(24.0)
                        ? (a_2.a(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)),
                LayoutFactory.layoutHeight(Integer.valueOf(-1)),
                LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(2.0)
                        ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)),
                LayoutFactory.backgroundColor(AndroidResource.colorRes(R.color.google_grey200)));
        // The content column is vertical, with start margin 16, top and bottom padding 10, and an
        // end margin from Dimensions.defaultPaddings(). The header row and the body text go in
        // slots 6 and 7.
        Node[] nodeArr3 = new Node[8];
        nodeArr3[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodeArr3[1] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Padding 10 packs as 10 << 8 | 1 = 2561, or 1280 = 10 × 128 on the fractional path.
        nodeArr3[2] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nodeArr3[3] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(10.0)
                ? (a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
        nodeArr3[4] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodeArr3[5] = LayoutFactory.layoutMarginEnd(Dimensions.defaultPaddings());
        // The header row has a bottom margin of 16 that separates it from the body text, centres
        // its children vertically, and holds the image and then the title column.
        Node[] nodeArr4 = new Node[4];
        nodeArr4[0] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(16.0)
                ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Gravity 16 is Gravity.CENTER_VERTICAL, which aligns the image and the two-line text
        // column on their centres.
        nodeArr4[1] = LayoutFactory.gravity(Integer.valueOf(16));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (SummaryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image is sized 32, packed as 32 << 8 | 1 = 8193 or as 4096 = 32 × 128, and its
        // source comes from the model's getImage().
        nodeArr4[2] = WebImageView.sizedImage(((SummaryViewModel) this.cachedViewModel).getImage(),
                new DimensionValue(!a_2.a(32.0)
                ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        Node[] nodeArr5 = new Node[4];
        // The title column sits 12 after the image and stacks the title above the subtitle.
        nodeArr5[0] = LayoutFactory.layoutMarginStart(new DimensionValue(!a_2.a(12.0)
                ? (a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        nodeArr5[1] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] nodeArr6 = new Node[6];
        // The title is held to one line and elided in the middle so both ends of a long title stay
        // visible. It uses medium-weight Caption text in grey800.
        nodeArr6[0] = LayoutFactory.ellipsize(TextUtils.TruncateAt.MIDDLE);
        nodeArr6[1] = LayoutFactory.textAppearance(AndroidResource.styleRes(R.style.TextAppearance_GoogleMaterial_Caption));
        nodeArr6[2] = LayoutFactory.textColor(AndroidResource.colorRes(R.color.google_grey800));
        nodeArr6[3] = LayoutFactory.fontFamily(FontFamily.MEDIUM);
        nodeArr6[4] = LayoutFactory.maxLines(Integer.valueOf(1));
        // Each repeated guard does nothing once the model exists; it matters only if this read
        // happens to come first.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (SummaryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr6[5] = LayoutFactory.text(((SummaryViewModel) this.cachedViewModel).getTitle());
        nodeArr5[2] = LayoutFactory.textViewBinder(nodeArr6);
        Node[] nodeArr7 = new Node[4];
        nodeArr7[0] = LayoutFactory.textAppearance(AndroidResource.styleRes(R.style.TextAppearance_GoogleMaterial_Caption));
        // The subtitle uses the same Caption style but a different grey and no ellipsize setting,
        // and it is also limited to one line.
        nodeArr7[1] = LayoutFactory.textColor(AndroidResource.colorRes(R.color.mod_grey650));
        nodeArr7[2] = LayoutFactory.maxLines(Integer.valueOf(1));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (SummaryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr7[3] = LayoutFactory.text(((SummaryViewModel) this.cachedViewModel).getSubtitle());
        nodeArr5[3] = LayoutFactory.textViewBinder(nodeArr7);
        // The nesting is built from the inside out: the text views go into the title column, the
        // column into the header row, and the row into slot 6 of the content column.
        nodeArr4[3] = LayoutFactory.linearLayoutBinder(nodeArr5);
        nodeArr3[6] = LayoutFactory.linearLayoutBinder(nodeArr4);
        Node[] nodeArr8 = new Node[6];
        nodeArr8[0] = LayoutFactory.textColor(AndroidResource.colorRes(R.color.google_grey800));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (SummaryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isExpanded switches the body between unlimited lines and a three-line cap. Under the
        // cap, ellipsize END at slot 4 trims the tail of the third line.
        nodeArr8[1] = Evaluators.mergeNodes(((SummaryViewModel) this.cachedViewModel).isExpanded(), LayoutFactory.maxLines(Integer.valueOf(Integer.MAX_VALUE)), LayoutFactory.maxLines(Integer.valueOf(3)));
        nodeArr8[2] = LayoutFactory.textAppearance(AndroidResource.styleRes(R.style.TextAppearance_GoogleMaterial_Body2));
        // Extra line spacing of 5 packs as 5 << 8 | 1 = 1281, or 640 = 5 × 128.
        nodeArr8[3] = LayoutFactory.lineSpacingExtra(new DimensionValue(!a_2.a(5.0)
                ? (a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        nodeArr8[4] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (SummaryViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodeArr8[5] = LayoutFactory.text(((SummaryViewModel) this.cachedViewModel).getReviewText());
        nodeArr3[7] = LayoutFactory.textViewBinder(nodeArr8);
        // The content column fills the last root slot, after the divider.
        nodeArr[5] = LayoutFactory.linearLayoutBinder(nodeArr3);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
