/*
 * Hosts the screen for viewing and editing a place's offerings, driven by an OfferingDetails
 * message. In b() the message is parsed from the saved bundle, or from k when there is none, and
 * in e(Bundle) it is rebuilt and written back. b() also creates the OfferingController and,
 * depending on the details type, starts the edit flow or prepares the thanks card. The view holder
 * is created in a(), bound to the controller in e() and unbound in f(). The controller lives from
 * b() until t(), and saving or handling edit events outside that span throws NullPointerException.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.layout.page.PageConfig;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.apps.gmm.ugc.offerings.controller.CurrentOfferingModel;
import com.google.android.apps.gmm.ugc.offerings.controller.FlowStates;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingAddedHandler;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingController;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingRemovedHandler;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingSelectionListener;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsControllerFactory;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsFlow;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsStep;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingsStepHandler;
import com.google.android.apps.gmm.ugc.offerings.controller.ThanksCardModel;
import com.google.android.apps.gmm.ugc.offerings.layout.OfferingAnnotationLayout;
import com.google.android.apps.gmm.ugc.offerings.data.DetailsType;
import com.google.android.apps.gmm.ugc.offerings.data.FlowState;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetailsBuilder;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingsEditEvent;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingsModel;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponse;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.android.libraries.curvular.ed;
import com.google.common.logging.aq;
import com.google.common.logging.dk;

/** Fragment for viewing and editing the offerings of a place. */
public class OfferingDetailsFragment extends BaseFragment {

    /**
     * Resolved only when the selection listener submits an offering, through get().
     */
    @f.b.a_2 public dagger.Lazy<OfferingsController> modelProvider;
    @f.b.a_2 public PopupLifecycleListener fragmentShower;
    @f.b.a_2 public dh viewBinderFactory;
    /**
     * Makes this fragment's controller in b().
     */
    @f.b.a_2 public OfferingsControllerFactory featureProviders;
    /**
     * Starts as the default message and is replaced by the parsed details in b() and by the
     * rebuilt message on each save.
     */
    private OfferingDetails state = OfferingDetails.defaultInstance;

    /**
     * Set in b() and cleared in t(); methods that need it throw NullPointerException while it is
     * null.
     */
    @f.a.a_2 private OfferingController controller;
    /**
     * Set when the view is created in a() and cleared in g().
     */
    @f.a.a_2 private dg<OfferingsModel> viewHolder;

