/*
 * Records one event for the host. run checks its arguments and the host's state, drops the event
 * when host.u.b() is false, tries once per host to start Tag Manager by reflection, and rejects
 * badly named in-app-purchase events. Eligible events from other origins go only to the registered
 * handler host.b. When host.u.a() holds, the event is instead validated and normalised by
 * host.o(), and bundle-array parameters are expanded into extra "_ep" bundles. Each resulting
 * bundle is serialized, offered to the local store and handed to the executor as an lt task with
 * freshly gathered metadata.
 */
package com.google.android.gms.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.text.TextUtils;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

final class ky implements Runnable
{
    private final String b;
    private final String a;
    private final long c;
    /**
     * Set to null in the constructor and passed to each lt task as its last argument.
     */
    private final String h;
    private final boolean e;
    private final boolean f;
    private final boolean g;
    private final Bundle d;
    private final kp i;

    /**
     * Arguments map to fields out of name order: origin goes to a, and eventName goes to b.
     */
    ky(kp host, String origin, String eventName, long timestamp, Bundle params, boolean sendToService, boolean recordEvent, boolean fromInAppPurchase, String sessionTag)
    {
        i = host;
        a = origin;
        b = eventName;
        c = timestamp;
        d = params;
        e = sendToService;
        f = recordEvent;
        g = fromInAppPurchase;
        h = null;
    }

