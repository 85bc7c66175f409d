/*
 * Modal page that puts a prompt view and a confirm footer over the map, both bound to one
 * ToggleCard model. onCreate must run first, because it creates the model and the orientation
 * helper that onResume and onPause use. onResume locks phones to portrait, binds both views and
 * applies a fullscreen page with several map decorations turned off. onPause restores the
 * orientation saved on resume. The StartPageFragmentListener sets the fragment's result and pops
 * the page, and a back press sets a null result.
 */
package com.google.android.apps.gmm.startpage;

import android.os.Bundle;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.layers.api.LayerController;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.layers.config.ContentMode;
import com.google.android.apps.gmm.base.animation.MapViewOptions;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.map.model.MapController;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.startpage.cards.Dismissable;
import com.google.android.apps.gmm.startpage.cards3.ToggleCard;
import com.google.android.apps.gmm.startpage.layout.ConfirmFooterLayout;
import com.google.android.apps.gmm.startpage.layout.RoverPromptViewBinder;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class StartPageFragment2 extends BaseFragment implements Dismissable {
    /**
     * The listener is created with the fragment itself, so its callbacks can read mapController
     * and model and set this fragment's result.
     */
    private final StartPageFragmentListener listener = new StartPageFragmentListener(this);
    private ActivityHelper orientationLock;
    /**
     * Public so the listener can read its title when building the confirm result.
     */
    public ToggleCard model;
    @Inject
    public LayerController layerController;
    @Inject
    public MapController mapController;
    @Inject
    public Binder2 binder;

    @Override
    public final EventCode getEventCode() {
        return EventCode.ZZ;
    }

    @Override
    public final UiElementValue getUiElementValue() {
        return getEventCode();
    }

    @Override
    protected final void injectDependencies() {
        ((StartPageFragmentComponent) FragmentInjectUtil.getComponent(this)).inject(this);
    }

    @Override
    public final boolean isModal() {
        return true;
    }

    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // The prompt and the footer both bind to this one model in onResume.
        this.model = new ToggleCard(this.listener, getResources().getString(R.string.ROVER_CHOOSE_AREA));
        this.orientationLock = new ActivityHelper(getActivity());
    }

    @Override
    public final boolean onBackPressed() {
        // Backing out sets a null result, the same result cancel sets, before the default back
        // handling runs.
        setResult((Object) null);
        return super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Phones are locked to portrait while this page is shown.
        if (!AppFlags.from(this.hostActivity).isTablet) {
            ActivityHelper orientationLock = this.orientationLock;
            // The locked flag keeps the orientation saved first if onResume runs again while still
            // locked, so the later restore returns to the orientation from before locking.
            if (!orientationLock.locked) {
                orientationLock.savedOrientation = orientationLock.activity.getRequestedOrientation();
                orientationLock.locked = true;
            }
            orientationLock.activity.setRequestedOrientation(1);
        }
        Binder2 binder2 = this.binder;
        RoverPromptViewBinder roverPromptViewBinder = new RoverPromptViewBinder();
        // Looks in the binder's registry for a holder already made for this layout and reattaches
        // its view. Only when none exists is the layout inflated and a new holder created.
        ViewModelHolder promptHolder = binder2.registry.find(roverPromptViewBinder);
        if (promptHolder != null) {
            binder2.viewFactory.attach(null, promptHolder.properties.view, true);
        }
        if (promptHolder == null) {
            ViewProperties promptProperties = binder2.inflater.inflate(roverPromptViewBinder, null, true, true, null);
            promptHolder = new ViewModelHolder<>(promptProperties);
            promptProperties.onHolderAttached(promptHolder);
        }
        // The footer goes through the same reuse-or-inflate steps as the prompt.
        Binder2 binder22 = this.binder;
        ConfirmFooterLayout confirmFooterLayout = new ConfirmFooterLayout();
        ViewModelHolder footerHolder = binder22.registry.find(confirmFooterLayout);
        if (footerHolder != null) {
            binder22.viewFactory.attach(null, footerHolder.properties.view, true);
        }
        if (footerHolder == null) {
            ViewProperties footerProperties = binder22.inflater.inflate(confirmFooterLayout, null, true, true, null);
            footerHolder = new ViewModelHolder<>(footerProperties);
            footerProperties.onHolderAttached(footerHolder);
        }
        // Both holders get the same model, so the prompt and the footer share one state.
        promptHolder.setViewModel(this.model);
        footerHolder.setViewModel(this.model);
        LayerController controller = this.layerController;
        PageBuilder pageBuilder = new PageBuilder();
        BottomSheetState bottomSheetState = pageBuilder.config;
        // statusBarViewSet and floatingViewSet are raised alongside each null assignment,
        // recording that the field was given a value.
        bottomSheetState.statusBarView = null;
        bottomSheetState.statusBarViewSet = true;
        bottomSheetState.contentView = promptHolder.properties.view;
        bottomSheetState.contentMode = ContentMode.FULLSCREEN;
        // withFooter returns the builder used for the rest of the setup, and that builder is the
        // one built and applied.
        PageBuilder footerPageBuilder = pageBuilder.withFooter(footerHolder.properties.view, true, null);
        footerPageBuilder.config.showToolbar = false;
        BottomSheetState footerState = footerPageBuilder.config;
        footerState.floatingView = null;
        footerState.floatingViewSet = true;
        if (false) {
            footerState.floatingViewAnimated = true;
        }
        footerPageBuilder.config.overlayView = null;
        // Indoor, compass, scale, background and satellite are all turned off for this page.
        MapViewOptions createDefault = MapViewOptions.createDefault();
        createDefault.showIndoor = false;
        createDefault.showCompass = false;
        createDefault.showScale = false;
        createDefault.backgroundEnabled = false;
        createDefault.showSatellite = false;
        footerPageBuilder.config.mapViewOptions = createDefault;
        controller.apply(footerPageBuilder.build());
    }

    @Override
    public final void onPause() {
        // Restores the saved orientation only if onResume locked it, and clears the flag so the
        // next resume saves the orientation again.
        if (!AppFlags.from(this.hostActivity).isTablet) {
            ActivityHelper orientationLock = this.orientationLock;
            if (orientationLock.locked) {
                orientationLock.locked = false;
                orientationLock.activity.setRequestedOrientation(orientationLock.savedOrientation);
            }
        }
        super.onPause();
    }
}