    /**
     * Restores the details, creates the controller and sets it up for the edit flow or the thanks
     * card according to the stored type; any other type leaves the new controller as created.
     */
    @Override
    public final void b(@f.a.a_2 Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // A saved bundle takes priority; k is read only when savedInstanceState is null.
        Bundle stateBundle = savedInstanceState == null ? k : savedInstanceState;
        dp parser = (dp) OfferingDetails.defaultInstance.a(br.d, null);
        OfferingDetails parsed =
                ProtoParsers.parseFromBundle(
                        stateBundle,
                        OfferingDetails.class.getName(),
                        parser,
                        null);
        // A null parse result fails creation outright rather than falling back to the default
        // message.
        if (parsed == null) {
            throw new NullPointerException();
        }
        state = parsed;
        controller = featureProviders.create(this);
        // A forNumber result of 0 is mapped to UNSPECIFIED before the comparison.
        int detailsType = DetailsType.forNumber(state.type);
        if ((detailsType == 0 ? DetailsType.UNSPECIFIED : detailsType) == DetailsType.EDIT) {
            OfferingController editController = this.controller;
            if (editController == null) {
                throw new NullPointerException();
            }
            FlowState flowState = state.flowState;
            if (flowState == null) {
                flowState = FlowState.defaultInstance;
            }
            ThanksResponse thanks = state.thanksResponse;
            if (thanks == null) {
                thanks = ThanksResponse.defaultInstance;
            }
            // The edit flow requires a thanks response whose presence bit 1 is clear; with that
            // bit set, creation throws.
            if ((thanks.bitField0 & 1) != 0) {
                throw new IllegalStateException();
            }
            editController.state = thanks;
            // The step handler must exist before handleStep is called below.
            editController.models.stepHandler = new OfferingsStepHandler(editController);
            OfferingsFlow models = editController.models;
            // The flow state is checked after the step handler is installed but before it is
            // stored; an invalid one throws IllegalArgumentException.
            if (!FlowStates.isValid(flowState)) {
                throw new IllegalArgumentException();
            }
            models.onCurrent.addHandler = new OfferingAddedHandler(models);
            models.onCurrent.removeHandler = new OfferingRemovedHandler(models);
            models.state = flowState;
            // A flow with existing edits resumes at the review step.
            if (flowState.editedCount != 0 || flowState.addedCount != 0) {
                models.stepHandler.handleStep(OfferingsStep.REVIEW);
            } else {
                // Reached only when editedCount and addedCount are both zero; a single edit or a
                // single added offering would have gone to REVIEW.
                models.stepHandler.handleStep(OfferingsStep.START);
            }
            FlowState emptyState = FlowStates.EMPTY_STATE;
            // The initial state is always the empty flow, while onCurrent and the summary reflect
            // the restored flow state.
            models.initialState.set(emptyState);
            models.onCurrent.bind(flowState);
            models.summary.set(FlowStates.toSummary(flowState));
            OfferingController listenerController = this.controller;
            if (listenerController == null) {
                throw new NullPointerException();
            }
            OfferingSelectionListener listener = new OfferingDetailsFragmentListener(this);
            // Selections go through OfferingDetailsFragmentListener, which submits them only while
            // this fragment is resumed.
            listenerController.models.onCurrent.selectionCallback =
                    (type, name, details) -> OfferingController.dispatchSelection(listener, type, name, details);
        } else {
            int thanksType = DetailsType.forNumber(state.type);
            // THANKS is checked only when the type is not EDIT; any other type skips both set-ups.
            if ((thanksType == 0 ? DetailsType.UNSPECIFIED : thanksType) == DetailsType.THANKS) {
                OfferingController thanksController = this.controller;
                if (thanksController == null) {
                    throw new NullPointerException();
                }
                ThanksResponse thanks = state.thanksResponse;
                if (thanks == null) {
                    thanks = ThanksResponse.defaultInstance;
                }
                thanksController.state = thanks;
                // With presence bit 1 set the stored thanks are shown directly; otherwise they are
                // fetched.
                if ((thanks.bitField0 & 1) != 0) {
                    thanksController.showThanks();
                } else {
                    thanksController.fetchThanks();
                }
                ThanksCardModel thanksModel = thanksController.thanksModel;
                // After showThanks or fetchThanks returns, the card is reset to the default
                // headline and body text, with no icons and no image.
                thanksModel.headlineIcon = null;
                thanksModel.body = ThanksCardModel.resolve(ThanksCardModel.DEFAULT_BODY);
                thanksModel.bodyIcon = null;
                thanksModel.headline = ThanksCardModel.resolve(ThanksCardModel.DEFAULT_HEADLINE);
                thanksModel.image = null;
            }
        }
    }

    /**
     * Rebuilds the details message from the controller's current flow and thanks response, keeps
     * it in state and writes its bytes to outState under the message's class name, the key that
     * b() parses.
     */
    @Override
    public final void e(Bundle outState) {
        super.e(outState);
        OfferingController current = this.controller;
        if (current == null) {
            throw new NullPointerException();
        }

        FlowState flowState = current.models.state;

        bk details = this.state;
        bl messageBuilder = (bl) details.a(br.e, null);
        messageBuilder.G();
        bk instance = messageBuilder.b_3;
        ds.a.a(instance.getClass()).b(instance, details);
        OfferingDetailsBuilder builder = (OfferingDetailsBuilder) messageBuilder;

        // A non-empty flow is stored with presence bit 1 set.
        if (!flowState.equals(FlowStates.EMPTY_STATE)) {
            builder.G();

            OfferingDetails detailsFlow = (OfferingDetails) builder.b_3;
            if (flowState == null) {
                throw new NullPointerException();
            }

            detailsFlow.flowState = flowState;
            detailsFlow.bitField0 |= 1;
        } else {
            // No state has been selected
            builder.G();

            // An empty flow is not saved: the flow state and its bit are cleared, and the details
            // type is switched to THANKS with bit 2 set.
            OfferingDetails detailsCleared = (OfferingDetails) builder.b_3;
            detailsCleared.flowState = null;
            detailsCleared.bitField0 &= ~1;
            int detailsType = DetailsType.THANKS;
            builder.G();

            OfferingDetails detailsThanks = (OfferingDetails) builder.b_3;
            if (detailsType == 0) {
                throw new NullPointerException();
            }

            detailsThanks.bitField0 |= 2;
            // The stored number is one less than the constant; for example, a constant of 3 would
            // be stored as 2.
            int typeNumber = detailsType - 1;
            if (detailsType == 0) {
                throw null;
            }
            detailsThanks.type = typeNumber;
        }

        OfferingController thanksController = this.controller;
        if (thanksController == null) {
            throw new NullPointerException();
        }
        // Whichever branch ran, the controller's thanks response is saved with bit 4 set; a null
        // response throws.
        ThanksResponse thanksState = thanksController.state;
        builder.G();

        OfferingDetails thanks = (OfferingDetails) builder.b_3;
        if (thanksState == null) {
            throw new NullPointerException();
        }

        thanks.thanksResponse = thanksState;
        thanks.bitField0 |= 4;

        // state now holds the rebuilt message, so later saves start from it.
        state = (OfferingDetails) (bk) builder.L();

        df message = state;
        outState.putByteArray(message.getClass().getName(), message.G());
    }

