/*
 * Backs the offerings screen as its OfferingsModel and keeps the flow's progress in a
 * ThanksResponse held in state, which is replaced rather than edited each time it changes.
 * OfferingsStepHandler advances state for each accepted offering and calls submitPhotoUpload when
 * the status reaches 5; that method turns state into a Directions request. SubmitResultListener
 * then stores the returned Operation in state and calls loadThanksState, which builds the thanks
 * page exposed by getThanksState. The three item models and the binding set are created once in
 * the constructor and read through getters.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.support.v4.app.s;

import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.placedata.PlaceMarkBuilder;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.photo.media.MediaCounts;
import com.google.android.apps.gmm.photo.media.PhotoLocation;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsService;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingItemModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsBindingSet;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsModel;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardViewModel;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardViewModelFactory;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogController;
import com.google.android.apps.gmm.ugc.thanks.impl.ThanksDialogListener;
import com.google.android.apps.gmm.ugc.thanks.viewmodel.ThanksPageModel;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponse;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.common.base.Optional;
import com.google.common.logging.aq;
import com.google.maps.fuel.Directions;
import com.google.maps.fuel.Leg;
import com.google.maps.fuel.LegBuilder;
import com.google.maps.fuel.Operation;
import com.google.maps.offering.OfferingType;

public final class OfferingsController implements OfferingsModel {

    public final s activity;

    public final dagger.b_2<OfferingsService> actionProvider;

    public final az renderer;

    private final com.google.android.apps.gmm.base.fragments.host.Lockable fragmentDelegate;

    private final com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider submitter;

    public final OfferingFlowController models;

    public final OfferingsBindingSetImpl bindings;

    private final ThanksDialogController thanksManager;

    /**
     * Absent until loadThanksState runs; getThanksState turns absent into null.
     */
    private Optional<ThanksPageModel> thanksStateOptional;

    /**
     * Public and reassigned by OfferingsStepHandler and SubmitResultListener. pageSize is used as
     * bit flags: 0x10 is set after an accepted offering, 1 after a submit result, and 2 is tested
     * before nextPageToken is used.
     */
    public ThanksResponse state;

    public OfferingsController(s activity,
                        dagger.b_2<OfferingsService> actionProvider,
                        az renderer,
                        OfferingAnnotationPresenterFactory presenterFactory,
                        ThanksDialogController thanksManager,
                        com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider submitter,
                        com.google.android.apps.gmm.base.fragments.host.Lockable fragmentDelegate) {
        this.activity = activity;
        this.actionProvider = actionProvider;
        this.renderer = renderer;
        this.fragmentDelegate = fragmentDelegate;
        this.thanksManager = thanksManager;
        this.submitter = submitter;

        // The models returned by getFirstItem, getSecondItem and getThirdItem all come from this
        // one OfferingFlowController.
        this.models = new OfferingFlowController(presenterFactory);
        this.bindings = new OfferingsBindingSetImpl();
        // The double cast only retypes the absent Optional to the field's generic type.
        this.thanksStateOptional = (Optional<ThanksPageModel>) (Optional) Optional.absent();
        this.state = ThanksResponse.defaultInstance;
    }

    @Override
    public final dk getHeaderAction() {
        // Runs its side effect on every call: when fragmentDelegate reports locked it hides the
        // keyboard and calls activity.a.a.c.d(); either way it returns dk.a. loadThanksState also
        // runs it as the thanks dialog's close callback.
        if (this.fragmentDelegate.isLocked()) {
            KeyboardUtil.hideKeyboard(this.activity, null);
            this.activity.a.a.c.d();
        }

        return dk.a;
    }

    @Override
    public final OfferingItemModel getFirstItem() {
        return this.models.firstItem;
    }

    @Override
    public final OfferingItemModel getSecondItem() {
        return this.models.secondItem;
    }

    @Override
    public final OfferingItemModel getThirdItem() {
        return this.models.thirdItem;
    }

    @Override
    public final ThanksPageModel getThanksState() {
        return this.thanksStateOptional.orNull();
    }

    @Override
    public final OfferingsBindingSet getBindings() {
        return this.bindings;
    }

    /**
     * Reads pageIndex, totalCount and state from state, and nextPageToken when pageSize bit 2 is
     * set, so it reflects however many offerings showOffering has recorded.
     */
    public final void submitPhotoUpload() {
        PhotoLocation location;
        // Only attach a place when the token field is present.
        if ((this.state.pageSize & 2) == 2) {
            PlaceMarkBuilder builder = new PlaceMarkBuilder();
            String token = this.state.nextPageToken;
            // A null token becomes an empty id.
            builder.builder.id = token == null ? "" : token;
            Place place = builder.build();
            location = new PhotoLocation(place, null);
        } else {
            location = null;
        }

        MediaCounts counts = new MediaCounts(location, this.state.totalCount, this.state.state);
        int pageIndex = this.state.pageIndex;
        LegBuilder legBuilder = (LegBuilder) (bl) Leg.DEFAULT_INSTANCE.a(br.e, null);
        legBuilder.G();
        Leg leg = (Leg) legBuilder.b_3;
        // pageIndex is written twice into the same Leg: as stepCount with distance bit 2 ORed in,
        // and as mode with bit 4. For pageIndex 3, both fields become 3 and distance gains bits 2
        // and 4.
        leg.distance |= 2;
        leg.stepCount = pageIndex;
        legBuilder.G();
        Leg updatedLeg = (Leg) legBuilder.b_3;
        updatedLeg.distance |= 4;
        updatedLeg.mode = pageIndex;
        // The request is built from the builder itself, not from a built Leg.
        Directions request = com.google.android.apps.gmm.ugc.offerings.upload.BundleProvider.buildRequest(counts, legBuilder);

        // The result arrives in SubmitResultListener, which records the returned Operation and
        // then calls loadThanksState.
        this.submitter.submit(request, new SubmitResultListener(this));
    }

    /**
     * Reads state.placeInfo, which SubmitResultListener sets just before calling this; a null
     * placeInfo falls back to Operation.DEFAULT_INSTANCE.
     */
    public final void loadThanksState() {
        ThanksDialogController manager = this.thanksManager;
        Operation operation = this.state.placeInfo;
        if (operation == null) {
            operation = Operation.DEFAULT_INSTANCE;
        }

        aq startEvent = aq.afl;
        aq endEvent = aq.afm;
        Runnable onClose = this::getHeaderAction;
        // The action callback does nothing; only closing runs code.
        Runnable onAction = () -> {};
        ThanksDialogListener listener = new ThanksDialogListener(manager, onClose, operation, onAction);
        ThanksPageModel thanksPage;

        // The card view is used only when enabled and the operation carries the 0x10 flag.
        if (!manager.contributions.isEnabled() || (operation.type & 0x10) != 16) {
            // For operation.type 0x13, 0x13 & 0x10 is 16, so an enabled manager takes the card
            // branch; type 0x0F gives 0 and lands here.
            thanksPage = manager.rendererFactory.create(operation, listener, startEvent, endEvent, null, manager.netClient);
        } else {
            ThanksCardViewModelFactory factory = manager.thanksProviders;
            thanksPage = new ThanksCardViewModel(
                    ThanksCardViewModelFactory.checkNotNull(factory.cardRowFactoryProvider.a(), 1),
                    ThanksCardViewModelFactory.checkNotNull(factory.loginServiceProvider.a(), 2),
                    ThanksCardViewModelFactory.checkNotNull(factory.localGuideServiceProvider.a(), 3),
                    ThanksCardViewModelFactory.checkNotNull(operation, 4),
                    ThanksCardViewModelFactory.checkNotNull(startEvent, 5),
                    ThanksCardViewModelFactory.checkNotNull(endEvent, 6),
                    ThanksCardViewModelFactory.checkNotNull(listener, 7),
                    null);
        }
        // Optional.of would also reject null; this check throws before thanksStateOptional
        // changes, so a failed load keeps the previous page.
        if (thanksPage == null) {
            throw new NullPointerException();
        }
        this.thanksStateOptional = Optional.of(thanksPage);
    }

    /**
     * Static pass-through that forwards all three values unchanged; a null listener throws
     * NullPointerException.
     */
    public static final void notifySelection(OfferingSelectionListener listener,
                                      OfferingType type,
                                      String label,
                                      OfferingDetails2 details) {
        listener.onSelected(type, label, details);
    }


}
