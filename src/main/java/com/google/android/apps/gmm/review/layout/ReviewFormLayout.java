/*
 * Builds the review submission page as a declarative view tree, and fills its scrolling list with
 * one binding per form section. getLayout() stacks a toolbar, an optional header, and a
 * RecyclerView with a top shadow into a vertical column. Over that column sit a bottom-aligned
 * photo picker frame and a dimmed loading overlay. Every binding reads the ReviewPageModel through
 * cachedViewModel, which is created lazily on first use. populateLayoutListAdapter adds list items
 * in a fixed order: padding, subtitle, star rating, body, hashtags, photos, and the add-photos
 * button. Whether a photo picker model is present decides both the list's bottom padding and
 * whether AddPhotosButtonLayout appears.
 */
package com.google.android.apps.gmm.review.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.components.MotionInterpolators;
import com.google.android.apps.gmm.base.layouts.StandardLayoutParams;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerOptionsLayout;
import com.google.android.apps.gmm.review.model.PhotoModel;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.review.model.StarRatingModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewAnimationSpec;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewProperty;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.PackedDimension;
import com.google.android.libraries.curvular.drawable.ResourceValues;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyBinding;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.v7support.LinearLayoutManagerProvider;
import com.google.android.libraries.curvular.v7support.ScrollListener;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * View for populating the form for submitting a review.
 */
public class ReviewFormLayout extends ViewModelBinder {
    // Packed dp value: whole numbers use the plain unit flag, other values a fixed-point encoding.
    public static final Dimension DEFAULT_SPACING = new PackedDimension(!com.google.common.o.a_2.a(20.0)
            ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121);

