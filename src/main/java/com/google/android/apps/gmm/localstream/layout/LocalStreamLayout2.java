/*
 * Turns one CardData into a declarative view tree whose shape is fixed by the LayoutOptions given
 * at construction. a() fills nested property arrays from the inside out: a card container with
 * optional leading text, a text column of title, rating row and metadata, and an optional trailing
 * node. If an image or subtitle is wanted, that container is wrapped again with the image before
 * it and the subtitle after it. Action padding is added next, and the outermost container gets
 * background, click and logging properties inside a ShortlistableFrameLayout. The view model u_3
 * is created lazily and shared by every step.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.logging.bindings.LoggingBindings;
import com.google.android.apps.gmm.base.styles.BaseStyles;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarProperties2;
import com.google.android.apps.gmm.base.views.fivestar.FiveStarView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.personalplaces.planning.library.ShortlistableFrameLayout;
import com.google.android.apps.maps.R;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder that lays out a local stream card according to its {@link LayoutOptions}.
 */
public class LocalStreamLayout2 extends com.google.android.libraries.curvular.bs<CardData> {
  /**
   * Flags read on each call to a(); the same instance also goes to the superclass constructor, so
   * a binder instance keeps one card shape for its whole life.
   */
  private final LayoutOptions layoutOptions;

  /**
   * a() dereferences the options on its first flag check, so a null argument fails there with
   * NullPointerException.
   */
  public LocalStreamLayout2(LayoutOptions layoutOptions) {
    super(layoutOptions);
    this.layoutOptions = layoutOptions;
  }

