/*
 * Registers the known accounts for cloud messages under the current registration id.
 * updateRegistrations builds one Annotation request per account that is stale or forced and sends
 * it through GunsRegisterProvider. Each request's future stays in pendingRequests until
 * RegistrationResponseHandler records the id and time in preferences and takes it out.
 * registrationId, accounts and pendingRequests are public and are changed by
 * CloudMessageSubscriber and the task classes in this package. Nothing is sent until
 * registrationId is non-null. The static helpers build the registration payload and map screen dpi
 * to a density bucket.
 */
package com.google.android.apps.gmm.cloudmessage.guns;

import android.util.DisplayMetrics;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.flags.AppVersionInfo;
import com.google.android.apps.gmm.cloudmessage.notification.NotificationDependencies;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.channel.NotificationCategoryMap;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcCall;
import com.google.android.apps.gmm.shared.net.v2.rpc.GunsRegisterProvider;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.gmm.traffic.notification.api.TrafficNotifications;
import com.google.android.libraries.time.Clock;
import com.google.common.c.bb;
import com.google.common.c.dm;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.pagecache.proto.status.PageCategory;
import com.google.maps.gmm.proto2.LatLngPoint;
import com.google.maps.gmm.proto2.LatLngPointBuilder;
import com.google.maps.gmm.proto2.PointSet;
import com.google.maps.gmm.proto2.PointSetBuilder;
import com.google.au.proto.Annotation;
import com.google.au.proto.AnnotationBuilder;
import com.google.au.proto.BookingJustification;
import com.google.au.proto.LabeledText;
import com.google.au.proto.LabeledTextBuilder;
import dagger.Lazy;

