/*
 * Lays out an owner response block bound to a SummaryViewModel: a profile photo, a title and
 * subtitle beside it, an expandable response text below them and a narrow colored indicator bar
 * alongside. These sit in a relative container inflated from
 * viewbinder_wrapcontentcontainerrelativelayout_internal, inside a vertical LinearLayout. Child
 * nodes are built first and kept in locals so that later positioning rules can name them by id.
 * Each rule asks IdLookup for an explicit id and otherwise reuses or creates the node's cachedId,
 * so every rule naming the same node gets the same id. Only then are the nodes placed in the
 * container.
 */
package com.google.android.apps.gmm.cardui.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.core.ExpandableTextView;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.BindingListener;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.Views;
import com.google.android.libraries.curvular.nodes.IdLookup;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class OwnerResponseLayout
extends ViewModelBinder<SummaryViewModel> {
    public OwnerResponseLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] imageNodes = new Node[7];
        // The view model is a recording proxy created on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (SummaryViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The photo is square, with both sides taken from owner_profile_size, and is
        // center-cropped to fill that square; text_spacer margins sit on both its sides.
        imageNodes[0] = WebImageView.imageUrl(viewModel.getProfilePhotoUrl());
        imageNodes[1] = Views.scaleType(ImageView.ScaleType.CENTER_CROP);
        imageNodes[2] = Views.placeholder(R.drawable.profile_pic_placeholder);
        imageNodes[3] = Views.layoutHeight((Sizeable) AndroidResource.dimension(R.dimen.owner_profile_size));
        imageNodes[4] = Views.layoutWidth((Sizeable) AndroidResource.dimension(R.dimen.owner_profile_size));
        imageNodes[5] = Views.marginStart(AndroidResource.dimension(R.dimen.text_spacer));
        imageNodes[6] = Views.marginEnd(AndroidResource.dimension(R.dimen.text_spacer));
        // profileImage is kept in a local because five rules below refer to it: the title's top
        // and end, the subtitle's end, and the response's start and below rules.
        PropertyNode profileImage = WebImageView.webImageView(imageNodes);
        Node[] titleNodes = new Node[4];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (SummaryViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[0] = Views.text(viewModel.getTitle());
        ValueBinding[] titleRules = new ValueBinding[2];
        // Use the node's explicit id if it has one, otherwise a generated one.
        Placeholder imageIdForAlignTop = IdLookup.find(profileImage.viewType, profileImage.properties);
        // A null result means the node has no explicit id; cachedId is then created once and
        // reused, so this lookup and all later ones for profileImage agree.
        if (imageIdForAlignTop == null) {
            if (profileImage.cachedId == null) {
                profileImage.cachedId = profileImage.createId();
            }
            imageIdForAlignTop = profileImage.cachedId;
        }
        // 6 matches RelativeLayout.ALIGN_TOP and 17 below matches END_OF, so the title's top lines
        // up with the photo's and the title starts after the photo.
        titleRules[0] = new Rule(AttributeIds.forRule(6), imageIdForAlignTop);
        Placeholder imageIdForTitleEndOf = IdLookup.find(profileImage.viewType, profileImage.properties);
        if (imageIdForTitleEndOf == null) {
            if (profileImage.cachedId == null) {
                profileImage.cachedId = profileImage.createId();
            }
            imageIdForTitleEndOf = profileImage.cachedId;
        }
        titleRules[1] = new Rule(AttributeIds.forRule(17), imageIdForTitleEndOf);
        titleNodes[1] = Views.rules(titleRules);
        // Font padding is off so the title's text sits closer to the photo's top edge.
        titleNodes[2] = Views.includeFontPadding(Boolean.valueOf(false));
        titleNodes[3] = Views.textAppearance(R.style.MediumText);
        PropertyNode title = Views.textView(titleNodes);
        Node[] subtitleNodes = new Node[3];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (SummaryViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[0] = Views.text(viewModel.getSubtitle());
        ValueBinding[] subtitleRules = new ValueBinding[2];
        // The subtitle goes under the title (3 matches BELOW) and, like the title, after the
        // photo's end.
        Placeholder titleIdForBelow = IdLookup.find(title.viewType, title.properties);
        if (titleIdForBelow == null) {
            if (title.cachedId == null) {
                title.cachedId = title.createId();
            }
            titleIdForBelow = title.cachedId;
        }
        subtitleRules[0] = new Rule(AttributeIds.forRule(3), titleIdForBelow);
        Placeholder imageIdForSubtitleEndOf = IdLookup.find(profileImage.viewType, profileImage.properties);
        if (imageIdForSubtitleEndOf == null) {
            if (profileImage.cachedId == null) {
                profileImage.cachedId = profileImage.createId();
            }
            imageIdForSubtitleEndOf = profileImage.cachedId;
        }
        subtitleRules[1] = new Rule(AttributeIds.forRule(17), imageIdForSubtitleEndOf);
        subtitleNodes[1] = Views.rules(subtitleRules);
        subtitleNodes[2] = Views.textAppearance(R.style.XMicroTertiaryText);
        PropertyNode subtitle = Views.textView(subtitleNodes);
        Node[] responseNodes = new Node[6];
        // The three rules place the response at the photo's start edge (18 matches ALIGN_START)
        // and declare it below both the photo and the subtitle.
        ValueBinding[] responseRules = new ValueBinding[3];
        Placeholder imageIdForAlignStart = IdLookup.find(profileImage.viewType, profileImage.properties);
        if (imageIdForAlignStart == null) {
            if (profileImage.cachedId == null) {
                profileImage.cachedId = profileImage.createId();
            }
            imageIdForAlignStart = profileImage.cachedId;
        }
        responseRules[0] = new Rule(AttributeIds.forRule(18), imageIdForAlignStart);
        Placeholder imageIdForBelow = IdLookup.find(profileImage.viewType, profileImage.properties);
        if (imageIdForBelow == null) {
            if (profileImage.cachedId == null) {
                profileImage.cachedId = profileImage.createId();
            }
            imageIdForBelow = profileImage.cachedId;
        }
        responseRules[1] = new Rule(AttributeIds.forRule(3), imageIdForBelow);
        Placeholder subtitleIdForBelow = IdLookup.find(subtitle.viewType, subtitle.properties);
        if (subtitleIdForBelow == null) {
            if (subtitle.cachedId == null) {
                subtitle.cachedId = subtitle.createId();
            }
            subtitleIdForBelow = subtitle.cachedId;
        }
        responseRules[2] = new Rule(AttributeIds.forRule(3), subtitleIdForBelow);
        responseNodes[0] = Views.rules(responseRules);
        responseNodes[1] = Views.marginTop(AndroidResource.dimension(R.dimen.text_spacer));
        // The expandable text starts collapsed to 2 lines through the COLLAPSED_LINE_COUNT view
        // property, and END ellipsizing marks the cut.
        Integer collapsedLineCount = 2;
        responseNodes[2] = Bindings.property(ViewPropertyKey.COLLAPSED_LINE_COUNT,
                collapsedLineCount, BindingListener.NONE);
        responseNodes[3] = Views.textAppearance(R.style.MicroTertiaryText);
        responseNodes[4] = Views.ellipsize(TextUtils.TruncateAt.END);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (SummaryViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<ExpandableTextView> expandableTextViewClass = ExpandableTextView.class;
        responseNodes[5] = Views.text(viewModel.getText());
        // The response is built directly as a ViewNode of ExpandableTextView from the six nodes
        // above; the indicator's rule needs this node's id.
        ViewNode response = new ViewNode(expandableTextViewClass, responseNodes);
        Node[] indicatorNodes = new Node[3];
        // The indicator is a plain view whose width comes from owner_response_indicator_width; 8
        // matches ALIGN_BOTTOM, so its bottom lines up with the response's bottom.
        indicatorNodes[0] = Views.layoutWidth((Sizeable) AndroidResource.dimension(R.dimen.owner_response_indicator_width));
        ValueBinding[] indicatorRules = new ValueBinding[1];
        Placeholder responseIdForAlignBottom = IdLookup.find(response.viewType, response.properties);
        if (responseIdForAlignBottom == null) {
            if (response.cachedId == null) {
                response.cachedId = response.createId();
            }
            responseIdForAlignBottom = response.cachedId;
        }
        indicatorRules[0] = new Rule(AttributeIds.forRule(8), responseIdForAlignBottom);
        indicatorNodes[1] = Views.rules(indicatorRules);
        indicatorNodes[2] = Views.backgroundColor(Integer.valueOf(R.color.owner_response_border));
        PropertyNode indicator = Views.view(indicatorNodes);
        Node[] containerNodes = new Node[3];
        // 1 is LinearLayout.VERTICAL, and the cardlist_middle_padding drawable is set as the
        // divider.
        containerNodes[0] = Views.orientation(Integer.valueOf(1));
        containerNodes[1] = Views.divider(AndroidResource.drawable(R.drawable.cardlist_middle_padding));
        Node[] contentNodes = new Node[10];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (SummaryViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Visibility is bound on the inflated relative container, so the model can hide the whole
        // block of photo and texts while the outer LinearLayout stays.
        contentNodes[0] = Views.visibility(viewModel.getVisibility());
        contentNodes[1] = Views.layoutWidth(Integer.valueOf(-1));
        // 16 is Gravity.CENTER_VERTICAL; vertical padding uses padding_main, while horizontal
        // padding uses card_side_padding.
        contentNodes[2] = Views.gravity(Integer.valueOf(16));
        contentNodes[3] = Views.paddingVertical(AndroidResource.dimension(R.dimen.padding_main));
        contentNodes[4] = Views.paddingHorizontal(AndroidResource.dimension(R.dimen.card_side_padding));
        // The indicator is listed before the photo and texts, so the default child drawing order
        // draws it first, beneath them; its ALIGN_BOTTOM rule still refers forward to the response
        // by id.
        contentNodes[5] = indicator;
        contentNodes[6] = profileImage;
        contentNodes[7] = title;
        contentNodes[8] = subtitle;
        contentNodes[9] = response;
        containerNodes[2] = Views.fromLayout(R.layout.viewbinder_wrapcontentcontainerrelativelayout_internal,
                contentNodes);
        return Views.linearLayout(containerNodes);
    }
}
