/*
 * Takes the result of fetching the Place behind an alias suggestion and decides how the alias flow
 * continues. A failure is counted and, like a place that isValidPlacemark rejects, sends the
 * suggestion back through updateSuggestion unconfirmed. If the fragment has no map container, the
 * place has no coordinates, or the alias type's preference disables the map picker, a dialog asks
 * the user to confirm the place. Its edit, skip and cancel actions go to AliasSaveListener,
 * AliasSkipListener and AliasCancelListener. Otherwise the map moves to the place, and the flow
 * either pops the fragment, switches an existing parent fragment into map mode, or opens a
 * PlaceEditorFragment as a map point picker.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.google.android.apps.gmm.base.defaults.SearchBoxStates;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.camerautil.CameraUtils;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerArgsBuilder;
import com.google.android.apps.gmm.personalplaces.aliassetting.layout.AliasSettingRowLayout;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSavingListener;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.AliasSettingActionButton;
import com.google.android.apps.gmm.personalplaces.aliassetting.impl.AliasSettingItemImpl;
import com.google.android.apps.gmm.personalplaces.homesetting.HomeSettingPickerConfig;
import com.google.android.apps.gmm.personalplaces.strings.AliasStringSet;
import com.google.android.apps.gmm.personalplaces.alias.VagueSuggestionMapper;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.parent.SuggestMode;
import com.google.android.apps.gmm.suggest.parent.impl.ParentFragment;
import com.google.android.apps.gmm.suggest.parent.impl.ParentFragmentPresenter;
import com.google.android.apps.gmm.util.logging.ClearcutCounter;
import com.google.android.apps.gmm.util.metrics.IntConstantsOne;
import com.google.android.apps.gmm.util.logging.StatsKeys;
import com.google.android.apps.maps.R;
import com.google.android.gms.clearcut.i_2;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.a.bf;
import com.google.common.base.Optional;
import com.google.common.logging.EventCode;
import com.google.common.util.concurrent.FutureCallback;
import com.google.maps.proto.OptionTypes;
import com.google.maps.proto.UserActionEvent;
import com.google.au.proto.PreferenceProto;

import javax.annotation.Nullable;

final class PlacemarkFetchCallback implements FutureCallback<Place> {
    /**
     * The suggestion and request are handed back unchanged to updateSuggestion on every outcome
     * except the map flow.
     */
    private final UserActionEvent request;
    private final AliasSuggestion suggestion;
    private final AliasFragment fragment;

    PlacemarkFetchCallback(AliasFragment fragment, AliasSuggestion suggestion, UserActionEvent request) {
        this.fragment = fragment;
        this.suggestion = suggestion;
        this.request = request;
    }



    /**
     * Unlike onSuccess, this runs whether or not the fragment is active. It adds 1 to the clearcut
     * counter slot given by toZeroBasedIndex(valueOne), returns the search box to the suggestions
     * state, and reports the suggestion as unconfirmed with a null confirmation flag.
     */
    @Override
    public final void onFailure(Throwable exception) {
        ClearcutCounter clearcutCounter = (ClearcutCounter) fragment.eventCounters.get(StatsKeys.clearcutCounterKey);
        int i = IntConstantsOne.toZeroBasedIndex(IntConstantsOne.valueOne);
        i_2 clearCounter = clearcutCounter.counter;
        // With no counter, the failure is simply not counted, and the search box reset and
        // suggestion update still run.
        if (clearCounter != null) {
            clearCounter.a(i, 1L);
        }
        AliasFragment.setSearchBoxState(fragment, SearchBoxStates.STATE_SUGGESTIONS);
        fragment.updateSuggestion(suggestion, request, false, null);
    }

    /**
     * Does nothing unless the fragment is active; a null placemark while active throws. The search
     * box reset and the clearing of confirmationPending happen before a branch is chosen, so only
     * the dialog branch leaves the flag set.
     */
    @Override
    public final void onSuccess(@Nullable Place placemark) {
        AliasFragment fragment = this.fragment;
        if (fragment.active) {
            if (placemark == null) {
                throw new NullPointerException();
            }
            AliasFragment.setSearchBoxState(fragment, SearchBoxStates.STATE_SUGGESTIONS);
            fragment.confirmationPending = false;
            // Branches are tried in order: an invalid place first, then any reason the map picker
            // cannot be used, and only then the map flow, which can therefore count on a map
            // container, coordinates and an enabled picker.
            if (!AliasFragment.isValidPlacemark(placemark)) {
                // The placemark can't be used for the alias
                fragment.updateSuggestion(suggestion, request, false, null);
            } else if (fragment.mapContainer == null
                    || placemark.getLatLng() == null
                    || !fragment.preferences.forAliasType(fragment.getAliasType()).showMapPicker) {
                // Ask the user to confirm the vague alias
                fragment.updateSuggestion(suggestion, request,
                        true, Boolean.valueOf(false));
                // Of the three branches, only this one leaves confirmationPending true when
                // onSuccess returns.
                fragment.confirmationPending = true;

                // The activity supplies the button labels, the subtitle and the context given to
                // the skip and cancel listeners, so a missing activity throws before any dialog is
                // built.
                Context context = fragment.activity;
                if (context == null) {
                    throw new NullPointerException();
                }
                // The builder gets its context and logger from the fragment's dialogFactory rather
                // than from the activity above, and the title is read through that builder
                // context.
                DialogBuilder trackedAlertDialogBuilder = new DialogBuilder(
                        fragment.dialogFactory.activity,
                        fragment.dialogFactory.logger);
                trackedAlertDialogBuilder.title =
                        trackedAlertDialogBuilder.context
                                .getString(R.string.CONFIRM_VAGUE_ALIAS_DIALOG_TITLE);
                EventCode eventCode;
                eventCode = EventCode.ALIAS_CONFIRM_DIALOG;

                // Each UE3 params object here is built from a client leaf event code alone. The
                // check after build only logs, and never throws, when both bf.a tests hold and
                // clientLeafVe is null, so the dialog is built either way.
                ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
                paramsBuilder.clientLeafVe = eventCode;
                Ue3LoggingParams loggingParams = paramsBuilder.build();
                if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) &&
                        loggingParams.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                trackedAlertDialogBuilder.loggingElement = loggingParams;
                // Cancelling the dialog is handled like skipping
                AliasCancelListener acl = new AliasCancelListener(fragment, context);
                trackedAlertDialogBuilder.cancelAction = new DialogCancelAction(null, acl);
                // Reads back the params stored on the builder two steps earlier and passes them to
                // TrackedAlertDialog alongside the builder; a null here throws before the dialog
                // exists.
                Ue3LoggingParams loggingParams1 = trackedAlertDialogBuilder.loggingElement;
                if (loggingParams1 == null) {
                    throw new NullPointerException();
                }

                // The dialog must exist before the buttons are made, because AliasSaveListener and
                // AliasSkipListener each keep this instance so they can dismiss it when pressed.
                AlertDialog dialog = new TrackedAlertDialog(
                        trackedAlertDialogBuilder,
                        loggingParams1);
                String editLabel = context.getString(R.string.CONFIRM_ALIAS_EDIT_BUTTON);
                EventCode eventCode0;
                eventCode0 = EventCode.ALIAS_CONFIRM_EDIT_BUTTON;
                ParamsBuilder2 paramsBuilder0 = Ue3LoggingParams.builder();
                paramsBuilder0.clientLeafVe = eventCode0;
                Ue3LoggingParams loggingParams0 = paramsBuilder0.build();
                if (bf.a(loggingParams0.serverEi) && bf.a(loggingParams0.serverVed) &&
                        loggingParams0.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                // Edit copies the place's display title into the search box and closes the dialog.
                AliasSavingListener listener = new AliasSaveListener(fragment, placemark, dialog);
                AliasSettingActionButton editButton = AliasSettingActionButton.create(editLabel, loggingParams0, listener);

                String skipLabel = context.getString(R.string.SKIP_BUTTON);
                EventCode eventCode1;
                eventCode1 = EventCode.ALIAS_CONFIRM_SKIP_BUTTON;
                ParamsBuilder2 paramsBuilder1 = Ue3LoggingParams.builder();
                paramsBuilder1.clientLeafVe = eventCode1;
                Ue3LoggingParams loggingParams1_ = paramsBuilder1.build();
                if (bf.a(loggingParams1_.serverEi) && bf.a(loggingParams1_.serverVed) &&
                        loggingParams1_.clientLeafVe == null) {
                    Logger.logMessage("Attempted to build invalid UE3 params.");
                }
                // Skip closes the dialog and then makes the same onAliasSkipped call that the
                // cancel listener makes.
                AliasSkipListener listener1 = new AliasSkipListener(fragment, dialog, context);
                AliasSettingActionButton skipButton = AliasSettingActionButton.create(skipLabel, loggingParams1_, listener1);

                String subtitle = context.getString(R.string.CONFIRM_VAGUE_ALIAS_DIALOG_MESSAGE);
                Binder2 binder = fragment.binder;
                final AliasSettingRowLayout view = new AliasSettingRowLayout();
                // If the binder has a holder cached for this layout, it is reused, and its view is
                // first given a null parent through viewParenting because that view is about to go
                // into the new dialog. Otherwise the view factory creates the view properties,
                // which are wrapped in a new holder and told about it before use.
                ViewModelHolder viewModelHolder = binder.holderCache.get(view);
                if (viewModelHolder != null) {
                    binder.viewParenting.setParent(null, viewModelHolder.properties.view, true);
                }
                if (viewModelHolder == null) {
                    ViewProperties properties = binder.viewFactory.create(view, null, true, true, null);
                    ViewModelHolder holder = new ViewModelHolder<>(properties);
                    properties.onHolderAttached(holder);
                    viewModelHolder = holder;
                }

                // Binding this view model fills the row with the place, the subtitle and both
                // buttons, and that row view becomes the dialog's whole content.
                viewModelHolder.setViewModel(new AliasSettingItemImpl(
                        placemark, editButton, skipButton, subtitle));

                View inset = viewModelHolder.properties.view;
                dialog.setView(inset, 0, 0, 0, 0);
                dialog.show();

            } else {
                // The check at the top of onSuccess and the else-if condition already exclude
                // these nulls, so these checks throw only if that earlier logic changes.
                if (fragment.mapContainer == null) {
                    throw new NullPointerException();
                }
                if (placemark == null) {
                    throw new NullPointerException();
                }
                LatLng2 latLng = placemark.getLatLng();
                if (latLng == null) {
                    throw new NullPointerException();
                }
                // In every map-branch case the map moves to the place before the flow decides
                // whether to pop, switch mode or open the picker.
                CameraUtils.animateToPoint(fragment.mapContainer, latLng, 16.0f);
                // When the session asks to skip the picker, the alias fragment is popped from the
                // stack and no picker is shown.
                if (fragment.session.shouldSkipMapPicker()) {
                    FragmentStack fragmentStack = fragment.fragmentStack;
                    FragmentStack.popTopFragment(fragment);
                } else {
                    // When fromParentFragment finds a ParentFragment, that fragment is reused and
                    // switched to map mode instead of opening a new picker fragment.
                    ParentFragment parentFragment = AliasEditFragment2.fromParentFragment(fragment);
                    if (parentFragment != null) {
                        LatLng2 latLng1 = placemark.getLatLng();
                        if (latLng1 != null) {
                            ParentFragmentPresenter config = parentFragment.presenter;
                            // The updated factory is also written into the host's arguments under
                            // ParentFragment_factory, so those arguments hold it if the host is
                            // recreated from them. The switch to map mode happens even when the
                            // place has no coordinates.
                            config.factory = config.factory.withLocation(latLng1);
                            config.host.getArguments().putSerializable("ParentFragment_factory", config.factory);
                        }
                        SuggestMode suggestMode = SuggestMode.MAP_MODE;
                        parentFragment.presenter.setMode(suggestMode);
                    } else {
                        // Initialize the configuration

                        MapPointPickerArgsBuilder args =
                                MapPointPickerArgs.builder();
                        VagueSuggestionMapper titleMapper = fragment.suggestionMapper;
                        OptionTypes titleType = fragment.getAliasType();
                        AliasStringSet titleStrings = AliasStringSet.TITLE.get();
                        Context titleContext = titleMapper.context;
                        String title;
                        // Picks the title string by alias type ordinal: 1 uses typeOneResId, 2
                        // uses typeTwoResId, and any other ordinal, including 0, uses
                        // otherTypeResId. For example, a type with ordinal 2 gets
                        // TITLE.typeTwoResId. The primary and secondary option texts below use the
                        // same mapping with their own string sets.
                        switch (titleType.ordinal()) {
                            case 1:
                                title = titleContext.getString(titleStrings.typeOneResId);
                                break;
                            case 2:
                                title = titleContext.getString(titleStrings.typeTwoResId);
                                break;
                            default:
                                title = titleContext.getString(titleStrings.otherTypeResId);
                                break;
                        }
                        MapPointPickerArgsBuilder args0
                                = args.setTitle(title);
                        MapPointPickerArgsBuilder args1
                                = args0.setSubtitle(fragment.getActivity()
                                .getString(R.string.CHOOSE_ON_MAP_HOME_WORK_SUBTITLE));
                        MapPointPickerArgsBuilder args2 = args1.setButtonText(fragment.getActivity()
                                .getString(R.string.SAVE));
                        MapPointPickerArgsBuilder args3 = args2.setLocation(placemark.getLatLng());
                        // The icons and label come from the suggestion type for this alias type:
                        // the type icon uses typeTwoResId, the selected icon typeOneResId and the
                        // label otherTypeResId.
                        MapPointPickerArgsBuilder args4 = args3.setTypeIconResId(
                                        VagueSuggestionMapper.toSuggestionType(fragment.getAliasType()).typeTwoResId);
                        MapPointPickerArgsBuilder args5 = args4.setTypeSelectedIconResId(
                                        VagueSuggestionMapper.toSuggestionType(fragment.getAliasType()).typeOneResId);
                        MapPointPickerArgsBuilder args6 = args5.setTypeLabelResId(
                                VagueSuggestionMapper.toSuggestionType(fragment.getAliasType()).otherTypeResId);
                        PreferenceProto pref = fragment.preferences.forAliasType(fragment.getAliasType());
                        // Option text is resolved only for an option the preference enables, so a
                        // disabled primary or secondary option gets neither its flag nor its text
                        // here. The extra option flag, by contrast, is copied as it stands.
                        if(pref.primaryOptionEnabled) {
                            args6.setPrimaryOptionEnabled(true);
                            VagueSuggestionMapper primaryMapper = fragment.suggestionMapper;
                            OptionTypes primaryType = fragment.getAliasType();
                            AliasStringSet primaryStrings = AliasStringSet.PRIMARY_OPTION.get();
                            Context primaryContext = primaryMapper.context;
                            String dragMode;
                            switch (primaryType.ordinal()) {
                                case 1:
                                    dragMode = primaryContext.getString(primaryStrings.typeOneResId);
                                    break;
                                case 2:
                                    dragMode = primaryContext.getString(primaryStrings.typeTwoResId);
                                    break;
                                default:
                                    dragMode = primaryContext.getString(primaryStrings.otherTypeResId);
                                    break;
                            }
                            args6.setPrimaryOptionText(dragMode);
                        }
                        if (pref.secondaryOptionEnabled) {
                            args6.setSecondaryOptionEnabled(true);
                            VagueSuggestionMapper secondaryMapper = fragment.suggestionMapper;
                            OptionTypes secondaryType = fragment.getAliasType();
                            AliasStringSet secondaryStrings = AliasStringSet.SECONDARY_OPTION.get();
                            Context secondaryContext = secondaryMapper.context;
                            String dragMode;
                            switch (secondaryType.ordinal()) {
                                case 1:
                                    dragMode = secondaryContext.getString(secondaryStrings.typeOneResId);
                                    break;
                                case 2:
                                    dragMode = secondaryContext.getString(secondaryStrings.typeTwoResId);
                                    break;
                                default:
                                    dragMode = secondaryContext.getString(secondaryStrings.otherTypeResId);
                                    break;
                            }
                            args6.setSecondaryOptionText(dragMode);
                        }
                        args6.setExtraOptionEnabled(pref.extraOptionEnabled);
                        // Every picker opened here gets a HomeSettingPickerConfig, whatever the
                        // alias type.
                        Optional pickerConfig = Optional.of(new HomeSettingPickerConfig());
                        args6.setPickerConfig(pickerConfig);
                        // The fragment's own type label, when it has one, is set after the
                        // mapper's label, so it is the last value the builder receives for that
                        // field.
                        Integer num = fragment.getTypeLabelResId();
                        if (num != null) {
                            args6.setTypeLabelResId(num);
                        }
                        // The builder is read only here, after every optional setter has run, and
                        // the result opens a PlaceEditorFragment for the fragment's alias type.
                        PlaceEditorFragment placeEditorFragment =
                            PlaceEditorFragment.newInstance(
                                fragment.getAliasType(),
                                args6.build(),
                                EventCode.ALIAS_MAP_POINT_PICKER,
                                null,
                                null,
                                true,
                                false);
                        fragment.openFragment(placeEditorFragment);
                    }
                }
            }
        }
    }
}