import java.util.Iterator;
import java.util.TimeZone;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public class CloudMessageRegistrar {
    /**
     * Default refresh interval of 86,400,000 ms, used unless the server's notification parameters
     * set bit value 1 of their fieldsSet.
     */
    private static final long ONE_DAY_MILLIS = TimeUnit.DAYS.toMillis(1);
    /**
     * Id from the latest GunsId event seen by CloudMessageSubscriber; while it is null,
     * updateRegistrations sends nothing.
     */
    @f.a.a_2
    public String registrationId;
    /**
     * In-flight registration futures keyed by account; filled by updateRegistrations, cancelled
     * and cleared by CloudMessageSubscriber when the id changes and by RegistrationRefreshTask.
     */
    public final bb<AccountId, cc<BookingJustification>> pendingRequests = new dm<>(16);
    /**
     * Accounts checked by updateRegistrations; ActiveAccountsUpdateTask replaces the whole list on
     * the UI thread.
     */
    public en<AccountId> accounts = en.c();
    public final String clientId;
    private final String deviceLabel;
    /**
     * Never 0, since the constructor rejects 0.
     */
    private final int densityBucket;
    /**
     * Greater than 0, checked by the constructor.
     */
    private final float screenDensity;
    private final GunsRegisterProvider gunsRegisterProvider;
    public final ExecutorProvider executorProvider;
    public final Lazy<AccountManager2> accountManager;
    /**
     * Holds each account's last registered id and timestamp; read here and written by
     * RegistrationResponseHandler.
     */
    public final PreferenceStore preferences;
    private final NotificationDependencies notificationDependencies;
    /**
     * Supplies the time both for the freshness check here and for the timestamp
     * RegistrationResponseHandler stores.
     */
    public final Clock clock;
    private final ServerParameters serverParameters;

    /**
     * Sends a registration request for every account without a pending one whose stored registration
     * id differs from the current one or is older than the refresh interval; {@code force} skips the
     * freshness check.
     */
    public final void updateRegistrations(boolean force) {
        // Read once per call, so every request in this pass and its RegistrationResponseHandler
        // use the same id.
        String registrationId = this.registrationId;
        if (registrationId != null) {
            Iterator<AccountId> iterator = accounts.iterator();
            while (iterator.hasNext()) {
                AccountId accountId = iterator.next();
                PreferenceStore preferences = this.preferences;
                SettingKey registrationIdKey = SettingKey.gcmRegistrationIdForUser;
                // With the setting key disabled, the stored id is taken as null, which never
                // equals the current id, so the account is re-registered whenever it has no
                // pending request.
                String storedRegistrationId = registrationIdKey.isEnabled()
                        ? preferences.getString(PreferenceStore.keyFor(registrationIdKey, accountId), null) : null;
                SettingKey timestampKey = SettingKey.gcmLastRegistrationPerUserTimestamp;
                long lastRegistrationTime = timestampKey.isEnabled()
                        ? preferences.getLong(PreferenceStore.keyFor(timestampKey, accountId), Long.MIN_VALUE)
                        : Long.MIN_VALUE;
                long refreshInterval = ONE_DAY_MILLIS;
                // A server-given interval replaces the default only when bit value 1 of the
                // notification parameters' fieldsSet is set; it is re-read for each account.
                if ((serverParameters.getNotificationsParameters().fieldsSet & 1) != 0) {
                    refreshInterval = serverParameters.getNotificationsParameters().registrationIntervalMillis;
                }
                // Worked example: with a one-day interval and a last registration at 1,000,000 ms,
                // the account stays fresh until 87,400,000 ms. A missing timestamp of
                // Long.MIN_VALUE keeps the sum far below any current time, so that account counts
                // as stale.
                boolean upToDate = registrationId.equals(storedRegistrationId)
                        && clock.currentTimeMillis() < refreshInterval + lastRegistrationTime;
                // force skips the freshness test but not the pending test, so an account with a
                // request in flight gets no second one from this call.
                if ((force || !upToDate) && !pendingRequests.containsKey(accountId)) {
                    AnnotationBuilder requestBuilder = (AnnotationBuilder) (bl) Annotation.DEFAULT_INSTANCE.a(br.e, null);
                    String appVersion = AppVersionInfo.versionName;
                    requestBuilder.G();
                    Annotation request = (Annotation) requestBuilder.b_3;
                    // Each field written below also sets its own fieldsSet bit: appVersion 1,
                    // densityBucket 2, screenDensity 4, timeZoneId 8, deviceLabel 0x10,
                    // registration 0x20, notificationTypes 0x40, disabled 0x100.
                    request.fieldsSet |= 1;
                    request.appVersion = appVersion;
                    String deviceLabel = this.deviceLabel;
                    requestBuilder.G();
                    request = (Annotation) requestBuilder.b_3;
                    if (deviceLabel == null) {
                        throw new NullPointerException();
                    }
                    request.fieldsSet |= 0x10;
                    request.deviceLabel = deviceLabel;
                    int densityBucket = this.densityBucket;
                    requestBuilder.G();
                    request = (Annotation) requestBuilder.b_3;
                    if (densityBucket == 0) {
                        throw new NullPointerException();
                    }
                    request.fieldsSet |= 2;
                    // Sent one below the stored value, so a bucket of 3 goes out as 2; 0 is
                    // rejected just above.
                    request.densityBucket = densityBucket - 1;
                    float screenDensity = this.screenDensity;
                    requestBuilder.G();
                    request = (Annotation) requestBuilder.b_3;
                    request.fieldsSet |= 4;
                    request.screenDensity = screenDensity;
                    // The device's default zone is read for each request, so a zone change shows
                    // up in the next registration sent.
                    String timeZoneId = TimeZone.getDefault().getID();
                    requestBuilder.G();
                    request = (Annotation) requestBuilder.b_3;
                    if (timeZoneId == null) {
                        throw new NullPointerException();
                    }
                    request.fieldsSet |= 8;
                    request.timeZoneId = timeZoneId;
                    // Built from a non-null registrationId here, so it is never
                    // LabeledText.DEFAULT_INSTANCE.
                    LabeledText registration = buildLabeledText(registrationId, clientId);
                    requestBuilder.G();
                    request = (Annotation) requestBuilder.b_3;
                    if (registration == null) {
                        throw new NullPointerException();
                    }
                    request.registration = registration;
                    request.fieldsSet |= 0x20;
                    NotificationDependencies notificationDependencies = this.notificationDependencies;
                    PointSetBuilder typesBuilder = (PointSetBuilder) (bl) PointSet.DEFAULT_INSTANCE.a(br.e, null);
                    // Notification type ids sent with the registration, starting with every known category.
                    eh notificationTypeIds = en.g();
                    NotificationCategoryMap categoryMap = notificationDependencies.categoryMapProvider.get();
                    // The list begins with one fixed id and the keys of the category map's
                    // categoriesById, followed by the fixed ids appended below.
                    notificationTypeIds.a((en) ((eo) ((eo) en.g().b(Integer.valueOf(114233125)))
                            .a((gb) categoryMap.categoriesById.keySet())).a());
                    notificationTypeIds.b(71471187);
                    notificationTypeIds.b(130134837);
                    notificationTypeIds.b(113363779);
                    notificationTypeIds.b(85460594);
                    notificationTypeIds.b(98516671);
                    notificationTypeIds.b(105849280);
                    notificationTypeIds.b(105884846);
                    notificationTypeIds.b(112021289);
                    notificationTypeIds.b(138163699);
                    notificationTypeIds.b(128314788);
                    notificationTypeIds.b(166168806);
                    notificationTypeIds.b(185929514);
                    notificationTypeIds.b(150586414);
                    notificationTypeIds.b(195032513);
                    notificationTypeIds.b(158686443);
                    Lazy<TrafficNotifications> trafficNotifications = notificationDependencies.trafficNotifications;
                    // The traffic id is added only when the trafficNotifications dependency is
                    // present and reports enabled; a null dependency just leaves it out.
                    if (trafficNotifications != null && trafficNotifications.get().isEnabled()) {
                        notificationTypeIds.b(161539092);
                    }
                    notificationTypeIds.b(164059749);
                    notificationTypeIds.b(177079802);
                    notificationTypeIds.b(191700883);
                    // Each id in the finished list becomes one LatLngPoint entry, with its id
                    // field set, in the notificationTypes set, in list order.
                    Iterator typeIdIterator = ((en) notificationTypeIds.a()).iterator();
                    while (typeIdIterator.hasNext()) {
                        int typeId = (Integer) typeIdIterator.next();
                        LatLngPointBuilder entryBuilder = (LatLngPointBuilder) (bl) LatLngPoint.DEFAULT_INSTANCE.a(br.e, null);
                        entryBuilder.G();
                        LatLngPoint entry = (LatLngPoint) entryBuilder.b_3;
                        entry.fieldsSet |= 1;
                        entry.id = typeId;
                        typesBuilder.G();
                        PointSet types = (PointSet) typesBuilder.b_3;
                        if (!types.entries.a()) {
                            types.entries = bk.a(types.entries);
                        }
                        types.entries.add((LatLngPoint) (bk) entryBuilder.L());
                    }
                    PointSet notificationTypes = (PointSet) (bk) typesBuilder.L();
                    requestBuilder.G();
                    request = (Annotation) requestBuilder.b_3;
                    if (notificationTypes == null) {
                        throw new NullPointerException();
                    }
                    request.notificationTypes = notificationTypes;
                    request.fieldsSet |= 0x40;
                    requestBuilder.G();
                    request = (Annotation) requestBuilder.b_3;
                    // The registration is sent with disabled explicitly set to false.
                    request.fieldsSet |= 0x100;
                    request.disabled = false;
                    Annotation registrationRequest = (Annotation) (bk) requestBuilder.L();
                    cx<BookingJustification> future = new cx<>();
                    // The account is written into the provider's options just before
                    // client().send, so this request goes out for the current loop pass's account.
                    this.gunsRegisterProvider.options().account = accountId;
                    RpcCall rpcCall = this.gunsRegisterProvider.client()
                            .send(registrationRequest, new RegistrationResponseCallback(future), ThreadType.UI_THREAD);
                    RegistrationFutureCallback futureCallback = new RegistrationFutureCallback(future, rpcCall);
                    Executor executor = executorProvider.defaultExecutor();
                    // Attached on the default executor so that, if the future ends up cancelled,
                    // RegistrationFutureCallback cancels rpcCall as well.
                    future.a(new com.google.common.util.a.bl<>(future, futureCallback), executor);
                    // Stored only after the future is wired up; from then on the containsKey check
                    // above skips this account until the entry is removed or the map is cleared.
                    pendingRequests.put(accountId, future);
                    // Handles the result on the default executor: it records a successful
                    // registration and takes the future out of pendingRequests.
                    future.a(new RegistrationResponseHandler(this, future, accountId, registrationId),
                            executorProvider.defaultExecutor());
                }
            }
        }
    }

    /**
     * Checks the arguments in order. Null references and a zero densityBucket throw
     * NullPointerException. A screenDensity that is not above 0, NaN included, throws
     * IllegalArgumentException. Because the later checks sit inside the density branch, a bad
     * density is reported even when a later argument is null.
     */
    public CloudMessageRegistrar(String clientId, String deviceLabel, int densityBucket, float screenDensity, GunsRegisterProvider gunsRegisterProvider, ExecutorProvider executorProvider, Lazy<AccountManager2> accountManager, PreferenceStore preferenceStore, NotificationDependencies notificationDependencies, Clock clock, ServerParameters serverParameters) {
        if (clientId == null) {
            throw new NullPointerException();
        }
        this.clientId = clientId;
        if (deviceLabel == null) {
            throw new NullPointerException();
        }
        this.deviceLabel = deviceLabel;
        if (densityBucket == 0) {
            throw new NullPointerException();
        }
        this.densityBucket = densityBucket;
        if (screenDensity > 0.0f) {
            this.screenDensity = screenDensity;
            if (gunsRegisterProvider == null) {
                throw new NullPointerException();
            }
            this.gunsRegisterProvider = gunsRegisterProvider;
            if (executorProvider == null) {
                throw new NullPointerException();
            }
            this.executorProvider = executorProvider;
            if (accountManager == null) {
                throw new NullPointerException();
            }
            this.accountManager = accountManager;
            if (preferenceStore == null) {
                throw new NullPointerException();
            }
            this.preferences = preferenceStore;
            if (notificationDependencies == null) {
                throw new NullPointerException();
            }
            this.notificationDependencies = notificationDependencies;
            if (clock == null) {
                throw new NullPointerException();
            }
            this.clock = clock;
            if (serverParameters == null) {
                throw new NullPointerException();
            }
            this.serverParameters = serverParameters;
            return;
        }
        throw new IllegalArgumentException();
    }

    /**
     * Returns DEFAULT_INSTANCE for a null registrationId. Otherwise it returns a new LabeledText
     * with registrationId (bit value 1) and clientId (bit value 16) set, and it throws
     * NullPointerException if clientId is null.
     */
    public static LabeledText buildLabeledText(@f.a.a_2 String registrationId, String clientId) {
        if (registrationId != null) {
            LabeledTextBuilder labeledTextBuilder = (LabeledTextBuilder) (bl) LabeledText.DEFAULT_INSTANCE.a(br.e, null);
            labeledTextBuilder.G();
            LabeledText labeledText = (LabeledText) labeledTextBuilder.b_3;
            if (registrationId == null) {
                throw new NullPointerException();
            }
            labeledText.fieldsSet |= 1;
            labeledText.registrationId = registrationId;
            labeledTextBuilder.G();
            LabeledText labeledText2 = (LabeledText) labeledTextBuilder.b_3;
            if (clientId == null) {
                throw new NullPointerException();
            }
            labeledText2.fieldsSet |= 16;
            labeledText2.clientId = clientId;
            return (LabeledText) ((bk) labeledTextBuilder.L());
        }
        return LabeledText.DEFAULT_INSTANCE;
    }

    /** Maps the screen's dpi to its density bucket; 213 dpi is treated separately as TV density. */
    public static int getDensityBucket(DisplayMetrics displayMetrics) {
        int densityDpi = displayMetrics.densityDpi;
        // Checks from highest to lowest: 640 and up is XXXHIGH, 480 to 639 XXHIGH, 320 to 479
        // XHIGH, 240 to 319 HIGH, 160 to 239 MEDIUM, 120 to 159 LOW, below 120 OTHER; for example
        // 420 dpi gives XHIGH and 100 dpi gives OTHER.
        return densityDpi != 213 ? densityDpi < 640 ? densityDpi < 480 ? densityDpi < 320 ? densityDpi < 240 ? densityDpi < 160 ? densityDpi >= 120 ? PageCategory.DENSITY_LOW : PageCategory.DENSITY_OTHER : PageCategory.DENSITY_MEDIUM : PageCategory.DENSITY_HIGH : PageCategory.DENSITY_XHIGH : PageCategory.DENSITY_XXHIGH : PageCategory.DENSITY_XXXHIGH : PageCategory.DENSITY_TV;
    }
}