    /**
     * Drops the controller; b() must run again before saving or handling edit events, since both
     * require it.
     */
    @Override
    public final void t() {
        controller = null;
        super.t();
    }

    /**
     * Reuses a holder for OfferingAnnotationLayout when one is returned for it, otherwise creates
     * a new view and holder for the layout in container; either way the holder is kept in
     * viewHolder and its root view is returned.
     */
    @Override
    @f.a.a_2
    public final View a(
            LayoutInflater inflater,
            @f.a.a_2 ViewGroup container, @f.a.a_2 Bundle savedInstanceState) {
        dh binderFactory = viewBinderFactory;
        OfferingAnnotationLayout layout = new OfferingAnnotationLayout();
        dg holder = binderFactory.d.a(layout);
        if (holder != null) {
            binderFactory.c.a(container, holder.a.g, false);
        }
        if (holder == null) {
            cy createdView = binderFactory.b.a(layout, container, false, true, null);
            holder = new dg<>(createdView);
            // The new holder is attached to the created view before it is stored.
            createdView.a(holder);
        }
        viewHolder = holder;
        dg<OfferingsModel> boundHolder = viewHolder;
        if (boundHolder == null) {
            throw new NullPointerException();
        }
        return boundHolder.a.g;
    }

    @Override
    public final void g() {
        // e() and f() both require the holder, so they must run while the view exists.
        viewHolder = null;
        super.g();
    }

    /**
     * Binds the controller to the view, shows the page through fragmentShower with this fragment's
     * view as the main view and no covered view, then adds the window flag; f() undoes the binding
     * and the flag.
     */
    @Override
    public final void e() {
        super.e();
        dg<OfferingsModel> holder = viewHolder;
        if (holder == null) {
            throw new NullPointerException();
        }
        holder.a(controller);

        PageBuilder pageBuilder = new PageBuilder(this);
        PageConfig coveredConfig = pageBuilder.config;
        // Each config value is paired with a flag recording that it was assigned, even when the
        // value is null.
        coveredConfig.coveredView = null;
        coveredConfig.coveredViewSet = true;
        View view = q();
        PageConfig mainConfig = pageBuilder.config;
        mainConfig.mainView = view;
        mainConfig.mainViewSet = true;
        // hasMainView is set only when q() returns a view, while mainViewSet is set either way.
        if (view != null) {
            mainConfig.hasMainView = true;
        }
        pageBuilder.config.sheetDelegate = this;
        fragmentShower.removePopup(pageBuilder.build());

        setWindowFlag(true);
    }

    @Override
    public final void f() {
        dg<OfferingsModel> holder = viewHolder;
        if (holder == null) {
            throw new NullPointerException();
        }
        // Binding null detaches the controller before the window flag is cleared.
        holder.a((OfferingsModel) null);
        setWindowFlag(false);
        super.f();
    }

    @Override
    public final void handleEvent(@f.a.a_2 Object event) {
        // Only OfferingsEditEvent is handled; other events are ignored.
        if (event instanceof OfferingsEditEvent) {
            OfferingsEditEvent editEvent = (OfferingsEditEvent) event;
            OfferingController current = this.controller;
            if (current == null) {
                throw new NullPointerException();
            }
            CurrentOfferingModel onCurrent = current.models.onCurrent;
            String name = editEvent.offeringName;
            // The new name is applied and ed.a is called only when the current offering is
            // editable; otherwise the event has no effect.
            if (onCurrent.isEditable()) {
                onCurrent.name = name;
                ed.a(onCurrent);
            }
        }
    }

    @Override
    public final aq getVeType() {
        return aq.Hr;
    }

    private final void setWindowFlag(boolean set) {
        android.support.v4.app.s noActivity = null;
        // The flag is added or cleared only on API level 27 and above; on older versions the
        // window is left unchanged.
        if (Build.VERSION.SDK_INT >= 27) {
            // WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            if (set) {
                android.support.v4.app.y host = this.z_3;
                (host != null ? (android.support.v4.app.s) host.a : noActivity).getWindow().addFlags(134217728);
            } else {
                android.support.v4.app.y host = this.z_3;
                (host != null ? (android.support.v4.app.s) host.a : noActivity).getWindow().clearFlags(134217728);
            }
        }
    }

    /**
     * Delegates to getVeType, so both report aq.Hr.
     */
    @Override
    public final dk getVisualElementType() {
        return getVeType();
    }
}
