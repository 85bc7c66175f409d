/*
 * Builds the view tree for the outgoing-shares card, with a() filling nested property arrays from
 * the innermost views outward and returning the root node. The tree runs from root to card to
 * content. Content holds a header (an element driven by isSharing, an icon and a title), a shares
 * section (a loading container and the share list) and a section with one button that isEnabled
 * controls. State comes from the OutgoingSharesViewModel2 held in the inherited u_3 field, which
 * is resolved from b()'s type whenever it is still null. Each array is sized to exactly the slots
 * it fills, so adding an entry means growing that array first, or the assignment throws
 * ArrayIndexOutOfBoundsException.
 */
package com.google.android.apps.gmm.locationsharing.ui.outgoingshares;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.core.GmmProgressBarBinding;
import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.locationsharing.ui.shared.SharedLayoutFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.ag;
import com.google.android.libraries.curvular.drawable.af;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The type argument is the view model type that every u_3 cast and read below relies on.
 */
class OutgoingShareLayout extends bs<OutgoingSharesViewModel2> {
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // Root slots 0 to 3 take vertical, matchParent, wrapContent and bottomGravity; slot 4 is
        // filled last, with the card, once its whole subtree exists.
        com.google.android.libraries.curvular.f.m[] rootProperties = new com.google.android.libraries.curvular.f.m[5];
        // These Integer locals are reused across levels: matchParent (-1) and wrapContent (-2)
        // size most arrays below, and vertical and bottomGravity recur in the card and content
        // arrays.
        Integer vertical = 1;
        rootProperties[0] = com.google.android.libraries.curvular.v.J(vertical);
        Integer matchParent = -1;
        rootProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        rootProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer bottomGravity = 80;
        rootProperties[3] = com.google.android.libraries.curvular.v.t(bottomGravity);
        // Slot 3 is left for the content node, assigned just before SharedLayoutFactory.card wraps
        // this array.
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[4];
        cardProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        cardProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        cardProperties[2] = com.google.android.libraries.curvular.v.t(bottomGravity);
        // Slots 3, 4 and 5 receive the header container, the shares section and the other-shares
        // section, in that order.
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[6];
        contentProperties[0] = com.google.android.libraries.curvular.v.J(vertical);
        contentProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        contentProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        com.google.android.libraries.curvular.f.m[] headerContainerProperties = new com.google.android.libraries.curvular.f.m[5];
        headerContainerProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        headerContainerProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // Most v.n calls in this method take this value; the button's v.n gets a packed 48.0 value
        // instead.
        Boolean falseValue = false;
        headerContainerProperties[2] = com.google.android.libraries.curvular.v.n(falseValue);
        // Slots 4 to 6 hold, in order, the isSharing-driven element, the icon and the title;
        // YouCardLayout.inset fills slot 1 here and is reused by the icon.
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[7];
        headerProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        headerProperties[1] = com.google.android.libraries.curvular.v.a((af) YouCardLayout.inset);
        headerProperties[2] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        headerProperties[3] = com.google.android.libraries.curvular.v.n(falseValue);
        com.google.android.libraries.curvular.f.m[] progressBarProperties = new com.google.android.libraries.curvular.f.m[5];
        // u_3 is resolved lazily: the type from b() is reduced to its raw class when it is
        // parameterized, that class goes to g.e_2.a, and the result is cast to the view model.
        // Every later read repeats this guard so it does not depend on which read runs first; once
        // u_3 is set, the later guards are skipped.
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isSharing passes through cm.a, and the result becomes the first entry of this element,
        // with true and an empty array alongside it.
        Boolean showProgress = cm.a(u_3.isSharing());
        com.google.android.libraries.curvular.f.m[] noConditionalProperties = new com.google.android.libraries.curvular.f.m[0];
        progressBarProperties[0] = new ag(showProgress, true, noConditionalProperties);
        progressBarProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        // Same packed form as YouCardLayout.inset, here for 2.0: when a_2.a(2.0) is false, the
        // rounded 256.0 is masked to 24 bits, shifted left 8 bits and or-ed with 0x11; otherwise
        // the literal 513 is used.
        progressBarProperties[2] = com.google.android.libraries.curvular.v.a((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(2.0)
                ? (com.google.common.o.a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        // A fixed 48 and the qu_grey_200 color complete this element's own entries; the
        // qu_google_blue_500 color on the next line is passed separately.
        progressBarProperties[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(48));
        progressBarProperties[4] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_200));
        com.google.android.libraries.curvular.j.v progressColor = com.google.android.libraries.curvular.j.b_2.a(R.color.qu_google_blue_500);
        com.google.android.libraries.curvular.f.m[] noProgressProperties = new com.google.android.libraries.curvular.f.m[0];
        // The element is made by giving the empty noProgressProperties and the blue color to
        // e.a_2, then applying progressBarProperties. The result is cast to h_2 before it is
        // stored in the header array.
        headerProperties[4] = (com.google.android.libraries.curvular.f.h_2) new com.google.android.libraries.curvular.e.a_2(noProgressProperties, progressColor)
                .a(progressBarProperties);
        // The icon is one nested v.i node built from a packed 56.0 value through v.b, the shared
        // inset, a fixed v.t value, CENTER scaling and the ic_bluedot_ripple drawable.
        headerProperties[5] = com.google.android.libraries.curvular.v.i(com.google.android.libraries.curvular.v.b((af) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337)),
                com.google.android.libraries.curvular.v.a((af) YouCardLayout.inset),
                com.google.android.libraries.curvular.v.t(Integer.valueOf(8388611)),
                com.google.android.libraries.curvular.v.a(ImageView.ScaleType.CENTER),
                com.google.android.libraries.curvular.v.V(Integer.valueOf(R.drawable.ic_bluedot_ripple)));
        // Title entries: wrap-content height, centerVertical, a packed 56.0 value through v.t (the
        // same value the icon uses), the SHARING_YOUR_LOCATION_WITH_TITLE string, v.X(5), medium
        // title typography and the qu_black_alpha_87 color.
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[7];
        titleProperties[0] = com.google.android.libraries.curvular.v.r(wrapContent);
        Integer centerVertical = 16;
        titleProperties[1] = com.google.android.libraries.curvular.v.t(centerVertical);
        titleProperties[2] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        titleProperties[3] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.d(R.string.SHARING_YOUR_LOCATION_WITH_TITLE));
        titleProperties[4] = com.google.android.libraries.curvular.v.X(5);
        titleProperties[5] = Typography.titleMediumStyle();
        titleProperties[6] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_87));
        headerProperties[6] = com.google.android.libraries.curvular.v.z(titleProperties);
        headerContainerProperties[3] = com.google.android.libraries.curvular.v.e(headerProperties);
        // The divider follows the finished header as the container's last entry.
        headerContainerProperties[4] = DividerViews.divider();
        contentProperties[3] = com.google.android.libraries.curvular.v.j(headerContainerProperties);
        // Two children go here: the loading container in slot 2, shown according to isVisible, and
        // the list in slot 3.
        com.google.android.libraries.curvular.f.m[] sharesProperties = new com.google.android.libraries.curvular.f.m[4];
        sharesProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        sharesProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        // This single entry, v.s of isVisible, is applied to the finished loading container node
        // through .a(...) rather than listed among its own properties.
        com.google.android.libraries.curvular.f.m[] loadingVisibility = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        loadingVisibility[0] = com.google.android.libraries.curvular.v.s(u_3.isVisible());
        com.google.android.libraries.curvular.f.m[] loadingContainerProperties = new com.google.android.libraries.curvular.f.m[4];
        loadingContainerProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        loadingContainerProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        loadingContainerProperties[2] = com.google.android.libraries.curvular.v.n(falseValue);
        com.google.android.libraries.curvular.f.m[] loadingProperties = new com.google.android.libraries.curvular.f.m[7];
        loadingProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        // twoRowsHeight comes from YouCardLayout, where it is built from two
        // ShareRowDimensions.ROW_HEIGHT values.
        loadingProperties[1] = com.google.android.libraries.curvular.v.a((af) YouCardLayout.twoRowsHeight);
        loadingProperties[2] = com.google.android.libraries.curvular.v.n(falseValue);
        loadingProperties[3] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // Dimensions.mediumSize() is applied through both v.u and v.p.
        loadingProperties[4] = com.google.android.libraries.curvular.v.u(Dimensions.mediumSize());
        loadingProperties[5] = com.google.android.libraries.curvular.v.p(Dimensions.mediumSize());
        com.google.android.libraries.curvular.f.m[] spinnerProperties = new com.google.android.libraries.curvular.f.m[4];
        // Spinner entries: v.ad(0), equal packed 32.0 values through v.b and v.a, and v.t(17).
        // GmmProgressBarBinding.progressBar then receives them with a null first argument.
        spinnerProperties[0] = com.google.android.libraries.curvular.v.ad(0);
        com.google.android.libraries.curvular.j.a_2 spinnerWidth;
        spinnerWidth = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
        spinnerProperties[1] = com.google.android.libraries.curvular.v.b((af) spinnerWidth);
        com.google.android.libraries.curvular.j.a_2 spinnerHeight;
        spinnerHeight = new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(32.0)
                ? (com.google.common.o.a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);
        spinnerProperties[2] = com.google.android.libraries.curvular.v.a((af) spinnerHeight);
        spinnerProperties[3] = com.google.android.libraries.curvular.v.t(Integer.valueOf(17));
        loadingProperties[6] = GmmProgressBarBinding.progressBar(null, spinnerProperties);
        loadingContainerProperties[3] = com.google.android.libraries.curvular.v.e(loadingProperties);
        // The visibility array is applied to the finished container node, and the cast to h_2 fits
        // the result into sharesProperties.
        sharesProperties[2] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.e(loadingContainerProperties).a(loadingVisibility);
        // A new OutgoingShareListLayout is created on each call and bound below through v.a to the
        // data returned by getAction and to listProperties.
        OutgoingShareListLayout listLayout = new OutgoingShareListLayout();
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        OutgoingSharesData sharesData = u_3.getAction();
        com.google.android.libraries.curvular.f.m[] listProperties = new com.google.android.libraries.curvular.f.m[3];
        listProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        listProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isVisible passes through v.r, the same call that takes wrapContent in slot 1, so the
        // list and the loading container both read isVisible.
        listProperties[2] = com.google.android.libraries.curvular.v.r(u_3.isVisible());
        sharesProperties[3] = com.google.android.libraries.curvular.v.a(listLayout, sharesData, listProperties);
        contentProperties[4] = com.google.android.libraries.curvular.v.e(sharesProperties);
        // isEnabled passes through v.s and is applied to the whole other-shares container once it
        // is built, in the same way as loadingVisibility.
        com.google.android.libraries.curvular.f.m[] otherSharesVisibility = new com.google.android.libraries.curvular.f.m[1];
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        otherSharesVisibility[0] = com.google.android.libraries.curvular.v.s(u_3.isEnabled());
        com.google.android.libraries.curvular.f.m[] otherSharesContainerProperties = new com.google.android.libraries.curvular.f.m[4];
        otherSharesContainerProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        otherSharesContainerProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        otherSharesContainerProperties[2] = com.google.android.libraries.curvular.v.n(falseValue);
        // The divider in slot 4 comes before the button in slot 6, with the qu_grey_white_1000
        // background between them in slot 5.
        com.google.android.libraries.curvular.f.m[] otherSharesProperties = new com.google.android.libraries.curvular.f.m[7];
        otherSharesProperties[0] = com.google.android.libraries.curvular.v.B(matchParent);
        otherSharesProperties[1] = com.google.android.libraries.curvular.v.r(wrapContent);
        otherSharesProperties[2] = com.google.android.libraries.curvular.v.J(vertical);
        otherSharesProperties[3] = com.google.android.libraries.curvular.v.n(falseValue);
        otherSharesProperties[4] = DividerViews.divider();
        otherSharesProperties[5] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        // All 16 slots are filled. Slot 0 holds the combined isEnabled and isVisible value, then
        // come sizes, padding-like packed values, the pressed background, the icon, the title,
        // typography, text color, accessibility text and, in slot 15, the logging params.
        com.google.android.libraries.curvular.f.m[] buttonProperties = new com.google.android.libraries.curvular.f.m[16];
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // isEnabled is read twice: through v.s for the container's visibility, and here through
        // cm.a for the button's first entry.
        Boolean otherSharesShown = cm.a(u_3.isEnabled());
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // cm.b combines the cm.a result of isEnabled with isVisible, and v.r takes the result.
        buttonProperties[0] = com.google.android.libraries.curvular.v.r(cm.b(otherSharesShown, u_3.isVisible()));
        buttonProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        buttonProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        buttonProperties[3] = com.google.android.libraries.curvular.v.n(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289));
        // The pressed background is built from qu_grey_300 and qu_grey_50.
        buttonProperties[4] = com.google.android.libraries.curvular.v.a(Typography.pressedBackground(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_300),
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50)));
        // centerVertical, also used by the title, is reused here through v.k.
        buttonProperties[5] = com.google.android.libraries.curvular.v.k(centerVertical);
        // The packed 56.0 value here matches the icon's and the title's; the two packed 16.0
        // values follow through v.q and v.b.
        buttonProperties[6] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(56.0)
                ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
        buttonProperties[7] = com.google.android.libraries.curvular.v.q(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        buttonProperties[8] = com.google.android.libraries.curvular.v.b(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The exit_to_app icon is tinted qu_grey_500 and passed through v.d, the same call that
        // takes the model's title in slot 10.
        buttonProperties[9] = com.google.android.libraries.curvular.v.d(com.google.android.libraries.curvular.j.b_2.a(R.drawable.quantum_ic_exit_to_app_grey600_18,
                com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_500)));
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        buttonProperties[10] = com.google.android.libraries.curvular.v.d(u_3.getTitle());
        buttonProperties[11] = Typography.buttonStyle();
        buttonProperties[12] = com.google.android.libraries.curvular.v.c(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
        buttonProperties[13] = com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.d(R.string.OPEN_OTHER_SHARES_BUTTON_ACCESSIBILITY_TEXT));
        if (u_3 == null) {
            Type type = b();
            u_3 = (OutgoingSharesViewModel2) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The image comes from the model's getImage and passes through v.b.
        buttonProperties[14] = com.google.android.libraries.curvular.v.b(u_3.getImage());
        // The params are built with clientLeafVe set to aq.Ag. The warning is logged only when
        // bf.a holds for both serverEi and serverVed and clientLeafVe is null after build(). The
        // params are attached under ViewPropertyKey.UE3_PARAMS either way.
        aq eventCode = aq.Ag;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3Params = paramsBuilder.build();
        if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed) && ue3Params.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        buttonProperties[15] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        otherSharesProperties[6] = com.google.android.libraries.curvular.v.z(buttonProperties);
        otherSharesContainerProperties[3] = com.google.android.libraries.curvular.v.j(otherSharesProperties);
        // The isEnabled visibility array is applied to the finished container, and the result
        // becomes content slot 5.
        contentProperties[5] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.e(otherSharesContainerProperties).a(otherSharesVisibility);
        cardProperties[3] = com.google.android.libraries.curvular.v.j(contentProperties);
        // SharedLayoutFactory.card wraps the finished cardProperties; the root array's last slot
        // takes the card, and v.j of the root array is the node a() returns.
        rootProperties[4] = SharedLayoutFactory.card(cardProperties);
        return com.google.android.libraries.curvular.v.j(rootProperties);
    }
}
