/*
 * Shows the offerings for one place through a DishEditModel presenter, which this fragment builds
 * with itself as the DishEditActions argument. onCreate reads a serialized OfferingsArguments
 * (saved state or arguments) for the place info and offering name, and restores a reference to the
 * Place; onSaveInstanceState writes both back. The view is created in onCreateView, bound to the
 * presenter in onStart and unbound in onStop and onDestroyView. closePage, submitOffering and
 * reportOffering carry out the DishEditActions, and an OfferingsEditEvent result replaces the
 * offering name.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ItemRef;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.controller.DishEditActions;
import com.google.android.apps.gmm.ugc.offerings.controller.DishEditFactory;
import com.google.android.apps.gmm.ugc.offerings.controller.DishEditModel;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsArguments;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsArgumentsBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.layout.PlaceOfferingsLayout;
import com.google.android.apps.gmm.ugc.offerings.model.PlaceOfferingsViewModel;
import com.google.android.apps.gmm.ugc.offerings.upload.FeatureInfoFactory;
import com.google.android.apps.gmm.ugc.offerings.upload.LogOfferingsRunnable;
import com.google.android.apps.gmm.ugc.offerings.upload.PlacemarkRefLoader;
import com.google.android.apps.gmm.ugc.offerings.upload.SubmissionDependencies;
import com.google.android.libraries.curvular.InflatedView;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.android.libraries.curvular.ViewModelNotifier;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.offering.OfferingType;
import com.google.maps.fuel.PlaceOfferingsInfo;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class PlaceOfferingsFragment extends BaseFragment implements DishEditActions {
    @Inject
    public BaseFragmentActivity fragmentHelper;
    /**
     * Never null after onCreate. Its offeringType number picks the type that submitOffering sends,
     * and reportOffering passes the whole object on.
     */
    private PlaceOfferingsInfo placemark;
    @Nullable
    private ViewBinding<PlaceOfferingsViewModel> contentBinding;
    /**
     * Restored in onCreate and saved under "placemark_ref". submitOffering and reportOffering
     * throw NullPointerException when it yields no place.
     */
    private ItemRef<Place> placemarkSupplier;
    private DishEditModel presenter;
    @Inject
    public ClockProvider eventBus;
    @Inject
    public SubmissionDependencies offeringSubmitter;
    /**
     * Lazy, so the controller is obtained on the first get in submitOffering rather than at
     * injection.
     */
    @Inject
    public Lazy<OfferingsController> offeringStore;
    @Inject
    public PopupLifecycleListener navigator;
    @Inject
    public ViewFactory viewBinder;
    @Inject
    public DishEditFactory presenterFactory;

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Saved state takes precedence over the fragment arguments.
        if (bundle == null) {
            bundle = getArguments();
            if (bundle == null) {
                throw new NullPointerException();
            }
        }
        dp parser = (dp) OfferingsArguments.DEFAULT_INSTANCE.a(br.d, null);
        OfferingsArguments arguments = ProtoParsers.parseFromBundle(bundle,
                OfferingsArguments.class.getName(), parser, null);
        if (arguments == null) {
            throw new NullPointerException();
        }
        PlaceOfferingsInfo placeInfo = arguments.placeInfo;
        // Missing place info falls back to DEFAULT_INSTANCE.
        placemark = placeInfo == null ? PlaceOfferingsInfo.DEFAULT_INSTANCE : placeInfo;
        // Reads from whichever bundle was chosen above, so on first creation that is the arguments
        // bundle. onSaveInstanceState writes the reference with saveRef under "placemark_ref".
        placemarkSupplier = PlacemarkRefLoader.restore(bundle, eventBus);
        DishEditFactory factory = this.presenterFactory;
        PlaceOfferingsInfo currentPlacemark = placemark;
        // Each constructor argument goes through DishEditFactory.checkNotNull with the numbers 1
        // to 4 in argument order. The first two arguments come from the factory's providers, and
        // the third is this fragment acting as the DishEditActions.
        presenter = new DishEditModel(DishEditFactory.checkNotNull(factory.firstArgumentProvider.get(), 1),
                DishEditFactory.checkNotNull(factory.secondArgumentProvider.get(), 2),
                DishEditFactory.checkNotNull(this, 3), DishEditFactory.checkNotNull(currentPlacemark, 4));
        // Set after construction, so the presenter starts with the saved or initial name.
        presenter.offeringName = bf.b(arguments.offeringName);
    }

    /**
     * Saves the place reference, then a fresh OfferingsArguments built from DEFAULT_INSTANCE that
     * holds just the place info and the presenter's current offering name. It is stored under the
     * class-name key that onCreate parses, and a null name throws NullPointerException.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        eventBus.saveRef(bundle, "placemark_ref", placemarkSupplier);
        OfferingsArgumentsBuilder builder = (OfferingsArgumentsBuilder) (bl) OfferingsArguments.DEFAULT_INSTANCE.a(br.e,
                null);
        PlaceOfferingsInfo currentPlacemark = placemark;
        builder.G();
        OfferingsArguments placeArguments = (OfferingsArguments) builder.b_3;
        if (currentPlacemark == null) {
            throw new NullPointerException();
        }
        placeArguments.placeInfo = currentPlacemark;
        // Bits 1 and 2 of bitField0 go with placeInfo and offeringName respectively.
        placeArguments.bitField0 |= 1;
        String offeringName = presenter.offeringName;
        builder.G();
        OfferingsArguments nameArguments = (OfferingsArguments) builder.b_3;
        if (offeringName == null) {
            throw new NullPointerException();
        }
        nameArguments.bitField0 |= 2;
        nameArguments.offeringName = offeringName;
        df message = (OfferingsArguments) (bk) builder.L();
        bundle.putByteArray(message.getClass().getName(), message.G());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        ViewFactory factory = viewBinder;
        PlaceOfferingsLayout layout = new PlaceOfferingsLayout();
        // Reuses a cached view when one is available, otherwise inflates a new one.
        ViewBinding binding = factory.viewCache.take(layout);
        if (binding != null) {
            factory.viewAttacher.attach(group, binding.inflatedView.view, false);
        }
        if (binding == null) {
            InflatedView inflatedView = factory.layoutInflater.inflate(layout, group, false, true, null);
            binding = new ViewBinding<>(inflatedView);
            inflatedView.setBinding(binding);
        }
        // Kept so that onStart can bind the presenter and onStop and onDestroyView can unbind it.
        contentBinding = binding;
        return contentBinding.inflatedView.view;
    }

    @Override
    public final void onDestroyView() {
        ViewBinding<PlaceOfferingsViewModel> binding = this.contentBinding;
        if (binding == null) {
            throw new NullPointerException();
        }
        // The presenter is detached before the binding is dropped.
        binding.setViewModel((PlaceOfferingsViewModel) null);
        this.contentBinding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewBinding<PlaceOfferingsViewModel> binding = this.contentBinding;
        if (binding == null) {
            throw new NullPointerException();
        }
        binding.setViewModel(presenter);
        // The page is built with no header and this fragment's root view as content, owned by this
        // fragment, and is then shown through the navigator.
        PopupLifecycleListener pageNavigator = navigator;
        PageBuilder pageBuilder = new PageBuilder(this);
        BottomSheetState headerState = pageBuilder.state;
        headerState.headerView = null;
        headerState.headerViewSet = true;
        View view = getView();
        BottomSheetState contentState = pageBuilder.state;
        contentState.contentView = view;
        contentState.contentViewSet = true;
        if (view != null) {
            contentState.hasContentView = true;
        }
        pageBuilder.state.owner = this;
        pageNavigator.showPage(pageBuilder.build());
    }

    @Override
    public final void onStop() {
        ViewBinding<PlaceOfferingsViewModel> binding = this.contentBinding;
        if (binding == null) {
            throw new NullPointerException();
        }
        // Only the view model is cleared, so a later onStart can bind the same view again.
        binding.setViewModel((PlaceOfferingsViewModel) null);
        super.onStop();
    }

    /**
     * Without hasInternalBack the call does nothing and the page stays open.
     */
    @Override
    public final void closePage() {
        if (hasInternalBack) {
            fragmentHelper.activity.fragmentStack.backNavigator.goBack();
        }
    }

    /**
     * Results of any other type are ignored. An OfferingsEditEvent (the type
     * OfferingEditorCallback passes to setFragmentResult) replaces the presenter's offering name,
     * and notifyChanged makes bound views read the new value.
     */
    @Override
    public final void onFragmentResult(@Nullable Object result) {
        if (result instanceof OfferingsEditEvent) {
            DishEditModel model = presenter;
            model.offeringName = ((OfferingsEditEvent) result).offeringName;
            ViewModelNotifier.notifyChanged(model);
        }
    }

    @Override
    public final void submitOffering(String name) {
        OfferingsController controller = offeringStore.get();
        // A stored type number that matches no OfferingType falls back to UNKNOWN_OFFERING_TYPE.
        OfferingType type = OfferingType.forNumber(placemark.offeringType);
        OfferingType offeringType = type == null ? OfferingType.UNKNOWN_OFFERING_TYPE : type;
        Place place = placemarkSupplier.get();
        if (place == null) {
            throw new NullPointerException();
        }
        // The loaded place is turned into feature info with FeatureInfoFactory.fromPlace, and this
        // fragment is passed as the last argument.
        controller.submitOffering(offeringType, name, FeatureInfoFactory.fromPlace(place), this);
    }

    @Override
    public final void reportOffering(String name) {
        SubmissionDependencies submitter = offeringSubmitter;
        PlaceOfferingsInfo currentPlacemark = placemark;
        Place place = placemarkSupplier.get();
        if (place == null) {
            throw new NullPointerException();
        }
        // Sends the place info, the loaded place and the name through the submitter's client,
        // along with a LogOfferingsRunnable built on the same submitter.
        submitter.client.submit(currentPlacemark, place, name, new LogOfferingsRunnable(submitter));
    }

    @Override
    public final UiElementValue getEventCode() {
        return UiElementValue.PLACE_OFFERINGS_PAGE;
    }

    /**
     * Reports the same value as getEventCode, PLACE_OFFERINGS_PAGE.
     */
    @Override
    public final EventCode getUiElement() {
        return getEventCode();
    }
}
