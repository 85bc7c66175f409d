/*
 * Holds the state of a review being written for one place and answers the ReviewPageModel queries
 * the page binds to. That state is the star rating, the caption text, the photo list and the place
 * details. The constructor stores its collaborators, builds the header model and calls
 * refreshFromPlace to load the place and any saved or stored review, then creates the photo,
 * caption and rating models and the touch helpers. refreshFromPlace swaps in new rating and
 * caption models and calls CurvularViews.unbind so bound views pick up the new values. Several
 * visibility flags are recomputed from UGC server parameters on every call, and submit, cancel and
 * photo actions go to the ReviewListener.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.transition.popup.PopupBarHost;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.SerializablePlaceData;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.touch.PickerTouchAdapter;
import com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerViewModel;
import com.google.android.apps.gmm.place.review.views.SwipeListener;
import com.google.android.apps.gmm.review.model.HeaderModel;
import com.google.android.apps.gmm.review.model.PhotoListModel;
import com.google.android.apps.gmm.review.model.ReviewListModel;
import com.google.android.apps.gmm.review.model.ReviewPageModel;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagFactory;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListModel;
import com.google.android.apps.gmm.ugc.hashtags.suggestions.HashtagListPresenter;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.au.proto.PhotoListConfig;
import com.google.au.proto.PhotoListStyle;
import com.google.au.proto.ReviewPageLayoutStyle;
import com.google.au.proto.ReviewStage;
import com.google.au.proto.UploadButtonMode;
import com.google.common.logging.EventCode;
import com.google.common.logging.proto.client.ClientIdDetails;
import com.google.common.logging.proto.client.ClientIdDetailsBuilder;
import com.google.common.logging.proto.client.LoggingMetadata;
import com.google.common.logging.proto.client.LoggingMetadataBuilder;
import com.google.maps.proto.PlaceAddress;
import com.google.maps.proto.UserReview;

import java.util.concurrent.atomic.AtomicBoolean;

import javax.annotation.Nullable;

public class ReviewComposer implements ReviewPageModel {
    /**
     * Initial value of draft, set to UserReview.DEFAULT_INSTANCE in the static block, used until
     * refreshFromPlace finds a review stored with the place.
     */
    private static final UserReview DEFAULT_DRAFT;
    /**
     * True when the server's picked-photo list style is SINGLE_COLUMN or
     * SINGLE_COLUMN_WITH_CAPTION_FIELD; several of the stage flags below return fixed answers when
     * it is set.
     */
    public final boolean singleColumn;
    public com.google.android.apps.gmm.review.model.StarRatingModel ratingModel;
    public com.google.android.apps.gmm.base.cardmodel.api.EditorModel captionModel;
    public final PhotoListModel photoModel;
    private final boolean useGoogleTheme;
    public final DraftReviewViewModel draftState;
    /**
     * Review stored with the place (its ownReview), or the default instance when the place has
     * none.
     */
    public UserReview draft;
    public final ReviewListener actions;
    public final android.support.v4.app.s activity;
    public final com.google.android.apps.gmm.base.fragments.BaseFragment fragment;
    private final boolean photosAllowed;
    private final boolean isPostStep;
    private final boolean isPlacePickerVisible;
    public final ResultCallback<Place> placeSource;
    @Nullable
    public final com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerPresenter inlinePicker;
    public final com.google.android.apps.gmm.place.api.PlaceProvider placeProvider;
    public final DefaultBase viewFactory;
    public final com.google.android.apps.gmm.shared.net.parameters.ServerParameters serverConfig;
    public final com.google.android.apps.gmm.ai.events.EventLogger actionLogger;
    private final PickerFactory pickerFactory;
    /**
     * Caption text fed to the editor model, taken from a locally saved draft or from the stored
     * review's label.
     */
    public CharSequence draftText;
    /**
     * Holds the country field of the place's address, or "" until refreshFromPlace loads a place.
     */
    public String placeId;
    private String placeName;
    /**
     * Star count from the saved draft or stored review; stays 0 when neither supplies one.
     */
    public int rating;
    public CharSequence text;
    public ImageModel avatar;
    @Nullable
    public ReviewListModel photoPanel;
    private final TouchCallback<ReviewPageModel> touchHandler;
    /**
     * Starts true and is only returned by isReadOnly.
     */
    public boolean shouldShowHashtags;
    /**
     * Atomic so it can be read and set from different threads; isNoticeVisible reports its current
     * value.
     */
    public final AtomicBoolean posting;
    private final SwipeListener pickerListener;
    private final com.google.android.libraries.curvular.v7support.BindingItemAnimator scrollListener;
    private final com.google.android.libraries.curvular.v7support.BindingItemAnimator adapter;
    private final com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags hashtagSource;
    private final HashtagFactory hashtagFactory;
    @Nullable
    private HashtagListModel hashtagSuggestions;
    private final PopupBarHost draftCounter;
    /**
     * Holds the place details' clickUrl when present; onClose attaches it to the submit button's
     * logging metadata.
     */
    private com.google.common.base.Optional<String> optionalClientId;

    /**
     * Parameter names do not match the fields they fill: useTitle sets useGoogleTheme, type sets
     * photosAllowed, visibility sets isPostStep, listener1 sets isPlacePickerVisible, imageModel
     * sets placeSource, placeName sets actionLogger and shouldShowHashtags sets draftCounter.
     */
    public ReviewComposer(boolean useTitle, ReviewListener listener, android.support.v4.app.s activity,
                          com.google.android.apps.gmm.base.fragments.BaseFragment source,
                          boolean type, boolean visibility, boolean listener1,
                          @Nullable ResultCallback<Place> imageModel,
                          @Nullable com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerPresenter factory,
                          com.google.android.apps.gmm.place.api.PlaceProvider presenter, DefaultBase list,
                          com.google.android.apps.gmm.shared.net.parameters.ServerParameters callback,
                          com.google.android.apps.gmm.ai.events.EventLogger placeName,
                          PickerFactory placeId1,
                          RequestFactory draftSaver,
                          com.google.android.apps.gmm.ugc.hashtags.config.HashtagFlags placeIdListener,
                          HashtagFactory finder,
                          PopupBarHost shouldShowHashtags) {
        posting = new AtomicBoolean(false);
        placeId = "";
        text = "";
        draftText = "";
        draft = DEFAULT_DRAFT;
        this.placeName = "";
        avatar = new ImageModel(null, FifeImageMode.FIFE_MERGE, R.drawable.quantum_logo_avatar_circle_blue_color_144);
        optionalClientId = (com.google.common.base.Optional<String>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
        this.shouldShowHashtags = true;
        this.useGoogleTheme = useTitle;
        this.actions = listener;
        this.activity = activity;
        this.fragment = source;
        this.photosAllowed = type;
        this.isPostStep = visibility;
        this.isPlacePickerVisible = listener1;
        // A null callback is replaced so placeSource is never null, but draftState below receives
        // the argument as passed, which may be null.
        this.placeSource = imageModel == null ? new ResultCallback<>(null, null, true, true) : imageModel;
        this.inlinePicker = factory;
        this.placeProvider = presenter;
        this.viewFactory = list;
        this.serverConfig = callback;
        this.actionLogger = placeName;
        this.pickerFactory = placeId1;
        this.hashtagSource = placeIdListener;
        this.hashtagFactory = finder;
        this.draftCounter = shouldShowHashtags;
        // Must be assigned before refreshFromPlace runs, since that method calls
        // draftState.bindPlace and reads draftState.sourceType.
        this.draftState = new DraftReviewViewModel(activity, source, imageModel, listener::onCancel,
                list, placeName);
        // Runs before the photo, caption and rating models are created here; any caption or rating
        // model it builds is replaced just below, while the rating and draftText it loaded stay on
        // this object.
        refreshFromPlace();
        // Each dependency goes through RequestFactory.checkNotNull with its argument position, and
        // the last one is fetched from draftSaver's dependency provider at construction time.
        this.photoModel = new PhotoListViewModel(RequestFactory.checkNotNull(listener, 1),
                RequestFactory.checkNotNull(this, 2),
                RequestFactory.checkNotNull(source, 3),
                RequestFactory.checkNotNull(draftSaver.dependencyProvider.get(), 4));
        this.captionModel = new ReviewEditorModelImpl(this);
        this.ratingModel = new StarRatingModelImpl(this);
        PhotoListConfig photoListConfig = callback.getUgcParameters().photoListConfig;
        // A missing config falls back to the default instance, and a number with no matching style
        // yields null, which is mapped to UNKNOWN_PICKED_PHOTO_LIST_STYLE.
        PhotoListStyle photoListStyle = PhotoListStyle.forNumber((photoListConfig == null ? PhotoListConfig.DEFAULT_INSTANCE : photoListConfig).pickedPhotoListStyle);
        if (photoListStyle == null) {
            photoListStyle = PhotoListStyle.UNKNOWN_PICKED_PHOTO_LIST_STYLE;
        }

        // For SINGLE_COLUMN the ternary returns true directly; for
        // SINGLE_COLUMN_WITH_CAPTION_FIELD the equals check gives true; any other style, including
        // UNKNOWN, gives false.
        this.singleColumn = !PhotoListStyle.SINGLE_COLUMN.equals(photoListStyle) ? PhotoListStyle.SINGLE_COLUMN_WITH_CAPTION_FIELD.equals(photoListStyle) : true;
        this.pickerListener = new ReviewSwipeListener(this);
        this.scrollListener = new ReviewScrollListener(this);
        // Both listeners must exist before this adapter combines them; getScrollListener returns
        // this adapter.
        this.adapter = new PickerTouchAdapter(this.pickerListener, this.scrollListener);
        this.touchHandler = new ReviewTouchHandler(this);
    }

    /**
     * Collapses the inline photo picker on back when one was supplied; without a picker this only
     * returns the shared instance.
     */
    @Override
    public final DefaultInstanceHolder onBack() {
        if (this.inlinePicker != null) {
            this.inlinePicker.setExpansionState(SheetState.COLLAPSED);
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Does nothing when placeSource yields no place. Otherwise it copies the place's name, country
     * and click URL, and loads the review stored with the place. It then prefers a locally saved
     * draft over that stored review, and finally builds the hashtag suggestion presenter for the
     * place.
     */
    final void refreshFromPlace() {
        Place place = this.placeSource.get();
        if (place != null) {
            this.placeName = place.getName();
            PlaceAddress address = place.getPlaceProto().address;
            // A place with no address reads the country from the default PlaceAddress instance.
            this.placeId = (address == null ? PlaceAddress.DEFAULT_INSTANCE : address).country;
            SerializablePlaceData placeData = place.placeDetails;
            String clickUrl;
            if (placeData != null) {
                clickUrl = placeData.clickUrl;
            } else {
                clickUrl = null;
            }

            // Absent when the place has no details or the details carry no clickUrl.
            this.optionalClientId = clickUrl != null ? com.google.common.base.Optional.of(clickUrl)
                    : (com.google.common.base.Optional<String>) (com.google.common.base.Optional) com.google.common.base.Optional.absent();
            UserReview ownReview = place.getPlaceProto().ownReview;
            this.draft = ownReview == null ? UserReview.DEFAULT_INSTANCE : ownReview;
            // Binding must come before the check below, which reads the sourceType this call fills
            // in.
            this.draftState.bindPlace(place);
            // A locally saved draft takes precedence over the review stored with the place.
            if (!this.draftState.sourceType.equals(DraftReviewViewModel.defaultPriority)) {
                UserReview savedDraft = this.draftState.sourceType;
                this.rating = savedDraft.rank;
                this.ratingModel = new StarRatingModelImpl(this);
                // Cleared because the cached prompt captured the upload-enabled state at build
                // time; with a new rating, for example 4 stars in a mode that needs a rating, the
                // rebuilt prompt enables upload.
                this.photoPanel = null;
                // Tells bound views this model changed so they reread the new rating model; it is
                // repeated after the caption model changes.
                CurvularViews.unbind(this);
                this.draftText = savedDraft.label;
                this.captionModel = new ReviewEditorModelImpl(this);
                CurvularViews.unbind(this);
                DraftReviewViewModel header = this.draftState;
                // Header shows the saved-draft status only on this branch; the other branch clears
                // it.
                header.text = this.activity.getString(R.string.DRAFT_REVIEW_SAVED_STATUS);
                CurvularViews.unbind(header);
            } else {
                // An empty stored label leaves the current draftText and caption model untouched.
                if (!this.draft.label.isEmpty()) {
                    this.draftText = this.draft.label;
                    this.captionModel = new ReviewEditorModelImpl(this);
                    CurvularViews.unbind(this);
                }

                int draftRating = this.draft.rank;
                // A rank of 0 counts as no rating, so the current rating, rating model and cached
                // prompt are kept.
                if (draftRating != 0) {
                    this.rating = draftRating;
                    this.ratingModel = new StarRatingModelImpl(this);
                    this.photoPanel = null;
                    CurvularViews.unbind(this);
                }

                DraftReviewViewModel header = this.draftState;
                header.text = "";
                CurvularViews.unbind(header);
            }

            HashtagFactory factory = this.hashtagFactory;
            HashtagTextListener insertListener = new HashtagTextListener(this);
            // The HashtagTextListener lets the presenter push a chosen suggestion into the page's
            // hashtag edit text; each dependency is null-checked with its argument position.
            this.hashtagSuggestions = new HashtagListPresenter(HashtagFactory.checkNotNull(factory.contextProvider.get(), 1),
                            HashtagFactory.checkNotNull(factory.dataProvider.get(), 2),
                            HashtagFactory.checkNotNull(place, 3),
                            HashtagFactory.checkNotNull(insertListener, 4));
        }

    }

    @Override
    public final Boolean isDirty() {
        return !com.google.common.a.bf.a(this.placeName);
    }

    @Override
    public final ImageModel getActionBar() {
        return this.avatar;
    }

    @Override
    public final CharSequence getTitle() {
        return this.text;
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.activity.getString(R.string.POSTING_PUBLICLY);
    }

    @Override
    public final com.google.android.apps.gmm.review.model.StarRatingModel getStarsModel() {
        return this.ratingModel;
    }

    @Override
    public final com.google.android.apps.gmm.base.cardmodel.api.EditorModel getEditorModel() {
        return this.captionModel;
    }

    /**
     * Builds a fresh toolbar config on each call. The toolbar is hidden, uses SubmitClickListener
     * for navigation and has the place name as its title. It has one action button, labelled Post
     * when isPostStep is set and Next otherwise, plus logging parameters for the button and the
     * toolbar.
     */
    @Override
    public final ToolbarConfig onClose() {
        ToolbarBuilder it = new ToolbarBuilder();
        it.visible = false;
        it.navigationClickListener = new SubmitClickListener(this);
        it.title = this.placeName;
        String buttonText = this.isPostStep ? this.activity.getString(R.string.POST_BUTTON) : this.activity.getString(R.string.NEXT_BUTTON);
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.REVIEW_SUBMIT_BUTTON;
        // With a client id present, it is wrapped in ClientIdDetails with its presence bit set,
        // then stored in the button's logging metadata with the metadata's own presence bit set.
        if (optionalClientId.isPresent()) {
            ClientIdDetailsBuilder detailsBuilder = (ClientIdDetailsBuilder) (com.google.ag.bl) ClientIdDetails.DEFAULT_INSTANCE.a(com.google.ag.br.e,
                    null);
            String clientId = optionalClientId.get();
            detailsBuilder.G();
            ClientIdDetails details = (ClientIdDetails) detailsBuilder.b_3;
            if (clientId == null) {
                throw new NullPointerException();
            }
            details.bitField |= 1;
            details.clientId = clientId;
            ClientIdDetails builtDetails = (ClientIdDetails) (com.google.ag.bk) detailsBuilder.L();
            LoggingMetadataBuilder metadataBuilder = paramsBuilder.metadata;
            metadataBuilder.G();
            LoggingMetadata metadata = (LoggingMetadata) metadataBuilder.b_3;
            if (builtDetails == null) {
                throw new NullPointerException();
            }
            metadata.clientIdDetails = builtDetails;
            metadata.bitField |= 2;
        }

        ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
        buttonBuilder.title = buttonText;
        buttonBuilder.text = buttonText;
        buttonBuilder.iconDrawableId = 2;
        buttonBuilder.iconClickListener = new RefreshClickListener(this);
        // Evaluated once here, so a later rating change shows on the button only when a new config
        // is built.
        buttonBuilder.enabled = this.shouldEnableUpload();
        Ue3LoggingParams buttonParams = paramsBuilder.build();
        // Only logs when the params carry no server ei, no server ved and no leaf event; the
        // config is still built with them.
        if (com.google.common.a.bf.a(buttonParams.serverEi) && com.google.common.a.bf.a(buttonParams.serverVed) && buttonParams.clientLeafVe == null) {
            LogUtil.error("Attempted to build invalid UE3 params.");
        }
        buttonBuilder.loggingParams = buttonParams;
        // The themed variant adds a colored icon and badge value 16 to the button.
        if (this.useGoogleTheme) {
            buttonBuilder.iconColor = AndroidResource.cachedColor(R.color.google_blue600);
            buttonBuilder.badge = 16;
        }

        ActionButtonModel button = new ActionButtonModel(buttonBuilder);
        it.actionButtons.add(button);
        EventCode toolbarEvent = EventCode.REVIEW_TOOLBAR;
        ParamsBuilder2 paramsBuilder1 = Ue3LoggingParams.builder();
        paramsBuilder1.clientLeafVe = toolbarEvent;
        Ue3LoggingParams toolbarParams = paramsBuilder1.build();
        if (com.google.common.a.bf.a(toolbarParams.serverEi) && com.google.common.a.bf.a(toolbarParams.serverVed) && toolbarParams.clientLeafVe == null) {
            LogUtil.error("Attempted to build invalid UE3 params.");
        }
        it.visualElement = toolbarParams;

        // The themed variant also sets a white background and a dark grey close icon; otherwise
        // only the close icon's tint changes.
        if (this.useGoogleTheme) {
            it.backgroundColor = AndroidResource.cachedColor(R.color.google_white);
            it.navigationColor = AndroidResource.cachedColor(R.color.google_grey800);
            it.navigationIconDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close, AndroidResource.cachedColor(R.color.google_grey800));
        } else {
            it.navigationIconDrawable = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close, AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        }

        return new ToolbarConfig(it);
    }

    @Override
    public final PhotoListModel getPhotoListModel() {
        return this.photoModel;
    }

    /**
     * Used as the submit runnable of the prompt built in getReviewList; it hands the current
     * rating, caption text and photos to the listener.
     */
    public final DefaultInstanceHolder submitReview() {
        this.actions.onDraftWithPhotosChanged(this.rating, com.google.common.a.af.a.h(this.draftText), this.photoModel.getPhotos());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onSubmit() {
        this.actions.onReset();
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Reports the isPlacePickerVisible value given at construction.
     */
    @Override
    public final Boolean isSubmitEnabled() {
        return this.isPlacePickerVisible;
    }

    @Override
    public final Boolean isNoticeVisible() {
        return this.posting.get();
    }

    @Override
    public final CharSequence getHintText() {
        return this.activity.getString(R.string.REVIEW_PLACE_PICKER_TEXT);
    }

    @Override
    public final CharSequence getErrorText() {
        return this.activity.getString(R.string.REVIEW_PLACE_PICKER_DESCRIPTION_FOR_ACCESSIBILITY);
    }

    /**
     * Reports the photosAllowed value given at construction.
     */
    @Override
    public final Boolean isKeyboardVisible() {
        return this.photosAllowed;
    }

    /**
     * Decides whether the upload button is enabled from the server's uploadButtonDisplayMode and
     * the current star rating; an unknown mode is an error, not a default.
     */
    private final boolean shouldEnableUpload() {
        boolean enabled = true;
        int displayMode = UploadButtonMode.valueOfIndex(this.serverConfig.getUgcParameters().uploadButtonDisplayMode);
        // A mode of 0 is treated as DEFAULT_MODE, so the check below only fires if DEFAULT_MODE
        // itself is 0.
        if (displayMode == 0) {
            displayMode = UploadButtonMode.DEFAULT_MODE;
        }

        // The switch works on a zero-based index; for example mode 3 gives index 2, which requires
        // a rating, so a rating of 0.0 disables the button, while mode 2 gives index 1, which is
        // always enabled.
        int modeIndex = displayMode - 1;
        if (displayMode == 0) {
            throw null;
        }

        // Modes 0 and 2 require a star rating before the button is enabled.
        switch (modeIndex) {
            case 0:
            case 2:
                if (!(this.ratingModel.getRating() > 0.0F)) {
                    enabled = false;
                }
                break;
            case 1:
                break;
            default:
                {
                    String modeName = UploadButtonMode.nameOf(displayMode);
                    // 41 is the length of the literal prefix appended below, so the builder is
                    // sized for prefix plus name; String.valueOf turns a null name into "null".
                    int capacity = String.valueOf(modeName).length() + 41;
                    String message = new StringBuilder(capacity).append("Unhandled ReviewUploadButtonDisplayMode: ").append(modeName)
                            .toString();
                    throw new AssertionError(message);
                }
        }
        return enabled;
    }

    /**
     * isSaveEnabled, isLoggedIn, isAnonymous and isFirstReview share one pattern. Each is false
     * when an inline picker exists, and each gives a fixed answer when singleColumn is set.
     * Otherwise each is true only when photos are allowed and the server review stage equals its
     * own stage. This method checks STAGE_ONE.
     */
    @Override
    public final Boolean isSaveEnabled() {
        Boolean result;
        if (this.inlinePicker != null) {
            result = false;
        } else if (this.singleColumn) {
            result = false;
        } else {
            boolean matches;
            if (this.photosAllowed) {
                int stage = ReviewStage.forNumber(this.serverConfig.getUgcParameters().reviewStage);
                // A stage number of 0 is counted as STAGE_ONE, so with photos allowed and no stage
                // set this returns true and the other three stage checks return false.
                matches = (stage == 0 ? ReviewStage.STAGE_ONE : stage) == ReviewStage.STAGE_ONE;
            } else {
                matches = false;
            }
            result = matches;
        }

        return result;
    }

    /**
     * In single-column layouts this is the only one of the four stage checks that returns true;
     * otherwise it matches STAGE_TWO.
     */
    @Override
    public final Boolean isLoggedIn() {
        Boolean result;
        if (this.inlinePicker != null) {
            result = false;
        } else if (this.singleColumn) {
            result = true;
        } else {
            boolean matches;
            if (this.photosAllowed) {
                int stage = ReviewStage.forNumber(this.serverConfig.getUgcParameters().reviewStage);
                matches = (stage == 0 ? ReviewStage.STAGE_ONE : stage) == ReviewStage.STAGE_TWO;
            } else {
                matches = false;
            }
            result = matches;
        }

        return result;
    }

    /**
     * Same pattern as isSaveEnabled, matching STAGE_THREE.
     */
    @Override
    public final Boolean isAnonymous() {
        Boolean result;
        if (this.inlinePicker != null) {
            result = false;
        } else if (this.singleColumn) {
            result = false;
        } else {
            boolean matches;
            if (this.photosAllowed) {
                int stage = ReviewStage.forNumber(this.serverConfig.getUgcParameters().reviewStage);
                matches = (stage == 0 ? ReviewStage.STAGE_ONE : stage) == ReviewStage.STAGE_THREE;
            } else {
                matches = false;
            }
            result = matches;
        }

        return result;
    }

    /**
     * Same pattern as isSaveEnabled, matching STAGE_FOUR.
     */
    @Override
    public final Boolean isFirstReview() {
        Boolean result;
        if (this.inlinePicker != null) {
            result = false;
        } else if (this.singleColumn) {
            result = false;
        } else {
            boolean matches;
            if (this.photosAllowed) {
                int stage = ReviewStage.forNumber(this.serverConfig.getUgcParameters().reviewStage);
                matches = (stage == 0 ? ReviewStage.STAGE_ONE : stage) == ReviewStage.STAGE_FOUR;
            } else {
                matches = false;
            }
            result = matches;
        }

        return result;
    }

    /**
     * True only for the COMPACT_TOOLBAR_AND_STARS layout; a number with no matching style maps to
     * UNKNOWN and gives false.
     */
    @Override
    public final Boolean isPublished() {
        ReviewPageLayoutStyle layoutStyle = ReviewPageLayoutStyle.forNumber(this.serverConfig.getUgcParameters().compactLayoutStyle);
        if (layoutStyle == null) {
            layoutStyle = ReviewPageLayoutStyle.UNKNOWN_REVIEW_PAGE_COMPACT_LAYOUT_STYLE;
        }

        return layoutStyle.equals(ReviewPageLayoutStyle.COMPACT_TOOLBAR_AND_STARS);
    }

    /**
     * Builds the prompt model once and caches it; the avatar, flags, upload-enabled state, text
     * and place name are captured at build time. The cached model is rebuilt only after
     * refreshFromPlace clears photoPanel on a rating change.
     */
    @Override
    public final ReviewListModel getReviewList() {
        if (this.photoPanel == null) {
            PickerFactory factory = this.pickerFactory;
            ImageModel avatar = this.avatar;
            Boolean placePickerVisible = this.isPlacePickerVisible;
            Runnable submit = this::submitReview;
            // Each argument is null-checked with its position; the third runs submitReview, and
            // the last comes from the picker factory's dependency provider.
            this.photoPanel = new ReviewPromptViewModel(PickerFactory.checkNotNull(avatar, 1), PickerFactory.checkNotNull(placePickerVisible, 2), PickerFactory.checkNotNull(submit, 3), PickerFactory.checkNotNull(new SubmitRunnable(this), 4), PickerFactory.checkNotNull(new CancelRunnable(this), 5), PickerFactory.checkNotNull(this.shouldEnableUpload(), 6), PickerFactory.checkNotNull(this.text, 7), PickerFactory.checkNotNull(this.placeName, 8), PickerFactory.checkNotNull(this.activity.getString(R.string.POSTING_PUBLICLY), 9), PickerFactory.checkNotNull(factory.dependencyProvider.get(), 10));
        }

        return this.photoPanel;
    }

    @Override
    public final TouchCallback<ReviewPageModel> getPageRef() {
        return this.touchHandler;
    }

    @Override
    @Nullable
    public final PhotoPickerViewModel getInlinePicker() {
        // Returns null when the composer was built without an inline picker.
        com.google.android.apps.gmm.photo.inlinepicker.PhotoPickerPresenter picker = this.inlinePicker;
        return picker != null ? picker.getViewModel() : null;
    }

    @Override
    public final DefaultInstanceHolder onPhotoPicked() {
        // A picked photo is reported to the listener as onClosed.
        this.actions.onClosed();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final com.google.android.libraries.curvular.v7support.BindingItemAnimator getScrollListener() {
        return this.adapter;
    }

    @Override
    public final Boolean isSubmitting() {
        // Reports the singleColumn layout flag.
        return this.singleColumn;
    }

    @Override
    public final HashtagSupport getHashtagsView() {
        return HashtagSupport.NONE;
    }

    @Override
    public final Boolean canPickPhotos() {
        return false;
    }

    @Override
    public final Boolean isPhotoPickerVisible() {
        return false;
    }

    @Override
    @Nullable
    public final HashtagListModel getHashtagsPrompt() {
        // Null until refreshFromPlace has loaded a place.
        return this.hashtagSuggestions;
    }

    @Override
    public final Integer getMaxPhotos() {
        return R.id.hashtag_edit_text;
    }

    @Override
    public final Boolean isReadOnly() {
        return this.shouldShowHashtags;
    }

    @Override
    public final Boolean isEditable() {
        // True only while the popup bar host reports a positive total height.
        return this.draftCounter.getTotalHeight() > 0;
    }

    @Override
    public final HeaderModel getHeaderModel() {
        return this.draftState;
    }

    static {
        DEFAULT_DRAFT = UserReview.DEFAULT_INSTANCE;
    }
}
