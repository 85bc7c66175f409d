/*
 * Builds the node tree for one review item bound to a ReviewItemModel. a() returns thirteen
 * entries: layout settings, the model's own UE3 params, one spacing entry and seven child groups
 * (header, rating content, button, photo list, section, text and a final divider group). Each
 * static ck ref is assigned to one group with v.d and named by later groups through as entries.
 * shouldShowPhotos and shouldShowRating each feed both a group's v.s entry and the choice of which
 * ref the next group names, so a later group can refer past the button or section group.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileRatingLayout;
import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileSectionLayout;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.as;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.ci;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.af;
import com.google.android.libraries.curvular.v;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceReviewLayout3 extends bs<ReviewItemModel> {
  /**
   * The names do not match the groups they tag: headerRef tags the header, contentRef the rating
   * content, dividerRef the button group, ratingRef the photo list, footerRef the section group
   * and placeholderRef the text group.
   */
  private static final ck headerRef = new ck();
  private static final ck contentRef = new ck();
  private static final ck dividerRef = new ck();
  private static final ck ratingRef = new ck();
  private static final ck footerRef = new ck();
  private static final ck placeholderRef = new ck();

  /**
   * Despite its name, this flag is built from button state. It passes the model's isButtonVisible
   * value, plus a value derived from getButtonText through nested cm.a calls, to cm.a. a() reads
   * it twice, for the button group's v.s entry and for the photo group's ref choice, so both
   * decisions follow one rule.
   */
  private final Boolean shouldShowPhotos() {
    // Resolves the bound view model lazily from the generic type.
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean buttonVisible = u_3.isButtonVisible();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cm.a(buttonVisible, cm.a(cm.a(u_3.getButtonText())));
  }

  /**
   * Combines the section view model's isVisible with a value derived from the rating view model's
   * getRatingContent, in the same nested cm.a shape as shouldShowPhotos. a() calls it three times:
   * for the section group's v.s entry, for the text group's ref choice, and as one input to the
   * spacing choice in children[11].
   */
  private final Boolean shouldShowRating() {
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean sectionVisible = u_3.getSectionViewModel().isVisible();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return cm.a(sectionVisible, cm.a(cm.a(u_3.getRatingViewModel().getRatingContent())));
  }

  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    m[] children = new m[13];
    // The values -2 and -1 equal Android's ViewGroup.LayoutParams.WRAP_CONTENT and MATCH_PARENT.
    // The same two Integer objects are reused in the content and button groups.
    Integer wrapContent = -2;
    children[0] = v.r(wrapContent);
    Integer matchParent = -1;
    children[1] = v.B(matchParent);
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // PhotoThumbnailLayout builds its params from a fixed event code, but this layout attaches the
    // UE3 params the model supplies. The button group later attaches a second, separate set from
    // getButtonUe3Params.
    Ue3LoggingParams ue3Params = u_3.getUe3Params();
    children[2] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
        com.google.android.libraries.curvular.a_2.e);
    children[3] = v.u(Boolean.valueOf(false));
    children[4] = v.o(Integer.valueOf(2));

    m[] headerChildren = new m[2];
    headerChildren[0] = v.d(headerRef);
    FooterLayoutBinderPlaceholder headerLayout = new FooterLayoutBinderPlaceholder();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    headerChildren[1] = v.a(headerLayout, u_3.getHeaderViewModel(), new m[0]);
    children[5] = v.p(headerChildren);

    m[] contentChildren = new m[5];
    contentChildren[0] = v.d(contentRef);
    // Each group names the ref of a group built before it. Here the content group names headerRef
    // with f_2.a(3).
    contentChildren[1] = v.a(new ci[] {
        new as(com.google.android.libraries.curvular.f_2.a(3), headerRef)
    });
    contentChildren[2] = v.B(matchParent);
    contentChildren[3] = v.r(wrapContent);
    ProfileRatingLayout ratingLayout = new ProfileRatingLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    contentChildren[4] = v.a(ratingLayout, u_3.getRatingViewModel(), new m[0]);
    children[6] = v.p(contentChildren);

    m[] buttonChildren = new m[14];
    buttonChildren[0] = v.d(dividerRef);
    buttonChildren[1] = v.s(shouldShowPhotos());
    buttonChildren[2] = v.a(new ci[] {
        new as(com.google.android.libraries.curvular.f_2.a(3), contentRef)
    });
    // The value 56 is packed the same way: 56 × 128 = 7168 is rounded, shifted left 8 and ORed
    // with 0x11, or the precomputed 14337 is used.
    buttonChildren[3] = v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
        ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    buttonChildren[4] = v.B(matchParent);
    buttonChildren[5] = v.i(Dimensions.largePaddings());
    buttonChildren[6] = v.f(Dimensions.defaultPaddings());
    buttonChildren[7] = v.k(Integer.valueOf(16));
    buttonChildren[8] = Typography.buttonStyle();
    buttonChildren[9] = v.X(Integer.valueOf(2));
    buttonChildren[10] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500));
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonChildren[11] = v.d(u_3.getButtonText());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    buttonChildren[12] = v.b(u_3.getButtonClickHandler());
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Ue3LoggingParams buttonUe3Params = u_3.getButtonUe3Params();
    buttonChildren[13] = cm.a(ViewPropertyKey.UE3_PARAMS, buttonUe3Params,
        com.google.android.libraries.curvular.a_2.e);
    children[7] = v.z(buttonChildren);

    m[] photosChildren = new m[3];
    photosChildren[0] = v.d(ratingRef);
    // ReviewItemListLayout casts the models it receives to PlaceReviewListModel, so
    // getPhotoListViewModel is expected to supply that type.
    ReviewItemListLayout photoListLayout = new ReviewItemListLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    photosChildren[1] = v.a(photoListLayout, u_3.getPhotoListViewModel(), new m[0]);
    // When shouldShowPhotos is true, this group names dividerRef, the button group that uses the
    // same flag. When it is false, it names contentRef, the group before the button.
    photosChildren[2] = cm.a(shouldShowPhotos(),
        v.a(new ci[] {
            new as(com.google.android.libraries.curvular.f_2.a(3), dividerRef)
        }),
        v.a(new ci[] {
            new as(com.google.android.libraries.curvular.f_2.a(3), contentRef)
        }));
    children[8] = v.e(photosChildren);

    m[] footerChildren = new m[4];
    footerChildren[0] = v.d(footerRef);
    footerChildren[1] = v.s(shouldShowRating());
    footerChildren[2] = v.a(new ci[] {
        new as(com.google.android.libraries.curvular.f_2.a(3), ratingRef)
    });
    ProfileSectionLayout sectionLayout = new ProfileSectionLayout();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    footerChildren[3] = v.a(sectionLayout, u_3.getSectionViewModel(), new m[0]);
    children[9] = v.e(footerChildren);

    m[] textChildren = new m[3];
    textChildren[0] = v.d(placeholderRef);
    // When shouldShowRating is true, the text group names footerRef, the section group. When it is
    // false, the text group names ratingRef instead, passing over the section group that shares
    // that flag.
    textChildren[1] = cm.a(shouldShowRating(),
        v.a(new ci[] {
            new as(com.google.android.libraries.curvular.f_2.a(3), footerRef)
        }),
        v.a(new ci[] {
            new as(com.google.android.libraries.curvular.f_2.a(3), ratingRef)
        }));
    TextLayoutBinderPlaceholder textLayout = new TextLayoutBinderPlaceholder();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    textChildren[2] = v.a(textLayout, u_3.getTextViewModel(), new m[0]);
    children[10] = v.j(textChildren);

    // ratingShown and the text model's isVisible go through cm.b to pick between v.L(0) and
    // v.p(tinySize) for this entry.
    Boolean ratingShown = shouldShowRating();
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    children[11] = cm.a(cm.b(ratingShown, u_3.getTextViewModel().isVisible()), v.L(Integer.valueOf(0)),
        v.p(Dimensions.tinySize()));

    // The last group has no ck tag of its own. It takes the text model's isVisible for its v.s
    // entry and names two refs: headerRef with f_2.a(3), and placeholderRef (the text group) with
    // f_2.a(2).
    m[] dividerChildren = new m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (ReviewItemModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    dividerChildren[0] = v.s(u_3.getTextViewModel().isVisible());
    dividerChildren[1] = v.i(Dimensions.defaultPaddings());
    dividerChildren[2] = v.a(new ci[] {
        new as(com.google.android.libraries.curvular.f_2.a(3), headerRef),
        new as(com.google.android.libraries.curvular.f_2.a(2), placeholderRef)
    });
    // Negative sizes are packed the same way: -12 × 128 = -1536 is rounded, masked to 24 bits,
    // shifted and ORed with 0x11, or the precomputed -3071 is used. Entries 3 and 4 use the
    // identical value.
    dividerChildren[3] = v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-12.0)
        ? (com.google.common.o.a_2.a(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071));
    dividerChildren[4] = v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(-12.0)
        ? (com.google.common.o.a_2.a(-1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : -3071));
    // The divider takes three entries: a packed 3 (384 or 769), a packed 18.5 (2368 or 4609) and
    // the quantum_grey200 color resource.
    dividerChildren[5] = DividerViews.verticalDivider(
        v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(3.0)
            ? (com.google.common.o.a_2.a(384.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 769)),
        v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(18.5)
            ? (com.google.common.o.a_2.a(2368.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609)),
        v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.quantum_grey200)));
    children[12] = v.p(dividerChildren);
    // All thirteen entries go to v.p in array order. Slots 5 to 10 and 12 hold the groups, and
    // slot 11 holds the spacing choice.
    return v.p(children);
  }
}
