/*
 * Builds one q value that records the app's current state: map layers, aliased HOME and WORK
 * places, travel and display settings, account count, contacts permission and postal-contact
 * count, location, notification settings and local guide group. createSnapshot reads each source
 * in turn and writes each result into a single t builder, which it creates fresh on every call,
 * then returns builder.L() cast to q. Every write follows the same steps: call builder.G(), cast
 * builder.b_3 to q, OR one distinct bit into e or f, and assign one field. The injected
 * dependencies are Lazy and are only resolved inside createSnapshot, so no state is shared between
 * calls beyond those injected objects.
 */
package com.google.android.apps.gmm.base.snapshot;

import android.app.Application;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.google.ag.br;
import com.google.android.apps.gmm.asyncstate.api.AsyncStateProvider;
import com.google.android.apps.gmm.directions.options.settings.TravelCapabilityReader;
import com.google.android.apps.gmm.layers.state.LayerType;
import com.google.android.apps.gmm.location.api.LocationManager;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.notification.api.NotificationRegistry;
import com.google.android.apps.gmm.notification.api.NotificationStatus;
import com.google.android.apps.gmm.notification.api.model.NotificationSetting;
import com.google.android.apps.gmm.notification.api.model.NotificationType;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesMarker;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesSource;
import com.google.android.apps.gmm.personalplaces.corpus.PersonalPlace;
import com.google.android.apps.gmm.personalplaces.model.PlaceCategory;
import com.google.android.apps.gmm.shared.content.ContentResolverWrapper;
import com.google.android.apps.gmm.shared.settings.SettingKey;
import com.google.android.apps.gmm.shared.settings.Settings;
import com.google.android.apps.gmm.shared.util.ExceptionReporter;
import com.google.android.apps.gmm.ugc.localguide.api.LocalGuideManager;
import com.google.common.logging.proto.q;
import com.google.common.logging.proto.r;
import com.google.common.logging.proto.t;
import com.google.common.logging.proto.u;
import com.google.common.logging.proto.y;
import com.google.common.logging.proto.z;
import com.google.common.util.a.bk;
import com.google.common.util.a.cc;
import com.google.maps.proto.AliasType;
import com.google.maps.proto.directions.options.TravelCapability;
import com.google.maps.routing2.DistanceUnit;
import dagger.Lazy;
import f.provide.Inject;

import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

/**
 * 提供当前应用状态的快照。
 */
public class StateSnapshotter {

    private static final com.google.common.h.c_2 logger =
            com.google.common.h.c_2.a("com/google/android/apps/gmm/base/k/r");

    private final Application application;
    private final Settings settings;
    private final NotificationStatus notificationStatus;
    /**
     * These Lazy handles are only resolved through get() inside createSnapshot, so constructing
     * this class does not construct the services behind them.
     */
    private final Lazy<PersonalPlacesSource> personalPlacesSource;
    private final Lazy<AccountManager2> accountManager;
    private final Lazy<LocationManager> locationManager;
    private final Lazy<NotificationRegistry> notificationRegistry;
    private final Lazy<AsyncStateProvider> asyncStateProvider;
    private final Lazy<LocalGuideManager> localGuideManager;

    @Inject
    public StateSnapshotter(
            Application application,
            Settings settings,
            NotificationStatus notificationStatus,
            Lazy<PersonalPlacesSource> personalPlacesSource,
            Lazy<PersonalPlacesMarker> personalPlacesMarker,
            Lazy<AccountManager2> accountManager,
            Lazy<LocationManager> locationManager,
            Lazy<NotificationRegistry> notificationRegistry,
            Lazy<AsyncStateProvider> asyncStateProvider,
            Lazy<LocalGuideManager> localGuideManager) {
        this.application = application;
        this.settings = settings;
        this.notificationStatus = notificationStatus;
        this.personalPlacesSource = personalPlacesSource;
        this.accountManager = accountManager;
        this.locationManager = locationManager;
        this.notificationRegistry = notificationRegistry;
        this.asyncStateProvider = asyncStateProvider;
        this.localGuideManager = localGuideManager;
    }

