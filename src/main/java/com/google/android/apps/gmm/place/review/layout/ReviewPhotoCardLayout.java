/*
 * Builds a card of fixed aspect ratio 1.6 that holds four different arrangements of review photo
 * thumbnails, one each for the one-, two-, three- and four-photo cases. Each arrangement wraps
 * ReviewPhotoThumbnailLayout bindings on items of one shared list model. buildPlainRow
 * (orientation 0) and buildFramedRow (orientation 1) combine them, each splitting its space
 * between two children of equal weight. The model is resolved once into u_3 and reused, so all
 * four arrangements read the same object. Every arrangement is built on each call to a(), so
 * getItem is called for indices 0 through 3 every time.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.layout.FixedAspectRatioLayout;
import com.google.android.apps.gmm.place.review.model.PlaceReviewItemModel;
import com.google.android.apps.gmm.place.review.model.PlaceReviewListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bp;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.j_2;
import com.google.android.libraries.curvular.node.k_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class ReviewPhotoCardLayout extends bs<PlaceReviewListModel> implements bp {
    @Override
    protected final h_2 a() {
        // Slot 0 holds the aspect ratio and slots 1–2 the card's own sizing (matchParent, -1, and
        // -2). Slots 3–6 hold the one-, two-, three- and four-photo arrangements in that order.
        m[] properties = new m[7];
        // Passed under ViewPropertyKey.ASPECT_RATIO; the FixedAspectRatioLayout root built at the
        // end receives it with the other six properties.
        Float aspectRatio = 1.6F;
        properties[0] = cm.a(ViewPropertyKey.ASPECT_RATIO, aspectRatio,
                com.google.android.libraries.curvular.a_2.e);
        Integer matchParent = -1;
        properties[1] = v.B(matchParent);
        properties[2] = v.r(Integer.valueOf(-2));
        // Resolve the view model proxy from the generic type argument on first use.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (PlaceReviewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Once u_3 is non-null, the repeated null checks below skip, so onePhotoModel,
        // twoPhotoModel, threePhotoModel and fourPhotoModel all refer to the same model.
        PlaceReviewListModel onePhotoModel = this.u_3;
        ReviewPhotoThumbnailLayout onlyLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel onlyPhoto = onePhotoModel.getItem(0);
        // A null item aborts the whole card build with NullPointerException, including the
        // arrangements for other counts, because all of them are built here.
        if (onlyPhoto == null) {
            throw new NullPointerException();
        }
        // The lone photo gets matchParent on both axes. Its last property wraps cm.a over 1 and
        // getCount(), the same shape the two- and three-photo arrangements use with 2 and 3.
        properties[3] = v.a(onlyLayout, onlyPhoto, v.B(matchParent),
                v.r(matchParent),
                v.s(cm.a((Object) Integer.valueOf(1), (Object) onePhotoModel.getCount())));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (PlaceReviewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PlaceReviewListModel twoPhotoModel = this.u_3;
        ReviewPhotoThumbnailLayout firstOfTwoLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel firstOfTwo = twoPhotoModel.getItem(0);
        if (firstOfTwo == null) {
            throw new NullPointerException();
        }
        // The binding has no properties of its own; buildPlainRow adds the weight and sizing when
        // it places it.
        k_2 firstOfTwoBinding = v.a(firstOfTwoLayout, firstOfTwo,
                new m[0]);
        ReviewPhotoThumbnailLayout secondOfTwoLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel secondOfTwo = twoPhotoModel.getItem(1);
        if (secondOfTwo == null) {
            throw new NullPointerException();
        }
        // Two photos sit side by side in an orientation-0 row. The cm.a condition is passed as
        // extraProperties, so it lands on the row container rather than on either photo.
        properties[4] = buildPlainRow(firstOfTwoBinding,
                v.a(secondOfTwoLayout, secondOfTwo, new m[0]),
                v.s(cm.a((Object) Integer.valueOf(2), (Object) twoPhotoModel.getCount())));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (PlaceReviewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PlaceReviewListModel threePhotoModel = this.u_3;
        k_2 firstOfThreeBinding = v.a(new ReviewPhotoThumbnailLayout(),
                threePhotoModel.getItem(0), new m[0]);
        ReviewPhotoThumbnailLayout secondOfThreeLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel secondOfThree = threePhotoModel.getItem(1);
        if (secondOfThree == null) {
            throw new NullPointerException();
        }
        k_2 secondOfThreeBinding = v.a(secondOfThreeLayout, secondOfThree,
                new m[0]);
        ReviewPhotoThumbnailLayout thirdOfThreeLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel thirdOfThree = threePhotoModel.getItem(2);
        if (thirdOfThree == null) {
            throw new NullPointerException();
        }
        // With every child at weight 1.0F, the first photo takes half of the outer row. The second
        // and third split the other half in an orientation-1 container, so each gets a quarter of
        // the card.
        h_2 secondAndThird = buildFramedRow(secondOfThreeBinding,
                v.a(thirdOfThreeLayout, thirdOfThree, new m[0]));
        // Wrapped in an array so it fills buildPlainRow's varargs extraProperties.
        m[] threePhotoProperties = new m[1];
        Integer three = 3;
        threePhotoProperties[0] = v.s(cm.a((Object) three, (Object) threePhotoModel.getCount()));
        properties[5] = buildPlainRow(firstOfThreeBinding, secondAndThird, threePhotoProperties);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (PlaceReviewListModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        PlaceReviewListModel fourPhotoModel = this.u_3;
        ReviewPhotoThumbnailLayout firstOfFourLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel firstOfFour = fourPhotoModel.getItem(0);
        if (firstOfFour == null) {
            throw new NullPointerException();
        }
        k_2 firstOfFourBinding = v.a(firstOfFourLayout, firstOfFour,
                new m[0]);
        ReviewPhotoThumbnailLayout secondOfFourLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel secondOfFour = fourPhotoModel.getItem(1);
        if (secondOfFour == null) {
            throw new NullPointerException();
        }
        // The four-photo case forms a 2x2 grid: two orientation-0 rows, each of two photos,
        // stacked by the orientation-1 container built below.
        h_2 firstAndSecond = buildPlainRow(firstOfFourBinding,
                v.a(secondOfFourLayout, secondOfFour, new m[0]));
        ReviewPhotoThumbnailLayout thirdOfFourLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel thirdOfFour = fourPhotoModel.getItem(2);
        if (thirdOfFour == null) {
            throw new NullPointerException();
        }
        k_2 thirdOfFourBinding = v.a(thirdOfFourLayout, thirdOfFour,
                new m[0]);
        // The last grid cell is a container instead of a bare thumbnail. Slot 0 holds the fourth
        // photo and slot 1 an overlay added after it, so the overlay is the later child in the
        // same container.
        m[] lastCellProperties = new m[2];
        ReviewPhotoThumbnailLayout fourthOfFourLayout = new ReviewPhotoThumbnailLayout();
        PlaceReviewItemModel fourthOfFour = fourPhotoModel.getItem(3);
        if (fourthOfFour == null) {
            throw new NullPointerException();
        }
        Class<FixedAspectRatioLayout> aspectRatioLayoutClass = FixedAspectRatioLayout.class;
        lastCellProperties[0] = v.a(fourthOfFourLayout, fourthOfFour, new m[0]);
        // Overlay on the last photo showing the overflow text.
        lastCellProperties[1] = v.e(v.r(cm.a(fourPhotoModel.getOverflowText())),
                v.c(Integer.valueOf(905969664)),
                v.B(matchParent), v.r(matchParent),
                v.z(v.d(fourPhotoModel.getOverflowText()),
                v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline3)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_white)),
                v.k(Integer.valueOf(17))));
        // The cm.a arguments here are the count first and then 3, the reverse of the
        // literal-then-count order the other three arrangements use.
        properties[6] = buildFramedRow(firstAndSecond, buildPlainRow(thirdOfFourBinding, v.e(lastCellProperties)),
                v.s(cm.a(fourPhotoModel.getCount(), three)));
        return new com.google.android.libraries.curvular.f.f_2(aspectRatioLayoutClass, properties);
    }

    /** Combines two views with equal weights in a container with orientation 1. */
    private static h_2 buildFramedRow(j_2<?> first,
            j_2<?> second, m... extraProperties) {
        // Slot 0 sets orientation 1, slots 1–2 give the container matchParent on both axes, and
        // slots 3–4 hold the two children with their added properties.
        m[] containerProperties = new m[5];
        containerProperties[0] = v.J(Integer.valueOf(1));
        Integer matchParent = -1;
        containerProperties[1] = v.B(matchParent);
        containerProperties[2] = v.r(matchParent);
        m[] firstProperties = new m[4];
        Float weight = 1.0F;
        firstProperties[0] = v.c(weight);
        // Both children receive the same four values: weight 1.0F, this a_2 value, matchParent,
        // and the second a_2 value. Only the setter for the last one differs: v.e for the first
        // child, v.j for the second.
        firstProperties[1] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        firstProperties[2] = v.B(matchParent);
        firstProperties[3] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        containerProperties[3] = first.a(firstProperties);
        containerProperties[4] = second.a(v.c(weight),
                v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.B(matchParent),
                v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)));
        // extraProperties are applied to the finished container node, so callers' conditions
        // affect the whole row and not its children.
        return v.j(containerProperties).a(extraProperties);
    }

    /** Combines two views with equal weights in a container with orientation 0. */
    private static h_2 buildPlainRow(j_2<?> first,
            j_2<?> second, m... extraProperties) {
        // This is the orientation-0 counterpart of buildFramedRow. The children use v.b and v.r
        // where that one uses v.a and v.B, and the last property goes through v.f and v.i instead
        // of v.e and v.j.
        m[] containerProperties = new m[5];
        containerProperties[0] = v.J(Integer.valueOf(0));
        Integer matchParent = -1;
        containerProperties[1] = v.B(matchParent);
        containerProperties[2] = v.r(matchParent);
        m[] firstProperties = new m[4];
        Float weight = 1.0F;
        firstProperties[0] = v.c(weight);
        firstProperties[1] = v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        firstProperties[2] = v.r(matchParent);
        firstProperties[3] = v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
        // Both children get weight 1.0F, so they split the row evenly no matter which thumbnails
        // are placed in it.
        containerProperties[3] = first.a(firstProperties);
        containerProperties[4] = second.a(v.c(weight),
                v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                v.r(matchParent),
                v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
                ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)));
        return v.j(containerProperties).a(extraProperties);
    }
}