  /**
   * Returns the root node. Optional slots that a flag turns off get f.m.e, so every property array
   * keeps its fixed size and indexes whatever the options. Options with hasAction and hasImage
   * both true make this method throw IllegalArgumentException through createPaddingSpec.
   */
  @Override
  protected final com.google.android.libraries.curvular.f.h_2 a() {
    // Nine slots: two size values, a packed 10, the value 16, the shared noClip Boolean twice,
    // then the leading text, text column and trailing nodes at indexes 6, 7 and 8.
    com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[9];
    // -1 and -2 are the values of Android's ViewGroup.LayoutParams.MATCH_PARENT and WRAP_CONTENT;
    // both Integers are reused for the image/subtitle wrapper.
    Integer matchParent = -1;
    cardProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
    Integer wrapContent = -2;
    cardProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
    // Packed dimension: whole values as (value << 8) | unit, other values in 1/128 steps with flag 0x10.
    cardProperties[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    cardProperties[3] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    Boolean noClip = false;
    cardProperties[4] = com.google.android.libraries.curvular.v.l(noClip);
    cardProperties[5] = com.google.android.libraries.curvular.v.n(noClip);
    com.google.android.libraries.curvular.f.m leadingTextNode;
    // The leading text slot is controlled by hasDescription but reads u_3.leadingText(); without
    // the flag, slot 6 gets f.m.e and u_3 may still be null afterwards.
    if (layoutOptions.hasDescription()) {
      // Six properties: packed 40, the SubtitleAlt1 style resource, packed 20 with unit code 2,
      // grey900, the value 4, and the card's leadingText().
      com.google.android.libraries.curvular.f.m[] leadingTextProperties = new com.google.android.libraries.curvular.f.m[6];
      // Worked packing: in the whole-value branch 40 gives (40 << 8) | 1 = 10241; in the other
      // branch 5120 = 40 * 128 is rounded HALF_EVEN, masked to 24 bits, shifted left 8 and ORed
      // with 0x11, which is flag 0x10 plus unit code 1.
      leadingTextProperties[0] = com.google.android.libraries.curvular.v.o(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(40.0)
          ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241));
      leadingTextProperties[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
      // Same scheme with unit code 2 instead of 1: 5122 = (20 << 8) | 2, and 0x12 in the other
      // branch, so this value is in a different unit from its 0x11 neighbours.
      leadingTextProperties[2] = com.google.android.libraries.curvular.v.A(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
          ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
      leadingTextProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
      // Passes 4 to v.X, where the title, metadata, subtitle and rating texts pass
      // textAlignmentStart (5).
      leadingTextProperties[4] = com.google.android.libraries.curvular.v.X(4);
      // Lazily creates the view model from the binder's type argument.
      if (u_3 == null) {
        // The Type is narrowed to a Class: a ParameterizedType is not a Class, so its raw type is
        // used, and any other Type is cast directly, which throws ClassCastException if it is not
        // a Class.
        Type type = b();
        u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      leadingTextProperties[5] = com.google.android.libraries.curvular.v.d(u_3.leadingText());
      leadingTextNode = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, leadingTextProperties);
    } else {
      // Taken when hasDescription is false; this is why a copy of the lazy u_3 check precedes each
      // later read of u_3.
      leadingTextNode = com.google.android.libraries.curvular.f.m.e;
    }
    cardProperties[6] = leadingTextNode;
    // Ten slots: zero, a 1.0F float, packed 10 and 16, a value chosen from subtitle state, a value
    // chosen from trailing visibility, the vertical value, then the title, rating row and metadata
    // nodes.
    com.google.android.libraries.curvular.f.m[] textColumnProperties = new com.google.android.libraries.curvular.f.m[10];
    Integer zero = 0;
    textColumnProperties[0] = com.google.android.libraries.curvular.v.B(zero);
    textColumnProperties[1] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
    textColumnProperties[2] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
        ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561));
    textColumnProperties[3] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
        ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
    // Boxed for cm.a, which combines the hasSubtitle flag with the card's subtitle(); the result
    // picks slot 4, so the layout flag alone does not fix it.
    Boolean hasSubtitle = layoutOptions.hasSubtitle();
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Chooses between packed 12, (12 << 8) | 1 = 3073, and packed 16, (16 << 8) | 1 = 4097.
    textColumnProperties[4] = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.cm.a(hasSubtitle,
        com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.cm.a(u_3.subtitle()))),
        com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(12.0)
            ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
        com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)));
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // Keyed on the card's trailingViewModel().isShown(), not on hasRating, so the choice between
    // v.w(zero) and packed 20 (5121) follows the data even when slot 8 holds no trailing node.
    textColumnProperties[5] = com.google.android.libraries.curvular.cm.a(u_3.trailingViewModel().isShown(),
        com.google.android.libraries.curvular.v.w(zero),
        com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)));
    // 1 equals LinearLayout.VERTICAL; the same Integer is used again for the image/subtitle
    // wrapper.
    Integer vertical = 1;
    textColumnProperties[6] = com.google.android.libraries.curvular.v.J(vertical);
    // Title
    com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[4];
    titleProperties[0] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Headline6));
    titleProperties[1] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
    // 5 equals View.TEXT_ALIGNMENT_VIEW_START; the rating row sets its own copy of this value.
    Integer textAlignmentStart = 5;
    titleProperties[2] = com.google.android.libraries.curvular.v.X(textAlignmentStart);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    titleProperties[3] = com.google.android.libraries.curvular.v.d(u_3.title());
    // The title has no LayoutOptions flag: every layout includes it, in the same single-line text
    // layout resource used for the leading text and metadata.
    textColumnProperties[7] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
    // Rating
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The rating row is built whatever hasRating says, since that flag only controls the trailing
    // node; buildFiveStarRow applies the packed 2 here, (2 << 8) | 1 = 513, after the row's own
    // five properties.
    textColumnProperties[8] = buildFiveStarRow(u_3,
        com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
            ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513)));
    com.google.android.libraries.curvular.f.m[] metadataProperties = new com.google.android.libraries.curvular.f.m[6];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    Boolean metadataMissing = com.google.android.libraries.curvular.cm.a(u_3.metadataText());
    com.google.android.libraries.curvular.f.m[] noMetadataProperties = new com.google.android.libraries.curvular.f.m[0];
    // The metadata node's first property is an ag keyed on cm.a of metadataText(), with true and
    // an empty array, the same guard pattern used for the subtitle and each rating part.
    metadataProperties[0] = new com.google.android.libraries.curvular.f.ag(metadataMissing, true, noMetadataProperties);
    // Packed 1 is (1 << 8) | 1 = 257 in the whole branch, or 128 = 1 * 128 with 0x11 in the other.
    metadataProperties[1] = com.google.android.libraries.curvular.v.j(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(1.0)
        ? (com.google.common.o.a_2.a(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257));
    metadataProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    metadataProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey700));
    metadataProperties[4] = com.google.android.libraries.curvular.v.X(textAlignmentStart);
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    metadataProperties[5] = com.google.android.libraries.curvular.v.d(u_3.metadataText());
    textColumnProperties[9] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, metadataProperties);
    // The finished column fills slot 7 of the card, after the leading text and before the trailing
    // node.
    cardProperties[7] = com.google.android.libraries.curvular.v.j(textColumnProperties);
    com.google.android.libraries.curvular.f.m trailingNode;
    if (layoutOptions.hasRating()) {
      // ShadowParams gets LocalStreamTitleMode.NONE, 70 and false; the trailing node wraps the
      // card's trailingViewModel() with one extra packed 10 (2561) property.
      ShadowParams shadowParams = new ShadowParams(LocalStreamTitleMode.NONE, 70, false);
      if (u_3 == null) {
        Type type = b();
        u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
            ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      trailingNode = com.google.android.libraries.curvular.v.a(shadowParams, u_3.trailingViewModel(),
          new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(10.0)
              ? (com.google.common.o.a_2.a(1280.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2561))});
    } else {
      trailingNode = com.google.android.libraries.curvular.f.m.e;
    }
    cardProperties[8] = trailingNode;
    // content starts as the card container; it may be replaced by a wrapper below, and the padding
    // and click properties that follow go on whatever content refers to at that point.
    com.google.android.libraries.curvular.f.j_2 content = com.google.android.libraries.curvular.v.j(cardProperties);
    // The image and the subtitle sit outside the card container, so either flag adds a six-slot
    // wrapper: size values and vertical, then image in slot 3, the card in slot 4 and the subtitle
    // in slot 5.
    if (layoutOptions.hasImage() || layoutOptions.hasSubtitle()) {
      com.google.android.libraries.curvular.f.m[] wrapperProperties = new com.google.android.libraries.curvular.f.m[6];
      wrapperProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
      wrapperProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
      wrapperProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
      com.google.android.libraries.curvular.f.m imageNode;
      if (layoutOptions.hasImage()) {
        com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[3];
        // Packed 150 is (150 << 8) | 1 = 38401, or 19200 = 150 * 128 with 0x11; CENTER_CROP scales
        // the image uniformly to cover the view's bounds and crops the overflow.
        imageProperties[0] = com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(150.0)
            ? (com.google.common.o.a_2.a(19200.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 38401));
        imageProperties[1] = com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER_CROP);
        if (u_3 == null) {
          Type type = b();
          u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image comes from u_3.image() and the node is built with WebImageView.create, not
        // with a layout resource.
        imageProperties[2] = WebImageView.webImage(u_3.image());
        imageNode = WebImageView.create(imageProperties);
      } else {
        imageNode = com.google.android.libraries.curvular.f.m.e;
      }
      wrapperProperties[3] = imageNode;
      wrapperProperties[4] = content;
      com.google.android.libraries.curvular.f.m subtitleNode;
      if (layoutOptions.hasSubtitle()) {
        // Second use of subtitle(): slot 4 of the text column already reacts to it, and here it
        // also becomes its own text node after the card, guarded on cm.a of subtitle().
        com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[10];
        if (u_3 == null) {
          Type type = b();
          u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean subtitleMissing = com.google.android.libraries.curvular.cm.a(u_3.subtitle());
        com.google.android.libraries.curvular.f.m[] noSubtitleProperties = new com.google.android.libraries.curvular.f.m[0];
        subtitleProperties[0] = new com.google.android.libraries.curvular.f.ag(subtitleMissing, true, noSubtitleProperties);
        // Slots 1 and 2 take packed 20 (5121), slot 3 packed 16 (4097), followed by Body2, grey700
        // and start alignment 5.
        subtitleProperties[1] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        subtitleProperties[2] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        subtitleProperties[3] = com.google.android.libraries.curvular.v.e(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
            ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        subtitleProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
        subtitleProperties[5] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey700));
        subtitleProperties[6] = com.google.android.libraries.curvular.v.X(textAlignmentStart);
        subtitleProperties[7] = com.google.android.libraries.curvular.v.F(Integer.valueOf(3));
        // TruncateAt.END puts the ellipsis at the end of the text when it is cut.
        subtitleProperties[8] = com.google.android.libraries.curvular.v.a(TextUtils.TruncateAt.END);
        if (u_3 == null) {
          Type type = b();
          u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[9] = com.google.android.libraries.curvular.v.d(u_3.subtitle());
        // Built with v.z instead of the single-line text layout resource used by the other text
        // nodes.
        subtitleNode = com.google.android.libraries.curvular.v.z(subtitleProperties);
      } else {
        subtitleNode = com.google.android.libraries.curvular.f.m.e;
      }
      wrapperProperties[5] = subtitleNode;
      // content now refers to the wrapper, so the action padding and the click properties land on
      // it rather than on the inner card.
      content = com.google.android.libraries.curvular.v.j(wrapperProperties);
    }
    if (layoutOptions.hasAction()) {
      // Applied after wrapping and before the click properties; createPaddingSpec throws here if
      // hasImage is also set, so that combination cannot be laid out.
      content.a(new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) createPaddingSpec(layoutOptions))});
    }
    com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[2];
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // The shortlist data goes on the outer ShortlistableFrameLayout, not on content.
    rootProperties[0] = ShortlistableFrameLayout.shortlistable(u_3.shortlistData());
    com.google.android.libraries.curvular.f.m[] clickProperties = new com.google.android.libraries.curvular.f.m[3];
    // Three click properties: a selectable background, u_3.onClick(), and a logging visual element
    // built from loggingParams() and aq.yi.
    clickProperties[0] = com.google.android.libraries.curvular.v.a(BaseStyles.selectableBackground());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    clickProperties[1] = com.google.android.libraries.curvular.v.b(u_3.onClick());
    if (u_3 == null) {
      Type type = b();
      u_3 = (CardData) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    clickProperties[2] = LoggingBindings.visualElement(u_3.loggingParams(), com.google.common.logging.aq.yi);
    // The result of adding the click properties to content fills slot 1, next to the shortlist
    // property.
    rootProperties[1] = content.a(clickProperties);
    return ShortlistableFrameLayout.create(rootProperties);
  }

  /**
   * Static, so it reads the card passed in rather than u_3. The row holds a guard on rating and
   * rating count together, the value 16, then rating text, star view and rating count text, each
   * with its own guard. The caller's modifiers are applied to the finished row.
   */
  static com.google.android.libraries.curvular.f.h_2 buildFiveStarRow(CardData cardData,
      com.google.android.libraries.curvular.f.m... modifiers) {
    com.google.android.libraries.curvular.f.m[] rowProperties = new com.google.android.libraries.curvular.f.m[5];
    // Combines the cm.a results for rating() and ratingCountText() into the guard for the whole
    // row.
    Boolean rowMissing = com.google.android.libraries.curvular.cm.a(com.google.android.libraries.curvular.cm.a(cardData.rating()),
        com.google.android.libraries.curvular.cm.a(cardData.ratingCountText()));
    com.google.android.libraries.curvular.f.m[] noRowProperties = new com.google.android.libraries.curvular.f.m[0];
    rowProperties[0] = new com.google.android.libraries.curvular.f.ag(rowMissing, true, noRowProperties);
    rowProperties[1] = com.google.android.libraries.curvular.v.k(Integer.valueOf(16));
    com.google.android.libraries.curvular.f.m[] ratingTextProperties = new com.google.android.libraries.curvular.f.m[6];
    // The rating text is guarded on rating(), not on ratingText(), so it shares the star view's
    // guard.
    Boolean ratingTextMissing = com.google.android.libraries.curvular.cm.a(cardData.rating());
    com.google.android.libraries.curvular.f.m[] noRatingTextProperties = new com.google.android.libraries.curvular.f.m[0];
    ratingTextProperties[0] = new com.google.android.libraries.curvular.f.ag(ratingTextMissing, true, noRatingTextProperties);
    ratingTextProperties[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    ratingTextProperties[2] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey700));
    Integer textAlignmentStart = 5;
    ratingTextProperties[3] = com.google.android.libraries.curvular.v.X(textAlignmentStart);
    ratingTextProperties[4] = com.google.android.libraries.curvular.v.d(cardData.ratingText());
    ratingTextProperties[5] = com.google.android.libraries.curvular.v.o(Integer.valueOf(2));
    rowProperties[2] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, ratingTextProperties);
    com.google.android.libraries.curvular.f.m[] starProperties = new com.google.android.libraries.curvular.f.m[6];
    Boolean starsMissing = com.google.android.libraries.curvular.cm.a(cardData.rating());
    com.google.android.libraries.curvular.f.m[] noStarProperties = new com.google.android.libraries.curvular.f.m[0];
    starProperties[0] = new com.google.android.libraries.curvular.f.ag(starsMissing, true, noStarProperties);
    // Start and end spacing are both packed 4: (4 << 8) | 1 = 1025, or 512 = 4 * 128 with 0x11.
    int startSpacing = !com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    starProperties[1] = com.google.android.libraries.curvular.v.i(new com.google.android.libraries.curvular.j.a_2(startSpacing));
    int endSpacing = !com.google.common.o.a_2.a(4.0)
        ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025;
    starProperties[2] = com.google.android.libraries.curvular.v.f(new com.google.android.libraries.curvular.j.a_2(endSpacing));
    // Packed 68 is (68 << 8) | 1 = 17409, or 8704 = 68 * 128 with 0x11; the value goes to v.b for
    // the star view.
    int starWidth = !com.google.common.o.a_2.a(68.0)
        ? (com.google.common.o.a_2.a(8704.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 17409;
    Class<FiveStarView> viewClass = FiveStarView.class;
    starProperties[3] = com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) new com.google.android.libraries.curvular.j.a_2(starWidth));
    // The star view gets the DEFAULT FiveStarProperties2 style and the card's rating() through
    // FiveStarProperties keys, both with a_2.e as the third argument.
    FiveStarProperties2 starStyle = FiveStarProperties2.DEFAULT;
    starProperties[4] = com.google.android.libraries.curvular.cm.a(FiveStarProperties.FIVE_STAR_VIEW_PROPERTIES,
        starStyle, com.google.android.libraries.curvular.a_2.e);
    Float rating = cardData.rating();
    starProperties[5] = com.google.android.libraries.curvular.cm.a(FiveStarProperties.FIVE_STAR_COUNT,
        rating, com.google.android.libraries.curvular.a_2.e);
    // Built directly from FiveStarView.class and its property array, not from a layout resource.
    rowProperties[3] = new com.google.android.libraries.curvular.f.f_2(viewClass, starProperties);
    com.google.android.libraries.curvular.f.m[] ratingCountProperties = new com.google.android.libraries.curvular.f.m[6];
    Boolean ratingCountMissing = com.google.android.libraries.curvular.cm.a(cardData.ratingCountText());
    com.google.android.libraries.curvular.f.m[] noRatingCountProperties = new com.google.android.libraries.curvular.f.m[0];
    ratingCountProperties[0] = new com.google.android.libraries.curvular.f.ag(ratingCountMissing, true, noRatingCountProperties);
    ratingCountProperties[1] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Body2));
    ratingCountProperties[2] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey700));
    ratingCountProperties[3] = com.google.android.libraries.curvular.v.X(textAlignmentStart);
    ratingCountProperties[4] = com.google.android.libraries.curvular.v.d(cardData.ratingCountText());
    // Only the rating count text carries a content description, taken from
    // ratingCountContentDescription().
    ratingCountProperties[5] = com.google.android.libraries.curvular.v.a(cardData.ratingCountContentDescription());
    rowProperties[4] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, ratingCountProperties);
    // The modifiers are applied after the row is assembled, so a caller's property, such as the
    // packed 2 from a(), comes after the row's own five.
    return com.google.android.libraries.curvular.v.j(rowProperties).a(modifiers);
  }

  /**
   * Any options with hasImage are rejected with IllegalArgumentException before anything is built;
   * other flags are not read here.
   */
  public static com.google.android.libraries.curvular.j.aw createPaddingSpec(LayoutOptions options) {
    if (options.hasImage()) {
      throw new IllegalArgumentException("Unsupported options");
    }
    // 61 packs with unit code 2 as (61 << 8) | 2 = 15618, or 7808 = 61 * 128 with 0x12; 35 packs
    // with unit code 1 as (35 << 8) | 1 = 8961, or 4480 = 35 * 128 with 0x11.
    com.google.android.libraries.curvular.j.aw[] paddings = {new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(61.0)
        ? (com.google.common.o.a_2.a(7808.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 15618),
        new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(35.0)
            ? (com.google.common.o.a_2.a(4480.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8961)};
    // One array instance is passed as both arguments, so both hold the same two values in the same
    // order.
    return new com.google.android.libraries.curvular.j.h_2(paddings, paddings);
  }
}