    /**
     * 创建当前状态的快照。
     *
     * @return 包含此应用当前状态的可序列化对象。
     */
    public final q createSnapshot() {

        int priority;

        // The stored string set is converted to LayerType values, and each of the five layer
        // fields below is set to layers.contains for one type. For example, if the set maps to
        // TRAFFIC alone, only u_3 becomes true; d, q, s and v are still written, as false.
        SettingKey layersKey = SettingKey.MAP_LAYERS;
        EnumSet<LayerType> layers =
                Settings.toEnumSet(
                        layersKey.isAvailable()
                                ? settings.getStringSet(layersKey.toString(), (Set) null)
                                : null,
                        LayerType.class);

        // Both flags start false and can only turn true. Several HOME places still give a single
        // true, and an alias that is neither HOME nor WORK changes neither flag.
        boolean hasLinkedHome = false;
        boolean hasLinkedWork = false;

        Iterator it = bk.a(personalPlacesSource.get().loadPlaces(PlaceCategory.ALIASED)).iterator();
        while (it.hasNext()) {
            PersonalPlace personalPlace = (PersonalPlace) it.next();
            if (personalPlace.aliasType.equals(AliasType.HOME)) {
                hasLinkedHome = true;
            } else if (personalPlace.aliasType.equals(AliasType.WORK)) {
                hasLinkedWork = true;
            }
        }

        // All later writes go into this one builder, which is obtained from q.a.a(br.e, null) on
        // each call.
        t builder = (t) q.a.a(br.e, null);

        // Bicycling shows the write pattern used throughout: bit 8 of e is ORed in, then the field
        // d is set. Each field has its own bit, so bit 8 of e and bit 8 of f are separate.
        builder.G();
        q quality = (q) builder.b_3;
        quality.e |= 8;
        quality.d = layers.contains(LayerType.BICYCLING);

        builder.G();
        q quality2 = (q) builder.b_3;
        quality2.e |= 4;
        quality2.q = layers.contains(LayerType.SATELLITE);

        builder.G();
        q quality3 = (q) builder.b_3;
        quality3.e |= 16;
        quality3.s = layers.contains(LayerType.TERRAIN);

        builder.G();
        q quality4 = (q) builder.b_3;
        quality4.e |= 32;
        quality4.u_3 = layers.contains(LayerType.TRAFFIC);

        builder.G();
        q quality5 = (q) builder.b_3;
        quality5.e |= 2;
        quality5.v = layers.contains(LayerType.TRANSIT);

        builder.G();
        q quality6 = (q) builder.b_3;
        quality6.e |= 64;
        quality6.k = hasLinkedHome;

        builder.G();
        q quality7 = (q) builder.b_3;
        quality7.e |= 128;
        quality7.x = hasLinkedWork;

        // If read returns null, the explicit check throws NullPointerException and the whole
        // snapshot fails. Otherwise the capability's number is stored in l, with bit 8192 of e
        // set.
        TravelCapability availableTravelCapabilities = TravelCapabilityReader.read(settings);

        builder.G();
        q quality8 = (q) builder.b_3;
        if (availableTravelCapabilities == null) {
            throw new NullPointerException();
        }
        quality8.e |= 8192;
        quality8.l = availableTravelCapabilities.number;

        // tiltDisabled is true only when the stored FADE_MODE string is exactly "always". An
        // unavailable key or a missing value falls back to "fade", which gives false.
        SettingKey tiltKey = SettingKey.FADE_MODE;
        String tiltPref =
                tiltKey.isAvailable() ? settings.getString(tiltKey.toString(), "fade") : "fade";
        boolean tiltDisabled = tiltPref.equals("always");

        builder.G();
        q quality9 = (q) builder.b_3;
        quality9.e |= 536870912;
        quality9.c = tiltDisabled;

        // Both booleans default to false when they are unset. BAD_TOAST_NOTICE sets bit 8 of f
        // rather than e, so it does not touch the bicycling bit.
        boolean shakeOffAllowed = settings.getBoolean(SettingKey.SHAKE_OFF_ALLOWED, false);

        builder.G();
        q quality10 = (q) builder.b_3;
        quality10.e |= 1024;
        quality10.r_3 = shakeOffAllowed;

        boolean badToastNotice = settings.getBoolean(SettingKey.BAD_TOAST_NOTICE, false);

        builder.G();
        q quality11 = (q) builder.b_3;
        quality11.f |= 8;
        quality11.t = badToastNotice;

        // The distance unit is written only when the key is available and the stored string
        // converts to a DistanceUnit. Otherwise neither bit 1 of e nor field i is set, unlike the
        // boolean fields above, which are always written.
        SettingKey distanceUnitKey = SettingKey.DISTANCE_UNIT;
        Enum distanceUnitValue;
        if (distanceUnitKey.isAvailable()) {
            String storedUnit =
                    distanceUnitKey.isAvailable()
                            ? settings.getString(distanceUnitKey.toString(), null)
                            : null;
            distanceUnitValue = Settings.toEnum(DistanceUnit.class, storedUnit, null);
        } else {
            distanceUnitValue = null;
        }
        DistanceUnit distanceUnit = (DistanceUnit) distanceUnitValue;
        if (distanceUnit != null) {

            builder.G();
            q quality12 = (q) builder.b_3;
            if (distanceUnit == null) {
                throw new NullPointerException();
            }
            quality12.e |= 1;
            quality12.i = distanceUnit.number;
        }

        // experiment stays 0 unless isDone() returns true. In that case it becomes w.b when the
        // flag is true and w.a when it is false. Field n stores experiment minus one; for example,
        // a value of 2 is stored as 1.
        cc<Boolean> skipBackgroundNotificationsFlag =
                asyncStateProvider.get().shouldSkipBackgroundNotifications();
        // 0 表示尚未得到结果
        int experiment = 0;
        if (skipBackgroundNotificationsFlag.isDone()) {
            boolean skipBackgroundNotifications =
                    bk.a(skipBackgroundNotificationsFlag).booleanValue();
            if (skipBackgroundNotifications) {
                experiment = com.google.common.logging.a.b.w.b;
            } else {
                experiment = com.google.common.logging.a.b.w.a;
            }
        }
        if (experiment != 0) {
            builder.G();
            q excellent = (q) builder.b_3;
            if (experiment == 0) {
                throw new NullPointerException();
            }
            excellent.f |= 16;
            int idc = experiment - 1;
            if (experiment == 0) {
                throw null;
            }
            excellent.n = idc;
        }

        // The count is the size of getAccounts(). Zero accounts still writes 0, with bit 268435456
        // of e set.
        int accountCount = accountManager.get().getAccounts().size();

        builder.G();
        q quality13 = (q) builder.b_3;
        quality13.e |= 268435456;
        quality13.b = accountCount;

        // hasPermission starts false. If the permission check throws a RuntimeException, the flag
        // stays false and the contacts query below is skipped. The exception goes to
        // ExceptionReporter instead of failing the snapshot.
        boolean hasPermission = false;
        try {
            hasPermission =
                    application.getPackageManager().checkPermission(
                            "android.permission.READ_CONTACTS",
                            application.getPackageName())
                            == PackageManager.PERMISSION_GRANTED;
            // A granted READ_CONTACTS permission maps to r.b and any other result maps to r.a. The
            // value is stored in h, with bit 262144 of e set.
            int permissionState;
            if (hasPermission) {
                permissionState = r.b;
            } else {
                permissionState = r.a;
            }
            builder.G();
            q quality14 = (q) builder.b_3;
            if (permissionState == 0) {
                throw new NullPointerException();
            }
            quality14.e |= 262144;
            if (permissionState == 0) {
                throw null;
            }
            quality14.h = permissionState;

        } catch (RuntimeException e) {
            ExceptionReporter.report(e);
        }

        // 仅在能够访问联系人列表的情况下，才执行查询并设置该值。
        if (hasPermission) {
            ContentResolverWrapper contentResolver =
                    new ContentResolverWrapper(
                            application.getContentResolver());
            // numContactsWithAddresses stays 0 if the query throws or returns a null cursor, and g
            // is still written in that case. A stored 0 can therefore mean either no postal
            // addresses or a failed query.
            int numContactsWithAddresses = 0;
            Cursor cursor = null;
            try {
                cursor =
                        contentResolver.query(
                                ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI,
                                null,
                                null,
                                null,
                                null);
            } catch (Exception e) {
                // 无法访问联系人列表，跳过联系人查询。
            }
            // The cursor is closed in finally, so it is released even if getCount throws.
            if (cursor != null) {
                try {
                    numContactsWithAddresses = cursor.getCount();
                } finally {
                    cursor.close();
                }
            }
            builder.G();
            q quality15 = (q) builder.b_3;
            quality15.e |= 33554432;
            quality15.g = numContactsWithAddresses;
        }

        // Location on maps to u.b and off maps to u.a, stored in m. isLocationOn is then called a
        // second time to fill the boolean j, so the two fields come from separate calls.
        if (locationManager.get().isLocationOn()) {
            priority = u.b;
        } else {
            priority = u.a;
        }
        builder.G();
        q quality23 = (q) builder.b_3;
        if (priority == 0) {
            throw new NullPointerException();
        }
        quality23.e |= 67108864;
        if (priority == 0) {
            throw null;
        }
        quality23.m = priority;

        boolean isLocationOn = locationManager.get().isLocationOn();

        builder.G();
        q quality16 = (q) builder.b_3;
        quality16.e |= 2048;
        quality16.j = isLocationOn;

        // A status of 0 writes nothing, so both o and bit 32 of f are left unset.
        int userStatus = notificationStatus.getStatus();
        if (userStatus != 0) {

            builder.G();
            q quality17 = (q) builder.b_3;
            if (userStatus == 0) {
                throw new NullPointerException();
            }
            quality17.f |= 32;
            if (userStatus == 0) {
                throw null;
            }
            quality17.o = userStatus;
        }

        // One y entry is appended to p for each registered NotificationType that has a non-null
        // setting. Entries follow the iteration order of the registry map's values().
        for (NotificationType rule
                : notificationRegistry.get().getNotificationTypes().values()) {
            NotificationSetting flag = rule.setting;
            if (flag == null) {
                continue;
            }

            // Each rule gets its own z builder. Its typeId goes into d, with bit 1 of b set.
            z builder2 =
                    (z) y.a.a(br.e, null);

            int typeId = rule.typeId;

            builder2.G();
            y builtRule = (y) builder2.b_3;
            builtRule.b |= 1;
            builtRule.d = typeId;

            // state is r.c when the key is unavailable or has never been stored in preferences,
            // which keeps an unset preference apart from an explicit false. Only a stored key
            // yields r.b for true or r.a for false, and flag.defaultValue is used as the fallback
            // in that read.
            int state;
            if (flag.settingKey.isAvailable()
                    && settings.preferences.contains(flag.settingKey.toString())) {

                if (settings.getBoolean(flag.settingKey, flag.defaultValue)) {
                    state = r.b;
                } else {
                    state = r.a;
                }
            } else {
                state = r.c;
            }

            builder2.G();
            y stateRule = (y) builder2.b_3;
            if (state == 0) {
                throw new NullPointerException();
            }
            stateRule.b |= 2;
            if (state == 0) {
                throw null;
            }
            stateRule.c = state;

            y parsedRule = (y) builder2.L();

            builder.G();
            q quality18 = (q) builder.b_3;
            if (parsedRule == null) {
                throw new NullPointerException();
            }
            // Before every append, p is replaced by com.google.ag.bk.a(p) whenever p.a() returns
            // false.
            if (!quality18.p.a()) {
                quality18.p =
                        com.google.ag.bk.a(quality18.p);
            }
            quality18.p.add(parsedRule);
        }

        // The local guide group is written to w_3 only when it is non-null. Bit 512 of f is set
        // after the assignment.
        com.google.common.logging.a.q userGroup = localGuideManager.get().getUserGroup();
        if (userGroup != null) {
            builder.G();
            q quality19 = (q) builder.b_3;
            if (userGroup == null) {
                throw new NullPointerException();
            }
            quality19.w_3 = userGroup;
            quality19.f |= 512;
        }

        // The builder is a local variable, so each call returns a separate snapshot and keeps
        // nothing from earlier calls.
        return (q) builder.L();
    }
}
