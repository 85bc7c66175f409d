/*
 * Fills the fields of a JourneysFragment passed to a(Object), mostly with instances from the
 * parent component behind the app component, plus new helper objects made for each call. Every
 * getter on parentComponent is null-checked, and a null result stops injection with a
 * NullPointerException while fields assigned earlier stay set. The injector keeps no state beyond
 * the activity component, so it can be reused across fragments.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.locationsharing.ui.journeys.JourneysFragment;
import com.google.android.apps.gmm.locationsharing.ui.warnings.WarningDialogFactoryImpl;
import com.google.android.apps.gmm.locationsharing.util.SharingHelper;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.shared.settings.Settings;

final class JourneysMembersInjector
    implements dagger.a.b_2
{

    private final ActivityComponentImpl component;

    @Override
    public final void a(Object obj)
    {
        JourneysFragment journeysfragment = (JourneysFragment)obj;
        // viewBinder and sendKit come from getters on the activity and app components and are
        // stored without the null check applied to parentComponent values.
        journeysfragment.viewBinder = component.get_ViewBinder();
        com.google.android.libraries.view.toast.g_2 toastController = component.component.parentComponent.getToastController();
        if(toastController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        journeysfragment.toastController = toastController;
        LoginController loginController = component.component.parentComponent.getLoginController();
        if(loginController == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        journeysfragment.loginController = loginController;
        EventLogger eventLogger = component.component.parentComponent.getEventLogger();
        if(eventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        journeysfragment.eventLogger = eventLogger;
        // defaultBase and sharingHelper are new objects for each injected fragment.
        journeysfragment.defaultBase = new com.google.android.libraries.curvular.az();
        journeysfragment.sendKit = component.component.getSendKit();
        journeysfragment.sharingHelper = new SharingHelper();
        Settings settings = component.component.parentComponent.getSettings();
        if(settings == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        journeysfragment.settings = settings;
        AppComponentImpl appcomponentimpl = component.component;
        // The warning dialog factory is built here with its own event logger, fetched by a second
        // getEventLogger call and null-checked the same way. Only then is the factory stored on
        // the fragment.
        WarningDialogFactoryImpl warningDialogFactory = new WarningDialogFactoryImpl();
        EventLogger warningEventLogger = appcomponentimpl.parentComponent.getEventLogger();
        if(warningEventLogger == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        warningDialogFactory.eventLogger = warningEventLogger;
        journeysfragment.warningDialogFactory = warningDialogFactory;
        com.google.common.util.a.cg backgroundExecutor = component.component.parentComponent.getBackgroundExecutor();
        if(backgroundExecutor == null)
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        journeysfragment.backgroundExecutor = backgroundExecutor;
    }

    JourneysMembersInjector(ActivityComponentImpl activitycomponentimpl)
    {
        component = activitycomponentimpl;
    }
}