    @Override
    public final PropertyNode getLayout() {
        // The root RelativeLayout has ten slots. Slots 7 to 9 hold the column, the picker frame
        // and the loading frame in that order, so the loading overlay is drawn above everything
        // else.
        Node[] rootProperties = new Node[10];
        Integer matchParent = -1;
        rootProperties[0] = LayoutFactory.heightSpec(matchParent);
        rootProperties[1] = LayoutFactory.widthSpec(matchParent);
        // StandardLayoutParams.instance is created on first use with the argument true, and then
        // shared by every caller that reads it.
        if (StandardLayoutParams.instance == null) {
            StandardLayoutParams.instance = new StandardLayoutParams(true);
        }
        rootProperties[2] = LayoutFactory.layoutParams(StandardLayoutParams.instance);
        rootProperties[3] = LayoutFactory.viewKey(ReviewPageModel.ITEM_BINDINGS);
        EventCode reviewPageEvent = EventCode.REVIEW_PAGE;
        ParamsBuilder2 reviewPageParamsBuilder = Ue3LoggingParams.builder();
        reviewPageParamsBuilder.clientLeafVe = reviewPageEvent;
        Ue3LoggingParams reviewPageParams = reviewPageParamsBuilder.build();
        // The check logs an error only if the REVIEW_PAGE params come out with no clientLeafVe and
        // bf.a holds for both server fields. The params are attached regardless.
        if (bf.a(reviewPageParams.serverEi) && bf.a(reviewPageParams.serverVed) && reviewPageParams.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        rootProperties[4] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, reviewPageParams,
                BindingMode.STANDARD);
        rootProperties[5] = LayoutFactory.background(ResourceValues.color(R.color.google_white));
        Boolean enabled = true;
        // A clickable root takes taps that reach it, so they do not fall through to views beneath
        // the page.
        rootProperties[6] = LayoutFactory.clickable(enabled);
        Node[] columnProperties = new Node[6];
        columnProperties[0] = LayoutFactory.heightSpec(matchParent);
        columnProperties[1] = LayoutFactory.widthSpec(matchParent);
        // Orientation 1 stacks the toolbar, header and content frame vertically.
        columnProperties[2] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] toolbarProperties = new Node[1];
        // The model is created here on first use. Each later identical null check finds it already
        // set and skips creation.
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The toolbar's contents come entirely from the model's getToolbarProperties().
        toolbarProperties[0] = ModGmmToolbarView.toolbarProperties(((ReviewPageModel) this.cachedViewModel).getToolbarProperties());
        columnProperties[3] = ModGmmToolbarView.toolbar(toolbarProperties);
        ReviewHeaderLayout2 headerLayout = new ReviewHeaderLayout2();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        ReviewPageModel headerViewModel = (ReviewPageModel) this.cachedViewModel;
        Node[] headerProperties = new Node[1];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[0] = LayoutFactory.visible(((ReviewPageModel) this.cachedViewModel).shouldShowHeader());
        // The header sub-layout is bound to the same ReviewPageModel, and is visible only while
        // shouldShowHeader() is true.
        columnProperties[4] = LayoutFactory.subLayout(headerLayout, headerViewModel, headerProperties);
        Node[] contentProperties = new Node[4];
        Integer wrapContent = -2;
        // The content frame wraps its height and holds two children: the RecyclerView and the
        // shadow strip laid over its top.
        contentProperties[0] = LayoutFactory.heightSpec(wrapContent);
        contentProperties[1] = LayoutFactory.widthSpec(matchParent);
        Node[] listProperties = new Node[10];
        listProperties[0] = LayoutFactory.viewKey(ReviewPageModel.HEADER_BINDINGS);
        listProperties[1] = LayoutFactory.heightSpec(matchParent);
        listProperties[2] = LayoutFactory.widthSpec(matchParent);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The list's bottom padding is chosen by whether getPhotoPickerViewModel() is null. The
        // two options are 0, which packs to the constant 1, and 48, which packs to 48·256+1 =
        // 12289 or goes through 6144 = 48·128. This room at the bottom matches the picker frame
        // that overlays the list.
        listProperties[3] = Evaluators.selectNode(Evaluators.isNull(((ReviewPageModel) this.cachedViewModel).getPhotoPickerViewModel()),
                LayoutFactory.paddingBottom(new PackedDimension(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1)),
                LayoutFactory.paddingBottom(new PackedDimension(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)));
        listProperties[4] = LayoutFactory.background(ResourceValues.color(R.color.qu_grey_white_1000));
        // An importantForAccessibility value of 2 excludes the RecyclerView itself from
        // accessibility, while its items are still reachable.
        listProperties[5] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        // The adapter is a LayoutBinding on this binder with index 0. The items it holds are the
        // binding specs that populateLayoutListAdapter appends.
        listProperties[6] = LayoutFactory.adapter(new LayoutBinding(this, 0));
        LinearLayoutManagerProvider layoutManager = new LinearLayoutManagerProvider();
        listProperties[7] = Evaluators.createExpression(CompatProperty.LAYOUT_MANAGER, layoutManager,
                BindingMode.STANDARD);
        listProperties[8] = LayoutFactory.scrollBarsEnabled(enabled);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Class<RecyclerView> recyclerViewClass = RecyclerView.class;
        // The scroll listener comes from the model, and this is where isScrolledToTop(), used for
        // the shadow below, can be driven.
        ScrollListener scrollListener = ((ReviewPageModel) this.cachedViewModel).getOnScrollListener();
        listProperties[9] = Evaluators.createExpression(CompatProperty.ON_SCROLL_LISTENER, scrollListener,
                BindingMode.STANDARD);
        contentProperties[2] = new ViewTypeNode(recyclerViewClass, listProperties);
        Node[] shadowProperties = new Node[3];
        // The shadow strip is 6 tall (packed as 1537 or through 768). Layout gravity 48 pins it to
        // the top of the content frame.
        shadowProperties[0] = LayoutFactory.height((Sizeable) new PackedDimension(!com.google.common.o.a_2.a(6.0)
                ? (com.google.common.o.a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        shadowProperties[1] = LayoutFactory.layoutGravity(Integer.valueOf(48));
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean scrolledToTop = ((ReviewPageModel) this.cachedViewModel).isScrolledToTop();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The shadow is hidden only when the list is scrolled to the top and no header is shown.
        // For example, if the list is at the top with the header hidden, hideShadow is true and
        // the shadow fades out. If the list is scrolled down, or the header is shown, the shadow
        // fades in.
        Boolean hideShadow = Evaluators.and(scrolledToTop, Evaluators.not(((ReviewPageModel) this.cachedViewModel).shouldShowHeader()));
        ViewAnimationSpec fadeOut = LayoutFactory.newBuilder();
        fadeOut.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        fadeOut.finalAlpha = 0.0F;
        fadeOut.skipUnnecessaryAnimation = true;
        // An endVisibility of 8 (Android's GONE) removes the shadow from layout once the fade to
        // alpha 0 finishes.
        fadeOut.endVisibility = 8;
        // The 200 ms duration is kept in a variable so that the fade-in below reuses the same
        // length.
        Integer duration = fadeOut.duration = 200;
        PropertyBinding fadeOutBinding = Evaluators.createExpression(ViewProperty.ANIMATE, fadeOut,
                BindingMode.STANDARD);
        ViewAnimationSpec fadeIn = LayoutFactory.newBuilder();
        fadeIn.interpolator = MotionInterpolators.STANDARD_INTERPOLATOR;
        fadeIn.finalAlpha = 1.0F;
        fadeIn.skipUnnecessaryAnimation = true;
        // The fade-in makes the shadow visible (value 0) before animating it to alpha 1. The same
        // 0 is reused later for the picker's accessibility mode.
        Integer zero = fadeIn.startVisibility = 0;
        fadeIn.duration = duration;
        // Exactly one of the two ANIMATE bindings applies, depending on hideShadow.
        // skipUnnecessaryAnimation is set on both of them.
        shadowProperties[2] = Evaluators.selectNode(hideShadow, fadeOutBinding,
                Evaluators.createExpression(ViewProperty.ANIMATE, fadeIn,
                BindingMode.STANDARD));
        contentProperties[3] = ViewBindings.belowShadow(shadowProperties);
        columnProperties[5] = LayoutFactory.frameLayout(contentProperties);
        rootProperties[7] = LayoutFactory.linearLayout(columnProperties);
        // The picker frame fills the height, wraps its width, and aligns to the bottom (gravity
        // 80). clipChildren is false so the picker's content can draw outside the frame's bounds.
        Node[] pickerProperties = new Node[6];
        pickerProperties[0] = LayoutFactory.heightSpec(matchParent);
        pickerProperties[1] = LayoutFactory.widthSpec(wrapContent);
        Integer bottomGravity = 80;
        pickerProperties[2] = LayoutFactory.layoutGravity(bottomGravity);
        Boolean disabled = false;
        pickerProperties[3] = LayoutFactory.clipChildren(disabled);
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Depending on isPhotoPickerAccessible(), the frame's accessibility mode is either 0
        // (auto) or 4, which hides the frame and all its descendants.
        pickerProperties[4] = Evaluators.selectNode(((ReviewPageModel) this.cachedViewModel).isPhotoPickerAccessible(),
                LayoutFactory.importantForAccessibility(zero),
                LayoutFactory.importantForAccessibility(Integer.valueOf(4)));
        PhotoPickerOptionsLayout pickerLayout = new PhotoPickerOptionsLayout();
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The picker sub-layout is optional and bound to getPhotoPickerViewModel(). That same
        // model decides the list padding above and whether populateLayoutListAdapter adds the
        // add-photos button.
        pickerProperties[5] = LayoutFactory.optionalSubLayout(pickerLayout,
                ((ReviewPageModel) this.cachedViewModel).getPhotoPickerViewModel(),
                LayoutFactory.layoutGravity(bottomGravity), LayoutFactory.clipChildren(disabled));
        rootProperties[8] = LayoutFactory.frameLayout(pickerProperties);
        // The loading overlay is shown only while isLoading() is true. It dims the whole page with
        // qu_black_alpha_54 and is clickable, so taps do not reach the form underneath. It centers
        // a 48 by 48 progress bar.
        Node[] loadingProperties = new Node[6];
        if (this.cachedViewModel == null) {
            Type type = getViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        loadingProperties[0] = LayoutFactory.visible(((ReviewPageModel) this.cachedViewModel).isLoading());
        loadingProperties[1] = LayoutFactory.heightSpec(matchParent);
        loadingProperties[2] = LayoutFactory.widthSpec(matchParent);
        loadingProperties[3] = LayoutFactory.background(ResourceValues.color(R.color.qu_black_alpha_54));
        loadingProperties[4] = LayoutFactory.clickable(enabled);
        loadingProperties[5] = LayoutFactory.progressBar(LayoutFactory.layoutGravity(Integer.valueOf(17)),
                LayoutFactory.width((Sizeable) new PackedDimension(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)),
                LayoutFactory.height((Sizeable) new PackedDimension(!com.google.common.o.a_2.a(48.0)
                ? (com.google.common.o.a_2.a(6144.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12289)));
        rootProperties[9] = LayoutFactory.frameLayout(loadingProperties);
        return LayoutFactory.relativeLayout(rootProperties);
    }

    @Override
    protected final void populateLayoutListAdapter(int reviewPageContentItem, ViewModel viewModel, Context context, BindingContext2 context2) {
        // Items are appended to context2.specs in this order: padding, subtitle, star rating,
        // body, hashtags, photos, add-photos button. The list shows them in that order.
        ReviewPageModel reviewPageModel = (ReviewPageModel) viewModel;
        if (reviewPageModel.shouldShowHeader()) {
            // The top padding item is 15 tall (3841 = 15·256+1, or through 1920) and is added only
            // when the header is shown.
            PaddingViewLayoutGenerator paddingViewLayoutGenerator = new PaddingViewLayoutGenerator(new PackedDimension(!com.google.common.o.a_2.a(15.0)
                    ? (com.google.common.o.a_2.a(1920.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3841));
            // The padding and subtitle items bind to the static BindingContext2.viewModel rather
            // than to reviewPageModel. If that static field is null, a NullPointerException is
            // thrown.
            ViewModel contextViewModel = BindingContext2.viewModel;
            if (contextViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec paddingSpec = LayoutFactory.viewBinding(paddingViewLayoutGenerator, contextViewModel);
            context2.specs.add(paddingSpec);
        }
        if (reviewPageModel.shouldShowSubtitle()) {
            ReviewSubtitleLayout reviewSubtitleLayout = new ReviewSubtitleLayout(reviewPageModel);
            ViewModel contextViewModel = BindingContext2.viewModel;
            if (contextViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec subtitleSpec = LayoutFactory.viewBinding(reviewSubtitleLayout, contextViewModel);
            context2.specs.add(subtitleSpec);
        }
        // The star rating item is always added. A null getStarRatingViewModel() throws
        // NullPointerException, so the model must always supply one.
        FiveStarRatingLayout fiveStarRatingLayout = new FiveStarRatingLayout();
        StarRatingModel starRatingModel = reviewPageModel.getStarRatingViewModel();
        if (starRatingModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec ratingSpec = LayoutFactory.viewBinding(fiveStarRatingLayout, starRatingModel);
        context2.specs.add(ratingSpec);
        // The review body is always added and is bound directly to the page model.
        ReviewBodyLayout reviewBodyLayout = new ReviewBodyLayout();
        if (reviewPageModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec bodySpec = LayoutFactory.viewBinding(reviewBodyLayout, reviewPageModel);
        context2.specs.add(bodySpec);
        // Hashtag suggestions are added only when shouldShowHashtags() is true, and then
        // getHashtagsViewModel() must be non-null.
        if (reviewPageModel.shouldShowHashtags()) {
            HashtagSuggestionsLayout hashtagSuggestionsLayout = new HashtagSuggestionsLayout();
            HashtagListModel hashtagListModel = reviewPageModel.getHashtagsViewModel();
            if (hashtagListModel == null) {
                throw new NullPointerException();
            }
            if (hashtagListModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec hashtagsSpec = LayoutFactory.viewBinding(hashtagSuggestionsLayout, hashtagListModel);
            context2.specs.add(hashtagsSpec);
        }
        if (reviewPageModel.shouldShowPhotos()) {
            // Each PhotoModel gets its own ReviewPhotoLayout item, in list order. A null element
            // throws NullPointerException.
            for (PhotoModel photoModel : reviewPageModel.getPhotoList().getPhotos()) {
                ReviewPhotoLayout reviewPhotoLayout = new ReviewPhotoLayout();
                if (photoModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BindingSpec photoSpec = LayoutFactory.viewBinding(reviewPhotoLayout, photoModel);
                context2.specs.add(photoSpec);
            }
            // The add-photos button is added only when photos are shown and no picker model
            // exists. So the button row and the bottom picker are never present together.
            if (reviewPageModel.getPhotoPickerViewModel() == null) {
                AddPhotosButtonLayout addPhotosButtonLayout = new AddPhotosButtonLayout();
                if (reviewPageModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                BindingSpec addPhotosSpec = LayoutFactory.viewBinding(addPhotosButtonLayout, reviewPageModel);
                context2.specs.add(addPhotosSpec);
            }
        }
    }
}
