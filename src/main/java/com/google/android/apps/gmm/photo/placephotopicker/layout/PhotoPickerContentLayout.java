/*
 * Builds the picker's header content as one container with a suggestion text line, a frame holding
 * a card with an add-photos button, and an empty-state text line. Visibility, subtitle and
 * empty-state flags are read from the parent PhotoPickerLayout's u_3 model, not from a model of
 * this binder. Every read is preceded by the same lazy check. The first check fills u_3 from the
 * parent's declared type, and later checks find it already set. Sizes come from
 * PhotoPickerLayout.padding or from dimension values packed as that class describes, with whole-dp
 * literals taking the (dp << 8) | 0x01 branch.
 */
package com.google.android.apps.gmm.photo.placephotopicker.layout;

import android.support.v7.widget.CardView;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDrawables;
import com.google.android.apps.gmm.photo.placephotopicker.model.PhotoPickerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.f_2;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.l;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.v;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PhotoPickerContentLayout extends bs<PhotoPickerModel> {
    /**
     * The parent binder whose u_3 model feeds every model read in a(). A parent that cannot
     * resolve a PhotoPickerModel fails at the cast on the first read.
     */
    private final PhotoPickerLayout photoPickerLayout;

    public PhotoPickerContentLayout(PhotoPickerLayout photoPickerLayout) {
        this.photoPickerLayout = photoPickerLayout;
    }

    @Override
    protected final h_2 a() {
        // There are six children in order. Slots [0] to [2] are set directly, [3] is the
        // suggestion line, [4] is the card frame, and [5] is the empty-state line.
        m[] properties = new m[6];
        properties[0] = v.J(Integer.valueOf(1));
        // matchParent (-1) and wrapContent (-2) are reused for the sizes of the suggestion line,
        // frame, card and button below.
        Integer matchParent = -1;
        properties[1] = v.B(matchParent);
        Integer wrapContent = -2;
        properties[2] = v.r(wrapContent);
        bs suggestionParent = photoPickerLayout;
        // The suggestion line's v.s value combines isSuggestionVisible and isCaptionVisible
        // through cm.a. Both flags are read again on every call to a().
        m[] suggestionProperties = new m[9];
        // The parent's view model is resolved lazily from its declared type.
        if (suggestionParent.u_3 == null) {
            Type type = suggestionParent.b();
            suggestionParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean suggestionVisible = ((PhotoPickerModel) suggestionParent.u_3).isSuggestionVisible();
        if (suggestionParent.u_3 == null) {
            Type type = suggestionParent.b();
            suggestionParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        suggestionProperties[0] = v.s(cm.a(suggestionVisible, ((PhotoPickerModel) suggestionParent.u_3).isCaptionVisible()));
        suggestionProperties[1] = v.B(matchParent);
        // The shared 16dp padding (packed 4097) is passed through three setters: v.i, v.f and v.j.
        suggestionProperties[2] = v.i(PhotoPickerLayout.padding);
        suggestionProperties[3] = v.f(PhotoPickerLayout.padding);
        suggestionProperties[4] = v.j(PhotoPickerLayout.padding);
        suggestionProperties[5] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2));
        suggestionProperties[6] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900));
        // viewStart (5) is passed to v.X by both the suggestion line and the empty-state text
        // style, so the two stay consistent.
        Integer viewStart = 5;
        suggestionProperties[7] = v.X(viewStart);
        suggestionProperties[8] = v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.SUGGEST_PHOTO_FROM_YOUR_PHOTOS));
        properties[3] = v.z(suggestionProperties);
        // The frame repeats the suggestion line's v.s rule with the same two flags, so the card
        // and the suggestion text always get the same visibility value.
        bs frameParent = photoPickerLayout;
        m[] frameProperties = new m[6];
        if (frameParent.u_3 == null) {
            Type type = frameParent.b();
            frameParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean frameVisible = ((PhotoPickerModel) frameParent.u_3).isSuggestionVisible();
        if (frameParent.u_3 == null) {
            Type type = frameParent.b();
            frameParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        frameProperties[0] = v.s(cm.a(frameVisible, ((PhotoPickerModel) frameParent.u_3).isCaptionVisible()));
        frameProperties[1] = v.r(wrapContent);
        frameProperties[2] = v.B(matchParent);
        frameProperties[3] = v.a((ag) com.google.android.libraries.curvular.j.b_2.a(R.color.google_white));
        if (frameParent.u_3 == null) {
            Type type = frameParent.b();
            frameParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle is read fresh on each build and given to the frame through v.b. Slot [5] is
        // filled only after the card node is complete.
        frameProperties[4] = v.b(((PhotoPickerModel) frameParent.u_3).getSubtitle());
        // The card has ten properties: two matchParent sizes, the shared padding, three
        // CardView-specific keys, two false flags, a rounded background and, last, the button.
        m[] cardProperties = new m[10];
        cardProperties[0] = v.r(matchParent);
        cardProperties[1] = v.B(matchParent);
        cardProperties[2] = v.d(PhotoPickerLayout.padding);
        com.google.android.libraries.curvular.j.a_2 contentPadding = PhotoPickerLayout.padding;
        cardProperties[3] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CONTENT_PADDING, contentPadding,
                com.google.android.libraries.curvular.a_2.e);
        // 0.0 is whole, so elevation packs to 0 << 8 | 0x01 = 1. The fixed-point branch is not
        // reached for any literal in this method.
        int elevationValue = !DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1;
        com.google.android.libraries.curvular.j.a_2 elevation = new com.google.android.libraries.curvular.j.a_2(elevationValue);
        cardProperties[4] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_ELEVATION, elevation,
                com.google.android.libraries.curvular.a_2.e);
        // A 6dp corner radius gives 6 << 8 | 1 = 1537. The unused branch would give 768, which is
        // 6 in fixed point.
        int cornerRadiusValue = !DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537;
        com.google.android.libraries.curvular.j.a_2 cornerRadius = new com.google.android.libraries.curvular.j.a_2(cornerRadiusValue);
        cardProperties[5] = cm.a(com.google.android.libraries.curvular.v7support.b_2.CARD_CORNER_RADIUS, cornerRadius,
                com.google.android.libraries.curvular.a_2.e);
        Boolean disabled = false;
        cardProperties[6] = v.n(disabled);
        cardProperties[7] = v.l(disabled);
        // The background is drawn separately by ShapeDrawables with a grey50 fill, a grey200
        // stroke 1dp wide (257) and 8dp corners (2049). The 8dp here is independent of the card's
        // 6dp radius above.
        com.google.android.libraries.curvular.j.v fillColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey50);
        com.google.android.libraries.curvular.j.v strokeColor = com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey200);
        int strokeWidthValue = !DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257;
        com.google.android.libraries.curvular.j.a_2 strokeWidth = new com.google.android.libraries.curvular.j.a_2(strokeWidthValue);
        int backgroundRadiusValue = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        cardProperties[8] = v.a(ShapeDrawables.roundedRectangle(fillColor, strokeColor, strokeWidth,
                new com.google.android.libraries.curvular.j.a_2(backgroundRadiusValue)));
        // The add-photos button wraps its content both ways. Its icon is tinted blue500 with 8dp
        // (2049) drawable padding, and its ADD_PHOTOS_BUTTON label is also blue500.
        m[] buttonProperties = new m[9];
        buttonProperties[0] = v.B(wrapContent);
        buttonProperties[1] = v.r(wrapContent);
        buttonProperties[2] = v.t(Integer.valueOf(17));
        buttonProperties[3] = v.f(com.google.android.libraries.curvular.j.b_2.a(com.google.android.libraries.curvular.j.b_2.c(R.drawable.quantum_gm_ic_add_a_photo_black_24),
                com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500)));
        int drawablePaddingValue = !DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049;
        Class<CardView> cardViewClass = CardView.class;
        buttonProperties[4] = v.b(new com.google.android.libraries.curvular.j.a_2(drawablePaddingValue));
        buttonProperties[5] = v.W(R.string.ADD_PHOTOS_BUTTON);
        buttonProperties[6] = v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_Subtitle2));
        buttonProperties[7] = v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_blue500));
        buttonProperties[8] = v.X(4);
        cardProperties[9] = v.z(buttonProperties);
        // The button-bearing card is wrapped in an f_2 node for CardView.class and becomes the
        // frame's last entry.
        frameProperties[5] = new f_2(cardViewClass, cardProperties);
        properties[4] = v.e(frameProperties);
        bs emptyParent = photoPickerLayout;
        m[] emptyProperties = new m[5];
        // The empty-state text's v.r value is computed by cm.b from three flags:
        // isEmptyTextVisible, isCaptionVisible and hasPhotos. Every other text part gets a fixed
        // wrapContent here instead.
        Boolean[] conditions = new Boolean[3];
        if (emptyParent.u_3 == null) {
            Type type = emptyParent.b();
            emptyParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        conditions[0] = cm.a(((PhotoPickerModel) emptyParent.u_3).isEmptyTextVisible());
        if (emptyParent.u_3 == null) {
            Type type = emptyParent.b();
            emptyParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        conditions[1] = cm.a(((PhotoPickerModel) emptyParent.u_3).isCaptionVisible());
        if (emptyParent.u_3 == null) {
            Type type = emptyParent.b();
            emptyParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        conditions[2] = cm.a(((PhotoPickerModel) emptyParent.u_3).hasPhotos());
        emptyProperties[0] = v.r(cm.b(conditions));
        emptyProperties[1] = v.B(matchParent);
        emptyProperties[2] = v.d(PhotoPickerLayout.padding);
        // The text style is grouped into one l node with the same appearance, grey900 colour and
        // v.X(viewStart) as the suggestion line.
        m[] textStyle = {v.a(com.google.android.libraries.curvular.j.b_2.e(R.style.TextAppearance_GoogleMaterial_SubtitleAlt2)),
                v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.google_grey900)), v.X(viewStart)};
        emptyProperties[3] = new l(textStyle);
        if (emptyParent.u_3 == null) {
            Type type = emptyParent.b();
            emptyParent.u_3 = (PhotoPickerModel) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isEmptyTextVisible is read a second time to feed v.d, separately from its use in the v.r
        // condition.
        emptyProperties[4] = v.d(((PhotoPickerModel) emptyParent.u_3).isEmptyTextVisible());
        properties[5] = v.z(emptyProperties);
        // a() allocates a new tree on every call, and each call repeats all of the model reads
        // above.
        return v.j(properties);
    }
}