    public final void run()
    {
        kp host = this.i;
        String origin = this.a;
        String eventName = b;
        long timestamp = this.c;
        Bundle params = this.d;
        boolean sendToService = this.e;
        boolean recordEvent = this.f;
        boolean fromInAppPurchase = this.g;
        String sessionTag = this.h;
        // Origin and event name must be non-empty and params non-null; these checks run before any
        // host state is touched.
        if(TextUtils.isEmpty(origin))
        {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if(TextUtils.isEmpty(eventName))
        {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        if(params == null)
        {
            throw new NullPointerException("null reference");
        }

        // host.bZ_ runs before the v_3 check; an uninitialized host throws before measurement is
        // even checked.
        host.bZ_();
        if(!host.v_3)
        {
            throw new IllegalStateException("Not initialized");
        }

        // With measurement disabled, the event is logged as not sent and run ends; nothing is
        // stored or posted.
        if(!host.u.b())
        {
            in logger = host.k().h;
            logger.d.a(logger.a, logger.b, logger.c, "Event not sent since app measurement is disabled", null, null, null);
        } else
        {
            if(!host.d)
            {
                // host.d is set before the attempt, so Tag Manager start-up is tried at most once
                // per host, even when the class is missing or initialize throws.
                host.d = true;
                try
                {
                    Class<?> tagManagerClass = Class.forName("com.google.android.gms.tagmanager.TagManagerService");
                    try
                    {
                        // initialize is invoked statically with a null receiver and the host's
                        // Context; any failure is logged through host.k().e and the event still
                        // proceeds.
                        tagManagerClass.getDeclaredMethod("initialize", Context.class).invoke(null, host.s());
                    }
                    catch(Exception exception)
                    {
                        in errorLogger = host.k().e;
                        errorLogger.d.a(errorLogger.a, errorLogger.b, errorLogger.c, "Failed to invoke Tag Manager's initialize() method", exception, null, null);
                    }
                }
                catch(ClassNotFoundException classnotfoundexception)
                {
                    in tagManagerLogger = host.k().g;
                    tagManagerLogger.d.a(tagManagerLogger.a, tagManagerLogger.b, tagManagerLogger.c, "Tag Manager is not found and thus will not be used", null, null, null);
                }
            }
            // Only in-app-purchase events not named "_iap" have their name checked here. The code
            // is 2 if the first mu.a check fails, 13 if the name fails the check against a_2.a, 2
            // if the 40-length check fails, and 0 otherwise.
            if(fromInAppPurchase && !"_iap".equals(eventName))
            {
                mu validator = host.u.s;
                if(validator == null)
                {
                    throw new IllegalStateException("Component not created");
                }

                int errorCode;
                if(validator.a("event", eventName))
                {
                    if(validator.a("event", com.google.android.gms.measurement.a_2.a, eventName))
                    {
                        if(!validator.a("event", 40, eventName))
                        {
                            errorCode = 2;
                        } else
                        {
                            errorCode = 0;
                        }
                    } else
                    {
                        errorCode = 13;
                    }
                } else
                {
                    errorCode = 2;
                }
                // A non-zero code is reported through mu with "_ev", the name passed through
                // mu.a(name, 40, true) and the original length, and then the event is dropped;
                // e.g. a 45-character name failing the length check gives code 2 and length 45.
                if(errorCode != 0)
                {
                    if(host.u.s == null)
                    {
                        throw new IllegalStateException("Component not created");
                    }
                    String truncatedName = mu.a(eventName, 40, true);
                    int nameLength;
                    if(eventName != null)
                    {
                        nameLength = eventName.length();
                    } else
                    {
                        nameLength = 0;
                    }
                    mu errorReporter = host.u.s;
                    if(errorReporter == null)
                    {
                        throw new IllegalStateException("Component not created");
                    }
                    errorReporter.a(errorCode, "_ev", truncatedName, nameLength);
                    return;
                }
            }
            // The session manager must be initialized; its bZ_ is called only after this check.
            lg sessionManager = host.u();
            if(!sessionManager.v_3)
            {
                throw new IllegalStateException("Not initialized");
            }

            sessionManager.bZ_();
            // currentScreen is the session manager's screen at run time; it is marked d = true
            // when params lack "_sc", which changes the shared lj object itself.
            lj currentScreen = sessionManager.a;
            if(currentScreen != null && !params.containsKey("_sc"))
            {
                currentScreen.d = true;
            }
            // The third argument is true only when both sendToService and fromInAppPurchase are
            // set.
            lg.a(currentScreen, params, !sendToService ? false : fromInAppPurchase);
            boolean fromAnalytics = "am".equals(origin);
            boolean reservedName = mu.g(eventName);

            // The handler path needs sendToService, a registered host.b, a name that mu.g does not
            // flag, and an origin other than "am". The event then goes only to host.b.a(); nothing
            // is stored locally or posted to the executor.
            if(sendToService && host.b != null && !reservedName && !fromAnalytics)
            {
                in logger = host.k().h;
                ij nameFormatter = host.p();
                if(eventName != null)
                {
                    jn formatterService = nameFormatter.u;
                    jn.a(formatterService.m);
                    formatterService.m.g();
                } else
                {
                    eventName = null;
                }
                ij paramsFormatter = host.p();
                String paramsText;
                if(params != null)
                {
                    jn formatterService = paramsFormatter.u;
                    jn.a(formatterService.m);
                    formatterService.m.g();
                    paramsText = params.toString();
                } else
                {
                    paramsText = null;
                }
                // The logged text is the raw event name and params.toString().
                logger.d.a(logger.a, logger.b, logger.c, "Passing event to registered event handler (FE)", eventName, paramsText, null);
                host.b.a();
            } else if(host.u.a())
            {
                // Reached only when host.u.a() holds; when it does not, the event ends here
                // without a log entry.
                int validationCode = host.o().b(eventName);

                // A non-zero code from host.o().b is reported the same way as the in-app check,
                // with "_ev", the processed name and its length; the event is then not logged.
                if(validationCode != 0)
                {
                    host.o();
                    String truncatedName = mu.a(eventName, 40, true);
                    int nameLength;
                    if(eventName != null)
                    {
                        nameLength = eventName.length();
                    } else
                    {
                        nameLength = 0;
                    }
                    mu errorReporter = host.u.s;
                    if(errorReporter == null)
                    {
                        throw new IllegalStateException("Component not created");
                    }
                    errorReporter.a(validationCode, "_ev", truncatedName, nameLength);
                } else
                {

                    // The same four keys are passed to every o().a call, for the main bundle and
                    // for each nested one.
                    List list = Collections.unmodifiableList(Arrays.asList(new String[] {
                        "_o", "_sn", "_sc", "_si"
                    }));

                    Bundle eventBundle = host.o().a(eventName, params, list, fromInAppPurchase, true);
                    lj screenFromParams;
                    // Screen data from the event bundle wins only when both "_sc" and "_si" are
                    // present, though "_sn" may still be missing and read as null. Otherwise
                    // currentScreen, possibly null, is used.
                    if(eventBundle == null || !eventBundle.containsKey("_sc") || !eventBundle.containsKey("_si"))
                    {
                        screenFromParams = null;
                    } else
                    {
                        String screenName = eventBundle.getString("_sn");
                        String screenClass = eventBundle.getString("_sc");
                        long screenId = Long.valueOf(eventBundle.getLong("_si"));
                        screenFromParams = new lj(screenName, screenClass, screenId);
                    }

                    lj screen = screenFromParams == null ? currentScreen : screenFromParams;

                    List bundles = new ArrayList<>();
                    bundles.add(eventBundle);
                    mu randomSource = host.o();
                    randomSource.bZ_();
                    // The SecureRandom is created lazily on the mu and reused; the one id drawn
                    // from it is shared by the main bundle and all of its nested bundles.
                    if(randomSource.a == null)
                    {
                        randomSource.a = new SecureRandom();
                    }
                    long eventId = randomSource.a.nextLong();

                    // Keys are sorted, so nested bundles are appended in key order; toArray
                    // allocates a new array if eventBundle holds more keys than params.
                    String[] keys = eventBundle.keySet().toArray(new String[params.size()]);
                    Arrays.sort(keys);

                    // Each bundle-array parameter is expanded into separate "_ep" events sharing the event id
                    int nestedCount = 0;
                    for(String key : keys)
                    {
                        Object value = eventBundle.get(key);
                        host.o();
                        Bundle[] nestedBundles = mu.a(value);
                        // A non-null result from mu.a marks the value as an array of bundles; the
                        // main bundle then keeps only its element count under the same key.
                        if(nestedBundles != null)
                        {
                            eventBundle.putInt(key, nestedBundles.length);
                            int length = nestedBundles.length;
                            for(int index = 0; index < length; index++)
                            {
                                Bundle nested = nestedBundles[index];
                                // Each element gets the chosen screen applied with flag true, is
                                // normalised as an "_ep" event, and is tagged with the parent
                                // name, the shared id, the key, the array length and its index.
                                // E.g. key "items" with 3 bundles gives "items" = 3 in the main
                                // bundle and three "_ep" bundles with "_gn" "items", "_ll" 3 and
                                // "_i" 0 to 2.
                                lg.a(screen, nested, true);
                                Bundle nestedEvent = host.o().a("_ep", nested, list, fromInAppPurchase, false);
                                nestedEvent.putString("_en", eventName);
                                nestedEvent.putLong("_eid", eventId);
                                nestedEvent.putString("_gn", key);
                                nestedEvent.putInt("_ll", length);
                                nestedEvent.putInt("_i", index);
                                bundles.add(nestedEvent);
                            }

                            nestedCount += length;
                        }
                    }
                    // nestedCount sums the lengths over all keys, e.g. 3 under one key and 2 under
                    // another give "_epc" 5; with no arrays, the main bundle gets neither "_eid"
                    // nor "_epc".
                    if(nestedCount != 0)
                    {
                        eventBundle.putLong("_eid", eventId);
                        eventBundle.putInt("_epc", nestedCount);
                    }
                    for(int index = 0; index < bundles.size(); index++)
                    {
                        Bundle current = (Bundle)bundles.get(index);
                        // Index 0 is the main bundle, named after the event; every later bundle is
                        // posted under "_ep". All of them get "_o" set to origin.
                        String name = index != 0 ? "_ep" : eventName;
                        current.putString("_o", origin);
                        if(recordEvent)
                        {
                            // With recordEvent set, the bundle is replaced by the result of o().a
                            // before it is logged and posted.
                            current = host.o().a(current);
                        }
                        in logger = host.k().h;
                        ij nameFormatter = host.p();
                        String nameText;
                        // The log line uses the event name for every bundle, nested ones included.
                        if(eventName != null)
                        {
                            jn formatterService = nameFormatter.u;
                            jn.a(formatterService.m);
                            formatterService.m.g();
                            nameText = eventName;
                        } else
                        {
                            nameText = null;
                        }
                        ij paramsFormatter = host.p();
                        String paramsText;
                        if(current != null)
                        {
                            jn formatterService = paramsFormatter.u;
                            jn.a(formatterService.m);
                            formatterService.m.g();
                            paramsText = current.toString();
                        } else
                        {
                            paramsText = null;
                        }

                        logger.d.a(logger.a, logger.b, logger.c, "Logging event (FE)", nameText, paramsText, null);
                        zzdaa eventParams = new zzdaa(current);
                        // All bundles of one run share the same origin and timestamp.
                        zzdad event = new zzdad(name, eventParams, origin, timestamp);
                        lk executor = host.v();
                        executor.bZ_();
                        if(!executor.v_3)
                        {
                            throw new IllegalStateException("Not initialized");
                        }

                        ih localStore = executor.r();
                        // The event is parcelled only to get its bytes for size checking and
                        // storage; the parcel is recycled right after marshall.
                        Parcel parcel = Parcel.obtain();
                        event.writeToParcel(parcel, 0);
                        byte[] data = parcel.marshall();
                        parcel.recycle();
                        boolean storedLocally;
                        // Above 131072 bytes the local store is skipped and storedLocally is
                        // false, while exactly 131072 bytes is still stored. Otherwise
                        // storedLocally is whatever localStore.a(0, data) returns.
                        if(data.length > 131072)
                        {
                            in errorLogger = localStore.k().e;
                            errorLogger.d.a(errorLogger.a, errorLogger.b, errorLogger.c,
                                    "Event is too long for local database. Sending event directly to service", null,
                                    null, null);
                            storedLocally = false;
                        } else
                        {
                            storedLocally = localStore.a(0, data);
                        }
                        ig metadataStore = executor.x();
                        // Metadata is rebuilt for every bundle; this slot gets executor.k().h(),
                        // where ku and kv pass null.
                        String sourceTag = executor.k().h();
                        metadataStore.bZ_();
                        boolean initialized = metadataStore.v_3;
                        if(!initialized)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        String appId = metadataStore.a;
                        if(!initialized)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        String appInstanceId = metadataStore.g;
                        if(!initialized)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        String appName = metadataStore.b;
                        if(!initialized)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        long firstOpenTime = metadataStore.c;
                        if(!initialized)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        String gmpAppId = metadataStore.d;
                        if(!initialized)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        metadataStore.bZ_();
                        // e is computed through mu.b only while it is 0 and is then reused by
                        // later bundles.
                        if(metadataStore.e == 0L)
                        {
                            mu validator = metadataStore.u.s;
                            if(validator == null)
                            {
                                throw new IllegalStateException("Component not created");
                            }
                            metadataStore.e = validator.b(metadataStore.s(), metadataStore.s().getPackageName());
                        }
                        long installTime = metadataStore.e;
                        boolean measurementEnabled = metadataStore.u.b();
                        boolean notOptedOut = !metadataStore.j().p;
                        String sessionId = metadataStore.d();
                        if(!metadataStore.v_3)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        jn metadataService = metadataStore.u;
                        iv sessionState = metadataService.l;
                        if(sessionState == null)
                        {
                            throw new IllegalStateException("Component not created");
                        }

                        Long storedTimeout = sessionState.h.a();
                        // Same rule as elsewhere: a stored 0 means use i, otherwise the smaller
                        // value; e.g. i 1800000 and stored 1200000 give 1200000.
                        long sessionTimeout = storedTimeout.longValue() == 0L ? metadataService.i : Math.min(metadataService.i, storedTimeout.longValue());
                        if(!metadataStore.v_3)
                        {
                            throw new IllegalStateException("Not initialized");
                        }
                        int versionCode = metadataStore.f;
                        Boolean adIdCollection = metadataStore.i().b("google_analytics_adid_collection_enabled");
                        boolean adIdCollectionEnabled = Boolean.valueOf(adIdCollection != null ? adIdCollection.booleanValue() : true);
                        zzczl metadata = new zzczl(appId, appInstanceId, appName, firstOpenTime, gmpAppId, 12525L, installTime, sourceTag, measurementEnabled, notOptedOut, sessionId, 0L, sessionTimeout, versionCode,
                                adIdCollectionEnabled);
                        // The lt task is handed to the executor whether or not local storage
                        // succeeded, with storedLocally, the event, the metadata and h.
                        executor.a(new lt(executor, storedLocally, event, metadata, sessionTag));
                        if(!fromAnalytics)
                        {
                            // Unless origin is "am", each listener in host.c has a() called once
                            // per bundle, so an event with 3 nested bundles calls each listener 4
                            // times.
                            for(com.google.android.gms.measurement.c_2 listener : host.c)
                            {
                                new Bundle(current);
                                listener.a();
                            }
                        }
                    }
                    lg finalSessionManager = host.u();
                    if(!finalSessionManager.v_3)
                    {
                        throw new IllegalStateException("Not initialized");
                    }

                    finalSessionManager.bZ_();
                    // The session manager is read again after all bundles are handed off;
                    // host.m().a(true) runs only when it has a screen and the event is "_ae".
                    if(finalSessionManager.a != null && "_ae".equals(eventName))
                    {
                        host.m().a(true);
                    }
                }
            }
        }
    }
}
