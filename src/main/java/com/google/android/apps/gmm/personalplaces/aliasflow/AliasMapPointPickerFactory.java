/*
 * Builds the map point picker arguments used to set an alias place such as home or work. The alias
 * type picks the title, the drag and move texts (through mapHomeWorkText) and the pin drawable.
 * Per-type params from PersonalPlacesParamsProvider switch the recording, drag and move modes on.
 * Type-specific texts are resolved with the context held by VagueSuggestionMapper, and the fixed
 * subtitle and button strings with the activity.
 */
package com.google.android.apps.gmm.personalplaces.aliasflow;

import android.content.Context;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.mappointpicker.api.MapPointPickerArgs;
import com.google.android.apps.gmm.mappointpicker.api.PickerArgs;
import com.google.android.apps.gmm.personalplaces.homesetting.HomeSettingPickerConfig;
import com.google.android.apps.gmm.personalplaces.alias.PersonalPlacesParamsProvider;
import com.google.android.apps.gmm.personalplaces.alias.PlacesTextResources;
import com.google.android.apps.gmm.personalplaces.alias.VagueSuggestionMapper;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;
import com.google.common.logging.EventCode;
import com.google.maps.proto.OptionTypes;

import javax.inject.Inject;

public final class AliasMapPointPickerFactory {
    private final BaseFragmentActivity activity;
    private final PersonalPlacesParamsProvider paramsProvider;
    private final VagueSuggestionMapper vagueSuggestionMapper;

    public @Inject AliasMapPointPickerFactory(BaseFragmentActivity activity, PersonalPlacesParamsProvider paramsProvider, VagueSuggestionMapper vagueSuggestionMapper) {
        this.activity = activity;
        this.paramsProvider = paramsProvider;
        this.vagueSuggestionMapper = vagueSuggestionMapper;
    }

    // Picks the home, work or generic variant of a text depending on the alias type.
    private final String mapHomeWorkText(OptionTypes type, Context context, PlacesTextResources pair) {
        // Relies on enum declaration order: ordinal 1 takes the home text, ordinal 2 the work
        // text, and every other ordinal falls to the default text, so reordering OptionTypes
        // changes which text appears.
        switch (type.ordinal()) {
            case 1:
                return context.getString(pair.homeTextResId);
            case 2:
                return context.getString(pair.workTextResId);
            default:
                return context.getString(pair.defaultTextResId);
        }
    }

    /**
     * Centres the picker on the state's map point and labels it with a type-specific title, the
     * home/work subtitle and a Save button. Page, item and confirm clicks are tagged with the
     * alias picker event codes.
     */
    public final PickerArgs buildPointPicker(PlaceEditState state) {
        Integer pinDrawableResId = null;
        OptionTypes type = state.getAliasType();
        VagueSuggestionMapper vagueSuggestionMapper = this.vagueSuggestionMapper;
        PlacesTextResources dialogDetails = PlacesTextResources.SET_TITLE_TEXTS.get();
        Context context = vagueSuggestionMapper.context;
        String title = mapHomeWorkText(type, context, dialogDetails);
        String instruction = this.activity.getString(R.string.CHOOSE_ON_MAP_HOME_WORK_SUBTITLE);
        EventCode itemClick = EventCode.ALIAS_PICKER_ITEM_CLICK;
        EventCode confirmClick = EventCode.ALIAS_PICKER_CONFIRM_CLICK;
        String confirmTitle = this.activity.getString(R.string.SAVE);
        // The params are fetched separately for the recording, drag and move flags, each time with
        // the same type.
        boolean isRecording = this.paramsProvider.getPersonalPlacesParams(type).recording;
        MapPointPickerArgs pickerArgs = PickerArgs.builder().setTitle(title).setSubtitle(instruction).setButtonText(confirmTitle).setViewportCenter(state.getMapPoint()).setPageVeType(EventCode.ALIAS_PICKER_PAGE).setItemClickVeType(itemClick).setConfirmClickVeType(confirmClick).setRecording(isRecording);
        boolean canDrag = this.paramsProvider.getPersonalPlacesParams(type).dragMapEnabled;
        // The drag text is set only when dragging is enabled; otherwise neither the drag flag nor
        // its text is touched here.
        if (canDrag) {
            pickerArgs.setDragMapEnabled(true);
            VagueSuggestionMapper vagueSuggestionMapper2 = this.vagueSuggestionMapper;
            PlacesTextResources dragMapTexts = PlacesTextResources.DRAG_MAP_TEXTS.get();
            String dragInstruction = mapHomeWorkText(type, vagueSuggestionMapper2.context, dragMapTexts);
            pickerArgs.setDragMapText(dragInstruction);
        }
        if (this.paramsProvider.getPersonalPlacesParams(type).moveMapEnabled) {
            MapPointPickerArgs moveMapArgs = pickerArgs.setMoveMapEnabled(true);
            VagueSuggestionMapper vagueSuggestionMapper3 = this.vagueSuggestionMapper;
            PlacesTextResources moveMapTexts = PlacesTextResources.MOVE_MAP_TEXTS.get();
            String dragInstruction2 = mapHomeWorkText(type, vagueSuggestionMapper3.context, moveMapTexts);
            moveMapArgs.setMoveMapText(dragInstruction2);
        }
        // Only ordinals 1 and 2 get a pin here; for other types setPinDrawable is never called.
        switch (type.ordinal()) {
            case 1:
                pinDrawableResId = Integer.valueOf(R.drawable.pin_home_blue);
                break;
            case 2:
                pinDrawableResId = Integer.valueOf(R.drawable.pin_work_blue);
                break;
        }
        if (pinDrawableResId != null) {
            pickerArgs.setPinDrawable(pinDrawableResId.intValue());
        }
        // Every type, not only home and work, gets a HomeSettingPickerConfig and home/work mode
        // before the args are built.
        pickerArgs.setPickerConfig(Optional.of(new HomeSettingPickerConfig())).setHomeWorkMode(true);
        return pickerArgs.build();
    }
}
