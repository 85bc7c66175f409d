/*
 * Posted by the controller at the end of showContacts; when run, it sends one ExtendedConfig
 * summary to the controller's eventLogger, covering how many suggestion rows were bound, how many
 * count as in-app, whether contacts permission is held and whether the phone-contacts offer is
 * showing, with loggingSession as the listener. Nothing is logged if either eventLogger or
 * loggingSession is null.
 */
package com.google.android.libraries.social.sendkit.ui;

import com.google.android.libraries.social.sendkit.config.ConfigVisitor;
import com.google.android.libraries.social.sendkit.config.EventKinds;
import com.google.android.libraries.social.sendkit.config.ExtendedConfig;
import com.google.android.libraries.social.sendkit.config.ExtendedConfigBuilder;
import com.google.android.libraries.social.sendkit.config.LevelConstants;

final class ActionLoggingRunnable implements Runnable {
    private final ContactFaceRowController host;

    @Override
    public final void run() {
        ContactFaceRowController host = this.host;
        ConfigVisitor eventLogger = host.eventLogger;
        if (eventLogger != null && host.loggingSession != null) {
            ExtendedConfigBuilder builder = new ExtendedConfigBuilder();
            // Capacity and limit are fixed constants; the other values are read from the
            // controller when the runnable runs, so they reflect the latest bind.
            builder.capacity = LevelConstants.levelTwo;
            builder.limit = EventKinds.KIND_TWO;
            builder.timeout = host.boundRowCount;
            builder.enabled = AvatarRenderer.hasContactsPermission(host.contactSource.context);
            builder.logging = host.showingPhoneContacts;
            builder.listener = host.loggingSession;
            builder.count = host.inAppCount;
            eventLogger.visitExtendedConfig(new ExtendedConfig(builder));
        }
    }

    ActionLoggingRunnable(ContactFaceRowController host) {
        this.host = host;
    }
}
