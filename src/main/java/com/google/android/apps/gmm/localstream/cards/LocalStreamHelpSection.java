/*
 * Builds a toggle-style help section from three parts: a StreamItemList, a primary badge made by
 * the PlaceListFactory, and a secondary LocalStreamConfirmAreaEntryPoint that dismisses the given
 * Dismissable. The constructor pulls dependencies straight from the providers inside
 * StreamItemListFactory and SheetFactory and checks each for null with a numbered index, rather
 * than calling a create method on those factories. Enabled and checked state both follow the
 * list's loading flag and groups. A click opens Google Help through the HelpContext.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.localstream.model.LocalStreamGroupModel;
import com.google.android.apps.gmm.localstream.model.ToggleModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.HelpUrls;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.maps.R;
import com.google.android.gms.feedback.ThemeSettings;
import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.ArrayList;

public final class LocalStreamHelpSection implements ToggleModel {
    private final OnboardingEntryPoint helpEntryPoint;
    public final StreamItemList section;
    private final HelpContext helpConfig;
    private final LocalStreamBadge feedbackEntryPoint;

    public LocalStreamHelpSection(PlaceListFactory sectionFactory, SheetFactory entryPointFactory, StreamItemListFactory viewModelFactory, HelpContext configFactory, Dismissable feedbackEntryPoint, ItemListListener enableToggle) {
        // Kept as the primary action returned by getPrimaryAction.
        this.helpEntryPoint = sectionFactory.create();
        // Each dependency is resolved and null-checked here, numbered 1 to 5 in error messages.
        // The section keeps no reference to the providers afterward.
        AreaItemModelFactory itemFactory = StreamItemListFactory.checkNotNull(viewModelFactory.itemFactory.get(), 1);
        PlaceListService library = StreamItemListFactory.checkNotNull(viewModelFactory.libraryProvider.get(), 2);
        ExecutorProvider executor = StreamItemListFactory.checkNotNull(viewModelFactory.executorProvider.get(), 3);
        StreamItemListFactory.checkNotNull(viewModelFactory.metricsProvider.get(), 4);
        ItemListListener listener = StreamItemListFactory.checkNotNull(enableToggle, 5);
        // Created per help section, so each instance owns its own list and loading flag.
        this.section = new StreamItemList(itemFactory, library, executor, listener, false, true, false, Integer.MAX_VALUE);
        this.helpConfig = configFactory;
        SheetFactory.checkNotNull(entryPointFactory.viewFactory.get(), 1);
        // The s instance and the Dismissable go into the confirm-area badge that becomes the
        // secondary action.
        s fragmentManager = SheetFactory.checkNotNull(entryPointFactory.fragmentManager.get(), 2);
        Dismissable dismissable = SheetFactory.checkNotNull(feedbackEntryPoint, 3);
        this.feedbackEntryPoint = new LocalStreamConfirmAreaEntryPoint(fragmentManager, dismissable);
    }

    @Override
    public Boolean isEnabled() {
        // True while the list is loading or once it has at least one group. For example, loading
        // false with zero groups gives false.
        return Boolean.valueOf(this.section.loading) || !this.section.getGroups().isEmpty();
    }

    @Override
    public Boolean isChecked() {
        // Mirrors the loading flag directly, so it is true exactly while the list is loading.
        return this.section.loading;
    }

    @Override
    public LocalStreamGroupModel getFirstItem() {
        return this.section;
    }

    @Override
    public LocalStreamBadge getPrimaryAction() {
        return this.helpEntryPoint;
    }

    @Override
    public LocalStreamBadge getSecondaryAction() {
        return this.feedbackEntryPoint;
    }

    @Override
    public DefaultInstanceHolder getClickAction() {
        HelpContext config = this.helpConfig;
        com.google.android.gms.googlehelp.b_2 helpProvider = config.helpProvider.get();
        GoogleHelp context = new GoogleHelp("Android_Maps_For_You");
        context.j = config.loginLazy.get().getAccount();
        context.k = Uri.parse(HelpUrls.getSupportUrl());
        context.m = new ArrayList<>(config.suggestions);
        ThemeSettings feedbackThemeSettings = new ThemeSettings();
        feedbackThemeSettings.a = 1;
        feedbackThemeSettings.b = AndroidResource.cachedColor(R.color.qu_google_blue_500).resolveColor(config.activity);
        context.l = feedbackThemeSettings;
        helpProvider.a(new Intent("com.google.android.gms.googlehelp.HELP").setPackage("com.google.android.gms").putExtra("EXTRA_GOOGLE_HELP", context));
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
        EventCode code = EventCode.LOCALSTREAM_HELP_SECTION;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
