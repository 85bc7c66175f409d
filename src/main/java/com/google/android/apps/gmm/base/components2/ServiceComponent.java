/*
 * Gathers the service-level injection and listener contracts into one interface. These cover cloud
 * messaging, commute and transit, location reporting, map prefetching, navigation, offline
 * updates, indexing and watchdog, passive-assist expiry, timeline visit detection, notification
 * dismissal, image caching, background work, networking, traffic notifications and wearables. A
 * ServiceComponent returned by ServiceComponentBuilder.build therefore satisfies all of these
 * contracts through one object. The interface adds no members, so any change to its surface comes
 * from editing one of the extended interfaces or adding another.
 */
package com.google.android.apps.gmm.base.components2;

import com.google.android.apps.gmm.cloudmessage.CloudMessageServiceComponent;
import com.google.android.apps.gmm.cloudmessage.guns.GunsServiceInjector;
import com.google.android.apps.gmm.cloudmessage.receiver.CloudMessageReceiverInjector;
import com.google.android.apps.gmm.directions.commute.service.CommuteEventListener;
import com.google.android.apps.gmm.directions.commute.setup.service.CommuteSetupServiceInjector;
import com.google.android.apps.gmm.directions.transitsystem.module.TransitModule;
import com.google.android.apps.gmm.directions.transitsystem.module.TransitListenerModule;
import com.google.android.apps.gmm.locationsharing.reporting.ReportingServiceInjector;
import com.google.android.apps.gmm.locationsharing.reporting.ReportingComponent;
import com.google.android.apps.gmm.map.prefetch.PrefetcherServiceInjector;
import com.google.android.apps.gmm.navigation.service.base.NavigationServiceInjector;
import com.google.android.apps.gmm.offline.appindex.OfflineAppIndexingComponent;
import com.google.android.apps.gmm.offline.update.OfflineUpdateServiceInjector;
import com.google.android.apps.gmm.offline.update.ManualDownloadRescheduleInjector;
import com.google.android.apps.gmm.offline.update.OfflineServiceModule;
import com.google.android.apps.gmm.offline.update.OfflineUpdateTaskInjector;
import com.google.android.apps.gmm.offline.update.watchdog.WatchdogComponent;
import com.google.android.apps.gmm.offline.update.OfflineUpdateJobInjector;
import com.google.android.apps.gmm.offline.update.OfflineUpdateReceiverInjector;
import com.google.android.apps.gmm.passiveassist.model.PassiveAssistExpirationListener;
import com.google.android.apps.gmm.place.timeline.service.detection.DetectorInjector;
import com.google.android.apps.gmm.place.timeline.service.SaveVisitBadgeLocationSurveyServiceInjector;
import com.google.android.apps.gmm.reportaproblem.common.service.DismissNotificationServiceComponent;
import com.google.android.apps.gmm.shared.background.api.BackgroundServiceInjector;
import com.google.android.apps.gmm.shared.cache.glide.GlideCacheInjector;
import com.google.android.apps.gmm.shared.net.v2.impl.NetworkServiceInjector;
import com.google.android.apps.gmm.traffic.notification.service.AreaTrafficNotificationServiceInjector;
import com.google.android.apps.gmm.traffic.notification.service.CommuteNotificationProberServiceInjector;
import com.google.android.apps.gmm.traffic.notification.service.TrafficEventListener;
import com.google.android.apps.gmm.wearable.WearableServiceListener;

/**
 * Extends thirty interfaces. A method signature declared by several of them is met by a single
 * implementation. Adding a parent that declares the same method with an incompatible return type
 * stops this interface from compiling, so check new parents against the existing ones.
 */
public interface ServiceComponent extends CloudMessageServiceComponent, GunsServiceInjector, CloudMessageReceiverInjector, CommuteEventListener, CommuteSetupServiceInjector, TransitModule, TransitListenerModule, ReportingServiceInjector, ReportingComponent, PrefetcherServiceInjector, NavigationServiceInjector, OfflineAppIndexingComponent, OfflineUpdateServiceInjector, ManualDownloadRescheduleInjector, OfflineServiceModule, OfflineUpdateTaskInjector, WatchdogComponent, OfflineUpdateJobInjector, OfflineUpdateReceiverInjector, PassiveAssistExpirationListener, DetectorInjector, SaveVisitBadgeLocationSurveyServiceInjector, DismissNotificationServiceComponent, GlideCacheInjector, BackgroundServiceInjector, NetworkServiceInjector, AreaTrafficNotificationServiceInjector, CommuteNotificationProberServiceInjector, TrafficEventListener, WearableServiceListener {
}
