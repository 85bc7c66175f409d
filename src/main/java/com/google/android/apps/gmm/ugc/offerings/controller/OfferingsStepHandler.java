/*
 * Drives the offerings flow for one OfferingsController. showOffering records an accepted offering
 * in the controller's state. setStatus picks the animations for the next status by rewriting the
 * controller's binding set, then hides the keyboard and hands the controller to ed.a. Status 5
 * also starts the photo upload, whose result later fills in the thanks page through
 * SubmitResultListener. The handler holds no state of its own; everything it changes lives on the
 * controller.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtil;
import com.google.android.apps.gmm.ugc.offerings.data.Offering;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponse;
import com.google.android.apps.gmm.ugc.thanks.proto.ThanksResponseBuilder;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.ed;

public final class OfferingsStepHandler implements FlowPresenter {
    private final OfferingsController controller;

    public OfferingsStepHandler(OfferingsController controller) {
        this.controller = controller;
    }

    @Override
    public final void showOffering(Offering offering) {
        // Does nothing unless bitField0 bit 4 is set and photoUrls is non-empty. Otherwise the
        // offering goes to the service, pageSize gets bit 0x10, and pageIndex rises by one, for
        // example from 2 to 3.
        if ((offering.bitField0 & 4) == 4 && !offering.photoUrls.isEmpty()) {
            // The service call comes before the state update, so if addOffering throws, state and
            // pageIndex stay as they were.
            this.controller.actionProvider.a().addOffering(offering);
            OfferingsController target = this.controller;
            bk current = target.state;
            bl builder = (bl) current.a(br.e, null);
            builder.G();
            bk instance = builder.b_3;
            // Copy the current state into the new builder.
            ds.a.a(instance.getClass()).b(instance, current);
            ThanksResponseBuilder responseBuilder = (ThanksResponseBuilder) builder;
            // Reads the pre-update pageIndex; submitPhotoUpload later copies this counter into the
            // upload request.
            int pageIndex = this.controller.state.pageIndex;
            responseBuilder.G();
            ThanksResponse response = (ThanksResponse) responseBuilder.b_3;
            response.pageSize |= 0x10;
            response.pageIndex = pageIndex + 1;
            // Assigning a new object replaces the reference; code that read state earlier keeps
            // the previous object.
            target.state = (ThanksResponse) (bk) responseBuilder.L();
        }
    }

    @Override
    public final void setStatus(int status) {
        // Status values start at 1; 0 is not a valid value.
        int index = status - 1;
        // index is computed first but used only after this check; status 1 (index 0) passes the
        // check yet matches no case.
        if (status == 0) {
            throw null;
        }
        switch (index) {
            // Status 2: slideOutLeft on enter, slideInUp on loading and error, hide on empty; exit
            // is cleared.
            case 1:
                {
                    OfferingsBindingSetImpl bindings = this.controller.bindings;
                    bindings.enterBinding = new OnceOnlyListener(OfferingsBindingSetImpl.CARD_LIST_BINDING_FACTORY);
                    bindings.exitBinding = null;
                    bindings.loadingBinding = new OnceOnlyListener(OfferingsBindingSetImpl.ACTION_BINDING_FACTORY);
                    bindings.emptyBinding = new OnceOnlyListener(OfferingsBindingSetImpl.CARD_BINDING_FACTORY);
                    bindings.errorBinding = new OnceOnlyListener(OfferingsBindingSetImpl.ACTION_BINDING_FACTORY);
                    break;
                }
            // Statuses 3 and 4 share bindings: slideOutUp on loading, show on empty, slideInUp on
            // error; enter and exit are cleared.
            case 2:
            case 3:
                {
                    OfferingsBindingSetImpl bindings = this.controller.bindings;
                    bindings.enterBinding = null;
                    bindings.exitBinding = null;
                    bindings.loadingBinding = new OnceOnlyListener(OfferingsBindingSetImpl.CARDS_BINDING_FACTORY);
                    bindings.emptyBinding = new OnceOnlyListener(OfferingsBindingSetImpl.ROW_BINDING_FACTORY);
                    bindings.errorBinding = new OnceOnlyListener(OfferingsBindingSetImpl.ACTION_BINDING_FACTORY);
                    break;
                }
            // Status 5 starts the upload before swapping bindings, then fades in the exit view
            // with its announcement while loading slides in and empty slides out, both in the same
            // 1200 to 1800 ms window.
            case 4:
                {
                    this.controller.submitPhotoUpload();
                    OfferingsBindingSetImpl bindings = this.controller.bindings;
                    bindings.enterBinding = null;
                    bindings.exitBinding = new OnceOnlyListener(OfferingsBindingSetImpl.HEADER_BINDING_FACTORY);
                    bindings.loadingBinding = new OnceOnlyListener(OfferingsBindingSetImpl.ACTION_BINDING_FACTORY);
                    bindings.emptyBinding = new OnceOnlyListener(OfferingsBindingSetImpl.CARDS_BINDING_FACTORY);
                    bindings.errorBinding = new OnceOnlyListener(OfferingsBindingSetImpl.ACTION_BINDING_FACTORY);
                    break;
                }
            // Status 6 clears every slot except empty, which slides in from the left and announces
            // itself.
            case 5:
                {
                    OfferingsBindingSetImpl bindings = this.controller.bindings;
                    bindings.enterBinding = null;
                    bindings.exitBinding = null;
                    bindings.loadingBinding = null;
                    bindings.emptyBinding = new OnceOnlyListener(OfferingsBindingSetImpl.LINK_BINDING_FACTORY);
                    bindings.errorBinding = null;
                    break;
                }
            // Status 1, 7 and above, and negative values leave the bindings as they were but still
            // hide the keyboard and reach ed.a below.
            default:
                break;
        }
        // Runs for every nonzero status; ed.a receives the controller only after its bindings are
        // updated.
        KeyboardUtil.hideKeyboard(this.controller.activity, null);
        OfferingsController target = this.controller;
        az renderer = target.renderer;
        ed.a(target);
    }

    @Override
    public final void finish() {
    }
}
