/*
 * Shows an edit page for one offering's text, backed by an OfferingSearchModel presenter that also
 * offers suggestions. The arguments travel as a serialized OfferingEditorArguments: newInstance
 * writes them, onCreate loads them (or the saved copy) into the presenter, and onSaveInstanceState
 * writes the presenter's text and suggestions back. The view is created in onCreateView. onStart
 * binds it to the presenter, installs an OfferingEditorCallback, loads suggestions if none were
 * restored, shows the page and toggles the keyboard. onStop and onDestroyView unbind the view
 * model again.
 */
package com.google.android.apps.gmm.ugc.offerings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.df;
import com.google.ag.dp;
import com.google.ag.dq;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.views.keyboard.KeyboardUtils;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.ugc.offerings.controller.OfferingSearchModel;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingDetails2;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingEditorArguments;
import com.google.android.apps.gmm.ugc.offerings.data.OfferingEditorArgumentsBuilder;
import com.google.android.apps.gmm.ugc.offerings.layout.OfferingEditorLayout;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingEditorViewModel;
import com.google.android.libraries.curvular.InflatedView;
import com.google.android.libraries.curvular.ViewBinding;
import com.google.android.libraries.curvular.ViewFactory;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;
import com.google.maps.offering.OfferingType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class OfferingEditorFragment2 extends BaseFragment implements FragmentCallbacks {
    @Inject
    public BaseFragmentActivity fragmentHelper;
    @Inject
    public PopupLifecycleListener navigator;
    @Inject
    public ViewFactory viewBinder;
    @Inject
    public OfferingSearchModel presenter;
    /**
     * Set in onCreateView and cleared in onDestroyView. onStart, onStop and onDestroyView throw
     * NullPointerException when it is null, so onCreateView must have run first.
     */
    @Nullable
    private ViewBinding<OfferingEditorViewModel> contentBinding;
    /**
     * Holds DEFAULT_INSTANCE until onCreate replaces it with the parsed arguments.
     * onSaveInstanceState builds its next copy from this value.
     */
    private OfferingEditorArguments offeringData = OfferingEditorArguments.DEFAULT_INSTANCE;

    /**
     * Serializes the three values into the fragment's argument Bundle. A null offeringType, text
     * or details throws NullPointerException before any fragment is created.
     */
    public static OfferingEditorFragment2 newInstance(OfferingType offeringType, String text,
            OfferingDetails2 details) {
        Bundle bundle = new Bundle();
        OfferingEditorArgumentsBuilder builder = (OfferingEditorArgumentsBuilder) (bl) OfferingEditorArguments.DEFAULT_INSTANCE
                .a(br.e, null);
        builder.G();
        OfferingEditorArguments textArguments = (OfferingEditorArguments) builder.b_3;
        if (text == null) {
            throw new NullPointerException();
        }
        // Each field also sets its own bit in bitField0: 1 for text, 2 for details and 4 for the
        // offering type.
        textArguments.bitField0 |= 1;
        textArguments.text = text;
        builder.G();
        OfferingEditorArguments detailsArguments = (OfferingEditorArguments) builder.b_3;
        if (details == null) {
            throw new NullPointerException();
        }
        detailsArguments.details = details;
        detailsArguments.bitField0 |= 2;
        builder.G();
        OfferingEditorArguments typeArguments = (OfferingEditorArguments) builder.b_3;
        if (offeringType == null) {
            throw new NullPointerException();
        }
        typeArguments.bitField0 |= 4;
        // Stored as the enum's number; onCreate turns it back into an enum with
        // OfferingType.forNumber.
        typeArguments.offeringType = offeringType.number;
        df message = (OfferingEditorArguments) (bk) builder.L();
        // Keyed by the message's class name, which is the key onCreate passes to
        // ProtoParsers.parseFromBundle.
        bundle.putByteArray(message.getClass().getName(), message.G());
        OfferingEditorFragment2 fragment = new OfferingEditorFragment2();
        fragment.setArguments(bundle);
        return fragment;
    }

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
        dp parser = (dp) OfferingEditorArguments.DEFAULT_INSTANCE.a(br.d, null);
        OfferingEditorArguments arguments = ProtoParsers.parseFromBundle(bundle,
                OfferingEditorArguments.class.getName(), parser, null);
        // A bundle that yields no arguments throws instead of falling back to defaults.
        if (arguments == null) {
            throw new NullPointerException();
        }
        offeringData = arguments;
        OfferingSearchModel searchModel = this.presenter;
        OfferingType type = OfferingType.forNumber(offeringData.offeringType);
        // A stored number that matches no OfferingType constant makes forNumber return null, and
        // the type falls back to UNKNOWN_OFFERING_TYPE.
        OfferingType offeringType = type == null ? OfferingType.UNKNOWN_OFFERING_TYPE : type;
        OfferingEditorArguments data = offeringData;
        String text = data.text;
        OfferingDetails2 storedDetails = data.details;
        // Missing details fall back to DEFAULT_INSTANCE, so the presenter is never given null
        // details here.
        OfferingDetails2 details = storedDetails == null ? OfferingDetails2.DEFAULT_INSTANCE
                : storedDetails;
        // Suggestions written by onSaveInstanceState come back here. When this yields a non-empty
        // list, onStart skips loadSuggestions.
        en suggestions = en.a(offeringData.suggestions);
        searchModel.offeringType = offeringType;
        searchModel.text = text;
        searchModel.details = details;
        searchModel.suggestions = suggestions;
    }

    /**
     * Unlike newInstance, this builds from the current offeringData rather than DEFAULT_INSTANCE.
     * Only text and suggestions are taken from the presenter, so a recreated fragment gets the
     * user's edit back in onCreate.
     */
    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bk data = offeringData;
        bl mergeBuilder = (bl) data.a(br.e, null);
        mergeBuilder.G();
        bk builderInstance = mergeBuilder.b_3;
        ds.a.a(builderInstance.getClass()).b(builderInstance, data);
        OfferingEditorArgumentsBuilder builder = (OfferingEditorArgumentsBuilder) mergeBuilder;
        // The text is read from the presenter, so it is whatever the user has typed by now rather
        // than the value in offeringData.
        String text = presenter.text.toString();
        builder.G();
        OfferingEditorArguments textArguments = (OfferingEditorArguments) builder.b_3;
        if (text == null) {
            throw new NullPointerException();
        }
        textArguments.bitField0 |= 1;
        textArguments.text = text;
        Iterable suggestions = presenter.suggestions;
        builder.G();
        OfferingEditorArguments listArguments = (OfferingEditorArguments) builder.b_3;
        if (!listArguments.suggestions.a()) {
            listArguments.suggestions = bk.a(listArguments.suggestions);
        }
        List target = listArguments.suggestions;
        bt.a(suggestions);
        // Appends the suggestions; on a null element the appended part is removed again.
        if (suggestions instanceof cn) {
            List lazyValues = ((cn) suggestions).c();
            cn lazyTarget = (cn) target;
            int startSize = target.size();
            for (Object element : lazyValues) {
                // Example: with startSize 2 and two elements already appended, a null third
                // element gives currentSize 4 and the message "Element at index 2 is null.".
                // Indexes 3 and 2 are then removed, leaving the original 2 entries.
                if (element == null) {
                    int currentSize = lazyTarget.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = lazyTarget.size() - 1; i >= startSize; i--) {
                        lazyTarget.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                // Elements of type com.google.ag.q go through the lazy list's a method. Every
                // other element is cast to String, so a value of any other type throws
                // ClassCastException.
                if (element instanceof com.google.ag.q) {
                    lazyTarget.a((com.google.ag.q) element);
                    continue;
                }
                lazyTarget.add((String) element);
            }
        } else if (suggestions instanceof dq) {
            // A dq source is added with a single addAll call instead of the per-element loop.
            target.addAll((Collection) suggestions);
        } else {
            // For an ArrayList target, capacity is reserved for the existing entries plus the
            // incoming collection, for example 3 + 5 = 8, so the appends below do not regrow it.
            if (target instanceof ArrayList && suggestions instanceof Collection) {
                ArrayList list = (ArrayList) target;
                int size = target.size();
                list.ensureCapacity(((Collection) suggestions).size() + size);
            }
            int startSize = target.size();
            for (Object element : suggestions) {
                if (element == null) {
                    int currentSize = target.size();
                    String message = new StringBuilder(37).append("Element at index ").append(currentSize - startSize)
                            .append(" is null.").toString();
                    for (int i = target.size() - 1; i >= startSize; i--) {
                        target.remove(i);
                    }
                    throw new NullPointerException(message);
                }
                target.add(element);
            }
        }
        // Replacing offeringData means a later save starts from this copy.
        offeringData = (OfferingEditorArguments) (bk) builder.L();
        df message = offeringData;
        // Uses the same class-name key that onCreate reads, so after recreation the saved bundle
        // is parsed instead of getArguments().
        bundle.putByteArray(message.getClass().getName(), message.G());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        ViewFactory factory = this.viewBinder;
        OfferingEditorLayout layout = new OfferingEditorLayout();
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
        ViewBinding<OfferingEditorViewModel> binding = contentBinding;
        if (binding == null) {
            throw new NullPointerException();
        }
        // The presenter is detached before the binding is dropped, so the view no longer refers to
        // it once the fragment releases the view.
        binding.setViewModel((OfferingEditorViewModel) null);
        contentBinding = null;
        super.onDestroyView();
    }

    @Override
    public final void onStart() {
        super.onStart();
        ViewBinding<OfferingEditorViewModel> binding = contentBinding;
        if (binding == null) {
            throw new NullPointerException();
        }
        binding.setViewModel(presenter);
        // A new callback is set on every start, tying suggestion selection to this fragment
        // instance.
        presenter.callback = new OfferingEditorCallback(this);
        // Suggestions restored in onCreate are kept. A load is requested only when the list is
        // empty, for example on first open.
        if (presenter.suggestions.isEmpty()) {
            presenter.loadSuggestions();
        }
        View view = getView();
        if (view == null) {
            throw new NullPointerException();
        }
        // The page has no header (null, but marked as set) and uses this fragment's root view as
        // content. Setting owner ties the page to this fragment.
        PopupLifecycleListener pageNavigator = this.navigator;
        PageBuilder pageBuilder = new PageBuilder(this);
        BottomSheetState headerState = pageBuilder.state;
        headerState.headerView = null;
        headerState.headerViewSet = true;
        BottomSheetState contentState = pageBuilder.state;
        contentState.contentView = view;
        contentState.contentViewSet = true;
        if (view != null) {
            contentState.hasContentView = true;
        }
        pageBuilder.state.owner = this;
        // The page is shown first and the soft keyboard is toggled after it through
        // InputMethodManager. onStop hides the keyboard again with KeyboardUtils.
        pageNavigator.showPage(pageBuilder.build());
        ((InputMethodManager) getActivity().getSystemService("input_method"))
                .toggleSoftInput(1, 1);
    }

    @Override
    public final void onStop() {
        KeyboardUtils.hideKeyboard(fragmentHelper, null);
        ViewBinding<OfferingEditorViewModel> binding = contentBinding;
        if (binding == null) {
            throw new NullPointerException();
        }
        // Only the view model is cleared here. contentBinding stays set, so a later onStart binds
        // the presenter to the same view again.
        binding.setViewModel((OfferingEditorViewModel) null);
        super.onStop();
    }

    @Override
    public final UiElementValue getEventCode() {
        return UiElementValue.OFFERING_EDITOR_PAGE;
    }

    /**
     * When hasInternalBack is set, back pops this page through the activity's back navigator and
     * always reports the event as handled. Otherwise the base class decides.
     */
    @Override
    public final boolean onBackPressed() {
        boolean handled;
        if (!hasInternalBack) {
            handled = super.onBackPressed();
        } else {
            fragmentHelper.activity.fragmentStack.backNavigator.goBack();
            handled = true;
        }
        return handled;
    }

    /**
     * Reports the same value as getEventCode, OFFERING_EDITOR_PAGE.
     */
    @Override
    public final EventCode getUiElement() {
        return getEventCode();
    }
}
