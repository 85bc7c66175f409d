/*
 * Supplies a badge for the area picker with fixed flags, a blue-tinted add icon, the entry-point
 * text and UE3 logging params for the entry-point VE. Calling getColor4 opens the picker through
 * the lazily fetched LocalStreamModel, passing the FragmentCallbacks when one was supplied. Which
 * constructor runs fixes whether listener is set.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.fragments.host.FragmentCallbacks;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.util.LogUtil;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.VeType;

import javax.annotation.Nullable;

public final class OnboardingEntryPoint implements LocalStreamBadge {
    private final BaseFragmentActivity fragment;
    @Nullable
    private final FragmentCallbacks listener;
    private final dagger.Lazy<LocalStreamModel> presenterProvider;

    public OnboardingEntryPoint(BaseFragmentActivity fragment, dagger.Lazy<LocalStreamModel> dataProvider) {
        this.fragment = fragment;
        this.presenterProvider = dataProvider;
        // With listener null, getColor4 calls the no-argument showAreaPicker.
        this.listener = null;
    }

    public OnboardingEntryPoint(BaseFragmentActivity fragment, dagger.Lazy<LocalStreamModel> dataProvider, FragmentCallbacks callbacks) {
        this.fragment = fragment;
        this.presenterProvider = dataProvider;
        listener = callbacks;
    }

    @Override
    public final Boolean isPromoted() {
        // isPromoted and isVisible return false and isEnabled returns true, whatever the state.
        return false;
    }

    @Override
    public final DrawableValue getDrawable() {
        return AndroidResource.tintedDrawable(R.drawable.ic_qu_add, AndroidResource.cachedColor(R.color.google_blue600));
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }

    @Override
    public final CharSequence getText() {
        // getText and getLabel resolve the same string resource on each call.
        return this.fragment.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT_TEXT);
    }

    @Override
    public final Boolean isEnabled() {
        return true;
    }

    @Override
    public final CharSequence getLabel() {
        return this.fragment.getString(R.string.LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT_TEXT);
    }

    /**
     * Each call of this getter opens the area picker. dagger.Lazy resolves the model on the first
     * get and returns the same instance afterwards.
     */
    @Override
    public final DefaultInstanceHolder getColor4() {
        if (listener == null) {
            presenterProvider.get().showAreaPicker();
        } else {
            presenterProvider.get().showAreaPicker(listener);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    /**
     * Builds fresh params on each call, with no veIndex set, unlike the onboarding cards; params
     * lacking server EI, VED and leaf VE are logged as an error but still returned.
     */
    @Override
    public final Ue3LoggingParams getAction() {
        VeType veType = VeType.LOCALSTREAM_FOLLOW_AREA_PICKER_ENTRY_POINT;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = veType;
        Ue3LoggingParams params = builder.build();
        if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            LogUtil.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
