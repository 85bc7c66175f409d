/*
 * Builds the declarative view tree for a commute card and decides which child rows are bound
 * beneath it. The first a() assembles nested property arrays for a header with a circular icon,
 * the display name, an image and a subtitle, then a toggle section, a routes button and a loading
 * section. It reads all of them from the CommuteCardModel held in u_3 and passes them to
 * CardLayouts.buildDefaultCard. The second a() adds children per binding: two carousel entries for
 * an expanded card, or station rows over the routes otherwise. The view model field is filled
 * lazily, and every read is preceded by the same null check.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.linear.CircularMaskedLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.home.cards.CardLayouts;
import com.google.android.apps.gmm.home.cards.CardViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * u_3 and b() are not declared here, so they come from the bs base class; every method below reads
 * the view model through u_3.
 */
public class CommuteCardBinder extends bs {
    /**
     * Returns the root element of the card. Each property array is sized to exactly the number of
     * entries written into it, so adding an entry means growing the array as well, or an index
     * will fall out of range.
     */
    @Override
    protected final com.google.android.libraries.curvular.f.h_2 a() {
        // The view model is created lazily from the binder's declared type argument.
        if (this.u_3 == null) {
            // b() gives the declared type. For a parameterized type only its raw class is used,
            // because the lookup is given a Class rather than a Type.
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Only the CardViewModel view is needed here; this same reference is handed to
        // buildDefaultCard at the end, while the getters below cast u_3 to CommuteCardModel.
        CardViewModel viewModel = (CardViewModel) this.u_3;
        // Seven slots: UE3 params, content description, three false flags, the content column and
        // the loading section.
        com.google.android.libraries.curvular.f.m[] cardProperties = new com.google.android.libraries.curvular.f.m[7];
        // The same lazy fill is repeated before each getter, so each read is guarded on its own
        // regardless of which earlier block ran.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // In DefaultCommuteCardModel this returns the secondary UE3 set, whose leaf depends on the
        // expanded state.
        Ue3LoggingParams ue3Params = ((CommuteCardModel) this.u_3).getCardStyle();
        cardProperties[0] = cm.a(ViewPropertyKey.UE3_PARAMS, ue3Params,
                com.google.android.libraries.curvular.a_2.e);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        cardProperties[1] = com.google.android.libraries.curvular.v.a(((CommuteCardModel) this.u_3).getContentDescription());
        // One boxed false is shared by every flag setter below, including those inside the toggle
        // section.
        Boolean falseValue = false;
        cardProperties[2] = com.google.android.libraries.curvular.v.l(falseValue);
        cardProperties[3] = com.google.android.libraries.curvular.v.n(falseValue);
        cardProperties[4] = com.google.android.libraries.curvular.v.m(falseValue);
        // Eight slots: five layout entries, then the header row, the toggle section and the routes
        // button.
        com.google.android.libraries.curvular.f.m[] contentProperties = new com.google.android.libraries.curvular.f.m[8];
        Integer vertical = 1;
        contentProperties[0] = com.google.android.libraries.curvular.v.J(vertical);
        // -1 and -2 equal Android's LayoutParams MATCH_PARENT and WRAP_CONTENT values.
        Integer matchParent = -1;
        contentProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        Integer wrapContent = -2;
        contentProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        contentProperties[3] = com.google.android.libraries.curvular.v.l(falseValue);
        contentProperties[4] = com.google.android.libraries.curvular.v.n(falseValue);
        // Nine slots: five layout entries, then the icon, the title, the image and the subtitle,
        // in that order.
        com.google.android.libraries.curvular.f.m[] headerProperties = new com.google.android.libraries.curvular.f.m[9];
        Integer horizontal = 0;
        headerProperties[0] = com.google.android.libraries.curvular.v.J(horizontal);
        headerProperties[1] = com.google.android.libraries.curvular.v.B(matchParent);
        headerProperties[2] = com.google.android.libraries.curvular.v.r(wrapContent);
        headerProperties[3] = com.google.android.libraries.curvular.v.d(Dimensions.mediumSize());
        headerProperties[4] = com.google.android.libraries.curvular.v.o(Integer.valueOf(4));
        // Holds the single icon element that becomes the only child of the circular masked layout.
        com.google.android.libraries.curvular.f.m[] iconChildren = new com.google.android.libraries.curvular.f.m[1];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        com.google.android.libraries.curvular.j.ag iconStyle = ((CommuteCardModel) this.u_3).getIconStyle();
        com.google.android.libraries.curvular.f.m[] iconProperties = {com.google.android.libraries.curvular.v.a((com.google.android.libraries.curvular.j.af) Dimensions.smallSpacing()),
                com.google.android.libraries.curvular.v.b((com.google.android.libraries.curvular.j.af) Dimensions.smallSpacing()),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_blue_grey_500)),
                com.google.android.libraries.curvular.v.a((Object) new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025))};
        // The icon source comes from the model's icon style, which the default model derives from
        // the place's entity type.
        com.google.android.libraries.curvular.f.ac iconSource = com.google.android.libraries.curvular.v.l(iconStyle);
        iconChildren[0] = (com.google.android.libraries.curvular.f.h_2) com.google.android.libraries.curvular.v.i(Typography.enabledStyle(),
                iconSource).a(iconProperties);
        headerProperties[5] = CircularMaskedLinearLayout.newFactory(iconChildren);
        com.google.android.libraries.curvular.f.m[] titleProperties = new com.google.android.libraries.curvular.f.m[5];
        // The title passes 1.0 through v.c, while the image and the subtitle pass 0.0 through the
        // same setter.
        titleProperties[0] = com.google.android.libraries.curvular.v.c(Float.valueOf(1.0F));
        titleProperties[1] = com.google.android.libraries.curvular.v.B(horizontal);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleProperties[2] = com.google.android.libraries.curvular.v.d(((CommuteCardModel) this.u_3).getDisplayName());
        titleProperties[3] = Typography.subhead2Style();
        titleProperties[4] = com.google.android.libraries.curvular.v.i(Dimensions.mediumSize());
        // The title is inflated from a single-line text layout resource with these five
        // properties.
        headerProperties[6] = com.google.android.libraries.curvular.v.a(R.layout.viewbinder_singlelinetextboxtextview_internal, titleProperties);
        com.google.android.libraries.curvular.f.m[] imageProperties = new com.google.android.libraries.curvular.f.m[4];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getImageModel can return null; the default model has no image until updateFromDetails
        // receives an address.
        imageProperties[0] = com.google.android.libraries.curvular.v.C(cm.a(((CommuteCardModel) this.u_3).getImageModel()));
        Float zeroWeight = 0.0F;
        imageProperties[1] = com.google.android.libraries.curvular.v.c(zeroWeight);
        imageProperties[2] = Typography.enabledStyle();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // bindImage receives the same possibly-null image model that was read above.
        imageProperties[3] = WebImageView.bindImage(((CommuteCardModel) this.u_3).getImageModel());
        headerProperties[7] = WebImageView.newFactory(imageProperties);
        // Eight slots, with the text last; getSubtitle holds the city once details are known and
        // null before that.
        com.google.android.libraries.curvular.f.m[] subtitleProperties = new com.google.android.libraries.curvular.f.m[8];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[0] = com.google.android.libraries.curvular.v.C(cm.a(((CommuteCardModel) this.u_3).getImageModel()));
        subtitleProperties[1] = com.google.android.libraries.curvular.v.t(new com.google.android.libraries.curvular.j.a_2(!com.google.common.o.a_2.a(5.0)
                ? (com.google.common.o.a_2.a(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1281));
        subtitleProperties[2] = com.google.android.libraries.curvular.v.c(zeroWeight);
        subtitleProperties[3] = com.google.android.libraries.curvular.v.X(5);
        subtitleProperties[4] = Typography.singleLineEllipsisStyle();
        subtitleProperties[5] = Typography.body1Style();
        subtitleProperties[6] = Typography.black54Color();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleProperties[7] = com.google.android.libraries.curvular.v.d(((CommuteCardModel) this.u_3).getSubtitle());
        headerProperties[8] = com.google.android.libraries.curvular.v.z(subtitleProperties);
        // The finished header row becomes the sixth entry of the content column.
        contentProperties[5] = com.google.android.libraries.curvular.v.j(headerProperties);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The toggle receives isEmptyViewVisible, a column built from the shared flag and layout
        // values plus a bx bound to this binder at index 0, and a property array with a grey
        // background.
        contentProperties[6] = CardLayouts.buildToggleCard(((CommuteCardModel) this.u_3).isEmptyViewVisible(),
                com.google.android.libraries.curvular.v.j(com.google.android.libraries.curvular.v.l(falseValue),
                com.google.android.libraries.curvular.v.n(falseValue), com.google.android.libraries.curvular.v.J(vertical),
                com.google.android.libraries.curvular.v.B(matchParent),
                com.google.android.libraries.curvular.v.r(wrapContent),
                com.google.android.libraries.curvular.v.l(new bx(this, 0))),
                new com.google.android.libraries.curvular.f.m[]{com.google.android.libraries.curvular.v.l(falseValue),
                com.google.android.libraries.curvular.v.n(falseValue), com.google.android.libraries.curvular.v.m(falseValue),
                com.google.android.libraries.curvular.v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_50))});
        // The label comes from a string resource; the description, the click handler and the UE3
        // params come from the model.
        CharSequence buttonText = cm.a(Integer.valueOf(R.string.COMMUTE_ROUTES_BUTTON));
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        CharSequence buttonDescription = ((CommuteCardModel) this.u_3).getMoreRoutesDescription();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClick() is called here, while the tree is being built, and the dk it returns is what
        // the button receives.
        dk clickHandler = ((CommuteCardModel) this.u_3).onClick();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The primary UE3 params go on the button, while the card-level set was placed in slot 0
        // of cardProperties.
        contentProperties[7] = CardLayouts.buildIconTextCard(R.drawable.quantum_ic_arrow_forward_grey600_24, buttonText,
                buttonDescription, clickHandler, ((CommuteCardModel) this.u_3).getPrimaryUe3Params());
        cardProperties[5] = com.google.android.libraries.curvular.v.j(contentProperties);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The loading section follows isPlaceholderVisible. In the default model, once loaded,
        // this is exactly the opposite of isEmptyViewVisible; before loading, both are false.
        cardProperties[6] = CardLayouts.buildLoadingCard(((CommuteCardModel) this.u_3).isPlaceholderVisible());
        return CardLayouts.buildDefaultCard(viewModel, cardProperties);
    }

    /**
     * Adds child rows for one binding; the expanded flag selects two carousel entries or station
     * rows over getRoutes.
     */
    @Override
    protected final void a(int index, di viewModel, Context context, by bindingContext) {
        CommuteCardModel commuteModel = (CommuteCardModel) viewModel;
        if (commuteModel.isExpanded()) {
            CommuteCarouselBinder firstBinder = new CommuteCarouselBinder();
            // A null by.a throws before the first spec is added. The second check reads the same
            // field after the first spec is already in the list.
            di firstViewModel = by.a;
            if (firstViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca firstSpec = com.google.android.libraries.curvular.v.a(firstBinder, firstViewModel);
            // Specs are appended to bindingContext.b in order, so the first carousel entry comes
            // before the second.
            bindingContext.b.add(firstSpec);
            CommuteCarouselBinder secondBinder = new CommuteCarouselBinder();
            di secondViewModel = by.a;
            if (secondViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca secondSpec = com.google.android.libraries.curvular.v.a(secondBinder, secondViewModel);
            bindingContext.b.add(secondSpec);
        } else {
            bindingContext.a(new CommuteStationRowBinder(), commuteModel.getRoutes());
        }
    }
}
