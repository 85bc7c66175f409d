/*
 * Turns a debug deep link into At-A-Place test actions. The constructor parses the intent's data
 * string into a Uri once, and handle() reads its query parameters in a fixed order: place ids,
 * event type, notification type, then reset scopes. Each failed check shows a long toast and
 * returns before anything else runs. Resets are applied to AtAPlaceApi on the calling thread. Only
 * after all of them succeed is a ResetTaskRunnable posted to the executor, which samples the place
 * and dispatches the event.
 */
package com.google.android.apps.gmm.ugc.intent;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.externalintent.ExternalIntentSource;
import com.google.android.apps.gmm.externalintent.IntentHandler;
import com.google.android.apps.gmm.externalintent.util.IntentUtils;
import com.google.android.apps.gmm.notification.channel.NotificationType;
import com.google.android.apps.gmm.ugc.ataplace.api.AtAPlaceApi;
import com.google.android.apps.gmm.ugc.ataplace.api.AtAPlaceEventType;
import com.google.au.proto.EntryIntentType;
import com.google.common.a.bf;
import com.google.common.a.bi;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.Executor;

public class AtAPlaceDebugIntentHandler extends IntentHandler {
    /**
     * Matches only scheme "http", the exact host shown and the path "/aap", so an https link or a
     * trailing slash does not match. Each comparison calls equals on the constant, so a null
     * scheme, host or path gives false instead of throwing.
     */
    public static bi<ExternalIntentSource> isAtAPlaceDebugLink = source -> "http".equals(source.getUri().getScheme())
            && "alerts.example".equals(source.getUri().getHost()) && "/aap".equals(source.getUri().getPath());
    private final Activity activity;
    public final AtAPlaceApi atAPlaceApi;
    private final Executor executor;
    private final Uri uri;

    public AtAPlaceDebugIntentHandler(Intent intent, @f.a.a_2 String str, BaseFragmentActivity baseFragmentActivity, AtAPlaceApi atAPlaceApi, Executor executor) {
        super(intent, str);
        this.activity = baseFragmentActivity;
        this.atAPlaceApi = atAPlaceApi;
        this.executor = executor;
        String dataString = IntentUtils.getDataString(intent);
        // When bf.a is true for the data string, the field becomes Uri.EMPTY rather than a parsed
        // value, so the field is never null.
        this.uri = bf.a(dataString) ? Uri.EMPTY : Uri.parse(dataString);
    }

    @Override
    public final void handle() {
        try {
            String queryParameter = this.uri.getQueryParameter("ftid");
            String queryParameter2 = this.uri.getQueryParameter("pid");
            // A link needs at least one of ftid and pid. Both values are passed on to
            // ResetTaskRunnable, so the one that is left out travels along as it is.
            if (bf.a(queryParameter) && bf.a(queryParameter2)) {
                Toast.makeText(this.activity, "Need one of: ftid, pid", 1).show();
                return;
            }
            AtAPlaceEventType atAPlaceEventType;
            String eventParameter = this.uri.getQueryParameter("event");
            // A missing event parameter defaults to DWELL. A given value is upper-cased with
            // Locale.ROOT before parsing, so "dwell" and "DWELL" are equivalent.
            if (bf.a(eventParameter)) {
                atAPlaceEventType = AtAPlaceEventType.DWELL;
            } else {
                atAPlaceEventType = AtAPlaceEventType.parse(eventParameter.toUpperCase(Locale.ROOT));
            }
            if (atAPlaceEventType == null) {
                Toast.makeText(this.activity, "Couldn't get event type", 1).show();
                return;
            }
            String typeParameter = this.uri.getQueryParameter("type");
            // Unlike event, type has no default. For example, "?pid=X" alone passes the id check,
            // defaults to DWELL, and then stops here with "Couldn't get notification type".
            NotificationType notificationType = typeParameter != null ? NotificationType.fromNameQuietly(typeParameter.toUpperCase(Locale.ROOT)) : null;
            if (notificationType == null) {
                Toast.makeText(this.activity, "Couldn't get notification type", 1).show();
                return;
            }
            Uri uri = this.uri;
            // A set, so repeated values such as "reset=opt_out&reset=OPT_OUT" act only once. "all"
            // in any case adds every ResetScope. Any other unknown name makes Enum.valueOf throw
            // IllegalArgumentException, which the catch below turns into a toast.
            Set<ResetScope> hashSet = new HashSet<>();
            for (String str : uri.getQueryParameters("reset")) {
                if ("ALL".equals(str.toUpperCase(Locale.ROOT))) {
                    Collections.addAll(hashSet, ResetScope.values());
                } else {
                    hashSet.add(ResetScope.fromString(str.toUpperCase(Locale.ROOT)));
                }
            }
            // HashSet gives no defined order, so the reset calls may run in any order. No event is
            // dispatched unless every reset in the set is handled.
            Iterator<ResetScope> it = hashSet.iterator();
            while (it.hasNext()) {
                boolean handled;
                // The cases follow ResetScope's declaration order: 0 is BACKOFF_FEATURE (dismiss),
                // 1 is BACKOFF (cancel) and 2 is OPT_OUT (reset the opt-out shown count).
                // Reordering the enum changes which call each scope makes.
                switch (it.next().ordinal()) {
                    case 0:
                        this.atAPlaceApi.dismissNotification(notificationType);
                        handled = true;
                        break;
                    case 1:
                        this.atAPlaceApi.cancelNotification(notificationType);
                        handled = true;
                        break;
                    case 2:
                        this.atAPlaceApi.resetOptOutShownCount(notificationType);
                        handled = true;
                        break;
                    default:
                        handled = false;
                        break;
                }
                if (!handled) {
                    Toast.makeText(this.activity, "Couldn't reset", 1).show();
                    return;
                }
            }
            // The place sampling and event dispatch run on the executor, not on the thread that
            // handled the link.
            this.executor.execute(new ResetTaskRunnable(this, queryParameter, queryParameter2, atAPlaceEventType, notificationType));
        } catch (IllegalArgumentException e) {
            String message = String.valueOf("Exception: ");
            // String.valueOf turns a null message into "null", so the toast then reads "Exception:
            // null".
            String valueOf = String.valueOf(e.getMessage());
            if (valueOf.length() != 0) {
                message = message.concat(valueOf);
            } else {
                message = new String(message);
            }
            Toast.makeText(this.activity, message, 1).show();
        }
    }

    @Override
    public final EntryIntentType getVeType() {
        return EntryIntentType.EIT_AT_A_PLACE_DEBUG;
    }

    @Override
    public final boolean isReady() {
        return false;
    }
}
