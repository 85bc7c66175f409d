/*
 * Runs one commute-notification exchange with a remote search service. Once the service is bound,
 * onServiceConnected starts a session with this object as its callback and sends a request
 * carrying the account name. onResponse then checks the reply with isValidGsaResponse and, if it
 * passes, builds a commute trigger from the commute data and sends it over the same session. Each
 * failure in onServiceConnected, each disconnect and each onResponse call ends in releaseSession,
 * which tears down the session, unbinds the notifier's active provider, cancels the pending
 * timeout and clears activeProvider. Status, results, errors and attempt end times are all
 * reported to the shared TrafficNotifier2.
 */
package com.google.android.apps.gmm.traffic.notification;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.ag.ay;
import com.google.ag.az;
import com.google.ag.bd;
import com.google.ag.bk;
import com.google.ag.bp;
import com.google.ag.bq;
import com.google.ag.br;
import com.google.ag.bv;
import com.google.ag.cf;
import com.google.ag.ci;
import com.google.ag.fv;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.traffic.notification.api.NotificationStatus;
import com.google.android.apps.gmm.util.logging.TimerMetric;
import com.google.android.apps.gmm.util.logging.ClearcutTimingEvent;
import com.google.android.apps.gsa.commute.CommuteTrigger;
import com.google.android.apps.gsa.commute.CommuteTriggerBuilder;
import com.google.android.apps.gsa.commute.CommuteType;
import com.google.android.apps.gsa.protos.ActionRequest;
import com.google.android.apps.gsa.protos.ActionRequestBuilder;
import com.google.android.apps.gsa.protos.ProtoFieldNumbers;
import com.google.android.apps.gsa.protos.ProtoRequest;
import com.google.android.apps.gsa.protos.ProtoRequestBuilder;
import com.google.android.apps.gsa.protos.RequestExtensions;
import com.google.android.apps.gsa.protos.RequestMessage;
import com.google.android.apps.gsa.remote.session.events.proto.ResponseEventType;
import com.google.android.apps.gsa.protos.SearchExtensions;
import com.google.android.apps.gsa.protos.StatusExtensions;
import com.google.android.apps.gsa.protos.StatusPayload;
import com.google.android.apps.gsa.protos.TextPayload;
import com.google.android.apps.gsa.protos.TextPayloadBuilder;

import java.util.concurrent.Future;

/**
 * Service connection that opens a remote search service session, queries it for the account and,
 * once the response is valid, sends the commute notification.
 */
final class DataProvider extends com.google.android.remotesearch.RemoteSearchServiceCallback implements ServiceConnection {
    /**
     * Set from the binder in onServiceConnected and set back to null by releaseSession, so it is
     * null before connection and after release.
     */
    @f.a.a_2
    private com.google.android.remotesearch.RemoteSearchService gsaService = null;
    private final TrafficNotifier2 trafficNotifier;
    private final com.google.android.apps.gmm.traffic.notification.api.CommuteNotificationData commute;
    /**
     * Holds the session started with this object as its callback; releaseSession nulls it, which
     * is why onResponse checks it both before building the trigger and again before sending.
     */
    @f.a.a_2
    private com.google.android.remotesearch.RemoteSearchServiceSession remoteSession;
    private final AccountId account;
    /**
     * releaseSession cancels this if it is neither cancelled nor done yet.
     */
    private final Future<?> timeoutFuture;
    /**
     * Clock reading that the send-time metric in onResponse measures from.
     */
    private final long startTimeMs;

    public DataProvider(TrafficNotifier2 trafficNotifierIn, com.google.android.apps.gmm.traffic.notification.api.CommuteNotificationData commute, AccountId accountId,
                        Future timeoutFuture, long startTimeMs) {
        this.trafficNotifier = trafficNotifierIn;
        this.commute = commute;
        this.account = accountId;
        this.timeoutFuture = timeoutFuture;
        this.startTimeMs = startTimeMs;
    }

    /**
     * Only a non-null account name leads to a session and a request; the reply arrives later
     * through onResponse, and this success path does not release the session itself.
     */
    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        try {
            String accountName = AccountId.getAccountName(this.account);
            // Without an account name nothing is sent: the status is logged and the session
            // released, but unlike the exception branches below, no result or attempt end is
            // recorded.
            if (accountName == null) {
                this.trafficNotifier.logStatus(commute.getType(), NotificationStatus.NO_ACCOUNT_NAME, false);
                releaseSession();
            } else {
                this.gsaService = this.trafficNotifier.serviceFactory.asInterface(iBinder);
                // Passing this as the callback routes the service's reply to onResponse; the
                // session is stored so onResponse can send on it and releaseSession can drop it.
                com.google.android.remotesearch.RemoteSearchServiceSession session = gsaService.startSession("GMM_COMMUTE_UPDATE_SESSION", this);
                this.remoteSession = session;
                // Builds the request: an event id taken from FIELD_NUMBER_302 and, under
                // requestExtension, a text payload whose label is the account name.
                ProtoRequestBuilder uevInternalEvent = (ProtoRequestBuilder) ProtoRequest.DEFAULT_INSTANCE.a(br.e, null);
                int eventType = ProtoFieldNumbers.FIELD_NUMBER_302;
                uevInternalEvent.G();
                ProtoRequest pendingEvent = (ProtoRequest) uevInternalEvent.b_3;
                pendingEvent.bitField0_ |= 1;
                pendingEvent.eventId_ = eventType - 1;
                bq commuteRequestExtension = RequestExtensions.requestExtension;
                TextPayloadBuilder accountExtension = (TextPayloadBuilder) TextPayload.DEFAULT_INSTANCE.a(br.e, null);
                accountExtension.G();
                TextPayload pendingPayload = (TextPayload) accountExtension.b_3;
                if (accountName == null) {
                    throw new NullPointerException();
                }
                pendingPayload.bitField0_ |= 1;
                pendingPayload.label_ = accountName;
                Object accountPayload = accountExtension.L();
                bq extension = bk.a(commuteRequestExtension);
                // The extension must target the same message type as the builder; a mismatch
                // throws IllegalArgumentException, which the generic catch below turns into the
                // OTHER_EXCEPTION path.
                if (extension.a != uevInternalEvent.a) {
                    throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                }
                uevInternalEvent.G();
                bd<bp> builder = uevInternalEvent.a();
                bp descriptor = extension.c;
                // An extension field of enum kind gets an Integer from the value's a(); a field of
                // any other kind gets the payload object unchanged.
                Object fieldValue = descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) accountPayload).a()) : accountPayload;
                builder.a(descriptor, fieldValue);
                ProtoRequest request = (ProtoRequest) uevInternalEvent.L();
                session.sendRequest(request.G());
            }
        } catch (SecurityException e) {
            // Each exception branch logs its own status, records the matching result, stamps the
            // attempt end with the current clock and releases the session; the branches differ
            // only in the status and result values.
            trafficNotifier.logStatus(commute.getType(), NotificationStatus.SECURITY_EXCEPTION_WHILE_QUERYING_GSA, false);
            this.trafficNotifier.recordResult(NotificationResult.SECURITY_EXCEPTION);
            TrafficNotifier2 notifier = this.trafficNotifier;
            notifier.recordAttemptEnd(notifier.clock.nowMillis(), account);
            releaseSession();
        } catch (RemoteException e) {
            trafficNotifier.logStatus(commute.getType(), NotificationStatus.REMOTE_EXCEPTION_WHILE_QUERYING_GSA, false);
            this.trafficNotifier.recordResult(NotificationResult.REMOTE_EXCEPTION);
            TrafficNotifier2 notifier = this.trafficNotifier;
            notifier.recordAttemptEnd(notifier.clock.nowMillis(), account);
            releaseSession();
        } catch (Exception e) {
            trafficNotifier.logStatus(commute.getType(), NotificationStatus.OTHER_EXCEPTION_WHILE_QUERYING_GSA, false);
            this.trafficNotifier.recordResult(NotificationResult.OTHER_EXCEPTION);
            TrafficNotifier2 notifier = this.trafficNotifier;
            notifier.recordAttemptEnd(notifier.clock.nowMillis(), account);
            releaseSession();
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        // Losing the connection releases the session the same way a finished exchange does, so a
        // later onResponse finds remoteSession null.
        Object lock = this.trafficNotifier.connectionLock;
        synchronized (lock) {
            releaseSession();
        }
    }

    /**
     * Sends the notification only when the reply is a valid status response and a session is still
     * open; whatever happens, the finally block releases the session, so one response ends the
     * exchange.
     */
    @Override
    public final void onResponse(byte[] response) {
        // Only a run that reaches the end skips recording the finished attempt.
        boolean completed = false;
        try {
            // isValidGsaResponse has already logged the specific reason; here only error 1 is
            // recorded, and the early return leaves completed false so the finally block still
            // records the attempt end.
            if (!this.isValidGsaResponse(response)) {
                this.trafficNotifier.recordError(1);
                return;
            }
            // A session already cleared by releaseSession, for example after a disconnect, also
            // returns early with completed false.
            if (this.remoteSession == null) {
                this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.NULL_REMOTE_SEARCH_SERVICE_SESSION_WHILE_PROCESSING_GSA_RESPONSE, false);
                return;
            }
            com.google.android.apps.gmm.traffic.notification.api.CommuteNotificationData commuteData = commute;
            // Fills a CommuteTrigger from the commute data: id, travel minutes, description,
            // timestamp and type always, title and subtitle only when non-null; a null id or
            // description throws NullPointerException, which ends in the generic catch.
            CommuteTriggerBuilder triggerBuilder = (CommuteTriggerBuilder) CommuteTrigger.DEFAULT_INSTANCE.a(br.e, null);
            if (commuteData != null) {
                String id = commuteData.getId();
                triggerBuilder.G();
                CommuteTrigger pendingTrigger = (CommuteTrigger) triggerBuilder.b_3;
                if (id == null) {
                    throw new NullPointerException();
                }
                // Each field sets its own presence bit in bitField0_: 1, 2, 0x10, 0x40 and 0x80
                // here, 4 for the title and 8 for the subtitle.
                pendingTrigger.bitField0_ |= 1;
                pendingTrigger.id_ = id;
                long travelMillis = commuteData.getTravelDuration().millis;
                triggerBuilder.G();
                pendingTrigger = (CommuteTrigger) triggerBuilder.b_3;
                pendingTrigger.bitField0_ |= 2;
                // Integer division truncates: 150000 ms becomes 2 minutes, and anything under
                // 60000 ms becomes 0.
                pendingTrigger.travelMinutes_ = (int) (travelMillis / 60000L);
                String description = commuteData.getDescription();
                triggerBuilder.G();
                pendingTrigger = (CommuteTrigger) triggerBuilder.b_3;
                if (description == null) {
                    throw new NullPointerException();
                }
                pendingTrigger.bitField0_ |= 0x10;
                pendingTrigger.description_ = description;
                long timestamp = commuteData.getTimestamp();
                triggerBuilder.G();
                pendingTrigger = (CommuteTrigger) triggerBuilder.b_3;
                pendingTrigger.bitField0_ |= 0x40;
                pendingTrigger.timestamp_ = timestamp;
                int commuteType;
                // Maps by enum position: ordinal 0 to PRIMARY, 1 to SECONDARY, and any other
                // ordinal, such as 2, to OTHER; type_ then stores that constant minus one.
                switch (commuteData.getType().ordinal()) {
                    case 0:
                        commuteType = CommuteType.PRIMARY;
                        break;
                    case 1:
                        commuteType = CommuteType.SECONDARY;
                        break;
                    default:
                        commuteType = CommuteType.OTHER;
                        break;
                }
                triggerBuilder.G();
                pendingTrigger = (CommuteTrigger) triggerBuilder.b_3;
                if (commuteType == 0) {
                    throw new NullPointerException();
                }
                pendingTrigger.bitField0_ |= 0x80;
                pendingTrigger.type_ = commuteType - 1;
                if (commuteData.getTitle() != null) {
                    String title = commuteData.getTitle();
                    if (title == null) {
                        throw new NullPointerException();
                    }
                    triggerBuilder.G();
                    pendingTrigger = (CommuteTrigger) triggerBuilder.b_3;
                    if (title == null) {
                        throw new NullPointerException();
                    }
                    pendingTrigger.bitField0_ |= 4;
                    pendingTrigger.title_ = title;
                }
                if (commuteData.getSubtitle() != null) {
                    String subtitle = commuteData.getSubtitle();
                    if (subtitle == null) {
                        throw new NullPointerException();
                    }
                    triggerBuilder.G();
                    pendingTrigger = (CommuteTrigger) triggerBuilder.b_3;
                    if (subtitle == null) {
                        throw new NullPointerException();
                    }
                    pendingTrigger.bitField0_ |= 8;
                    pendingTrigger.subtitle_ = subtitle;
                }
            }
            // The finished trigger's F() value becomes the token of an ActionRequest, which is
            // attached under SearchExtensions.extension to a request whose event id comes from
            // FIELD_NUMBER_301.
            com.google.ag.a_2 commuteTriggerResult = (CommuteTrigger) triggerBuilder.L();
            ProtoRequestBuilder smartspaceNotificationUEV = (ProtoRequestBuilder) ProtoRequest.DEFAULT_INSTANCE.a(br.e, null);
            int eventType = ProtoFieldNumbers.FIELD_NUMBER_301;
            smartspaceNotificationUEV.G();
            ProtoRequest pendingEvent = (ProtoRequest) smartspaceNotificationUEV.b_3;
            pendingEvent.bitField0_ |= 1;
            pendingEvent.eventId_ = eventType - 1;
            bq smartspaceNotificationUEVExtension = SearchExtensions.extension;
            ActionRequestBuilder uevInfo = (ActionRequestBuilder) ActionRequest.DEFAULT_INSTANCE.a(br.e, null);
            com.google.ag.q token = commuteTriggerResult.F();
            uevInfo.G();
            ActionRequest pendingInfo = (ActionRequest) uevInfo.b_3;
            pendingInfo.bitField0_ |= 1;
            pendingInfo.token_ = token;
            Object uevInfoFinalized = uevInfo.L();
            bq smartspaceNotificationUEVExtensionCasted = bk.a(smartspaceNotificationUEVExtension);
            // Same type check as in onServiceConnected; a mismatch reaches the generic catch below
            // and is recorded as error 4.
            if (smartspaceNotificationUEVExtensionCasted.a != smartspaceNotificationUEV.a) {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
            smartspaceNotificationUEV.G();
            bd<bp> fieldSet = smartspaceNotificationUEV.a();
            bp descriptor = smartspaceNotificationUEVExtensionCasted.c;
            Object fieldValue = descriptor.e.k == fv.ENUM ? Integer.valueOf(((bv) uevInfoFinalized).a()) : uevInfoFinalized;
            fieldSet.a(descriptor, fieldValue);
            com.google.ag.a_2 notificationRequest = (ProtoRequest) smartspaceNotificationUEV.L();
            // A commute equal to the tombstone value is still sent, but it is recorded as
            // TOMBSTONE_SENT and logged as TOMBSTONE_SUCCESSFUL instead of the regular
            // notification outcome.
            boolean isTombstone = commute.equals(com.google.android.apps.gmm.traffic.notification.api.CommuteNotificationData.tombstone());
            // Reading remoteSession into a local makes the null check and the send use the same
            // reference.
            com.google.android.remotesearch.RemoteSearchServiceSession session = remoteSession;
            if (session != null) {
                // Result and status are recorded before sendRequest, so if the send throws
                // RemoteException they stay recorded and the catch adds error 5 on top.
                trafficNotifier.recordResult(isTombstone ? NotificationResult.TOMBSTONE_SENT : NotificationResult.NOTIFICATION_SENT);
                this.trafficNotifier.logStatus(this.commute.getType(), isTombstone ? NotificationStatus.TOMBSTONE_SUCCESSFUL : NotificationStatus.SEND_SUCCESSFUL, false);
                session.sendRequest(notificationRequest.G());
                // Elapsed time runs from the construction-time start: a start of 1000 and a
                // current reading of 1450 gives 450 ms, and the timer is fed only when the metric
                // has one.
                long elapsedMs = trafficNotifier.clock.nowMillis() - startTimeMs;
                com.google.android.gms.clearcut.u timer = ((TimerMetric) trafficNotifier.metrics.get()
                        .getMetric(ClearcutTimingEvent.COMMUTE_NOTIFICATION_SEND_TIME)).timer;
                if (timer != null) {
                    timer.b(elapsedMs);
                }
            } else {
                this.trafficNotifier.logStatus(this.commute.getType(),
                        NotificationStatus.NULL_REMOTE_SEARCH_SERVICE_SESSION_WHILE_SENDING_NOTIFICATION,
                        false);
            }
            // The missing-session branch above also reaches this line, so it counts as completed
            // and records no attempt end.
            completed = true;
        } catch (RemoteException e) {
            this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.REMOTE_EXCEPTION_WHILE_SENDING_NOTIFICATION, false);
            this.trafficNotifier.recordError(5);
        } catch (SecurityException e) {
            this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.SECURITY_EXCEPTION_WHILE_SENDING_NOTIFICATION, false);
            this.trafficNotifier.recordError(6);
        } catch (Exception e) {
            this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.OTHER_EXCEPTION_WHILE_SENDING_NOTIFICATION, false);
            this.trafficNotifier.recordError(4);
        } finally {
            // Failed or early-returning runs stamp the attempt end here; releaseSession then runs
            // in every case, including after a successful send.
            if (!completed) {
                TrafficNotifier2 notifier = this.trafficNotifier;
                notifier.recordAttemptEnd(notifier.clock.nowMillis(), account);
            }
            this.releaseSession();
        }
    }

    /**
     * Returns true only when the bytes parse as a RequestMessage whose event is STATUS_EVENT and
     * whose status payload has bit 1 of errorCode set and success true; each rejection logs its
     * own status. An extension registered for a different message type throws
     * IllegalArgumentException, which is not caught here and reaches onResponse's generic catch.
     */
    private final boolean isValidGsaResponse(byte[] bytes) {
        try {
            // The status extension is registered before parsing so that the parse recognises it
            // and its payload can be read from message.D afterwards.
            ay extensionRegistryLite = ay.a();
            bq statusExtension = StatusExtensions.statusExtension;
            extensionRegistryLite.b.put(
                    new az(statusExtension.a, statusExtension.c.d),
                    statusExtension
            );
            RequestMessage message = bk.a(RequestMessage.DEFAULT_INSTANCE, bytes, extensionRegistryLite);
            int eventId = ResponseEventType.forNumber(message.eventId_);
            // An event id that maps to 0 is treated as DEFAULT_EVENT, and any event other than
            // STATUS_EVENT is rejected.
            if ((eventId == 0 ? ResponseEventType.DEFAULT_EVENT : eventId) != ResponseEventType.STATUS_EVENT) {
                trafficNotifier.logStatus(commute.getType(), NotificationStatus.GSA_RESPONSE_INVALID_EVENT_ID, false);
                return false;
            }
            bq checkedExtension = bk.a(StatusExtensions.statusExtension);
            if (checkedExtension.a == (bk) message.a(br.b, null)) {
                bd fieldSet = message.D;
                bp descriptor = checkedExtension.c;
                Object value = fieldSet.b.get(descriptor);
                if (value instanceof ci) {
                    value = ci.a();
                }
                // When bit 1 of errorCode is clear, the reply is reported as GSA_RESPONSE_MISSING,
                // with true as the last logStatus argument, unlike the exception statuses.
                if ((((StatusPayload) ((value != null) ? checkedExtension.a(value) : checkedExtension.b)).errorCode & 1) == 0) {
                    this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.GSA_RESPONSE_MISSING, true);
                    return false;
                } else {
                    // The extension is looked up a second time to read success from the same
                    // status payload.
                    checkedExtension = bk.a(StatusExtensions.statusExtension);
                    if (checkedExtension.a == (bk) message.a(br.b, null)) {
                        fieldSet = message.D;
                        descriptor = checkedExtension.c;
                        value = fieldSet.b.get(descriptor);
                        if (value instanceof ci) {
                            value = ci.a();
                        }
                        StatusPayload status = (StatusPayload) ((value != null) ? checkedExtension.a(value) : checkedExtension.b);
                        // A parsed status reply that reports no success is logged as
                        // GSA_RESPONSE_NOT_SMARTSPACE_ENABLED, also with true as the last
                        // argument.
                        if (!status.success) {
                            this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.GSA_RESPONSE_NOT_SMARTSPACE_ENABLED, true);
                            return false;
                        }
                        return true;
                    } else {
                        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
                    }
                }
            } else {
                throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
            }
        } catch (cf e) {
            // A cf thrown while reading the bytes becomes a false result with its own logged
            // status, so it never reaches the caller.
            this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.INVALID_PROTOCOL_BUFFER_EXCEPTION_WHILE_PROCESSING_GSA_RESPONSE, false);
            return false;
        }
    }

    /**
     * Works under sessionLock. If the notifier has an active provider, it ends the service
     * session, drops gsaService and remoteSession even when ending fails, and unbinds that
     * provider. It then cancels the timeout if still pending and always clears activeProvider, so
     * a repeated call skips the session and unbind steps and only rechecks the timeout.
     */
    public final void releaseSession() {
        Object lock = this.trafficNotifier.sessionLock;
        synchronized (lock) {
            try {
                DataProvider activeProvider = this.trafficNotifier.activeProvider;
                // The unbind targets the notifier's activeProvider, which is read from the
                // notifier rather than assumed to be this instance.
                if (activeProvider != null) {
                    try {
                        com.google.android.remotesearch.RemoteSearchService service = this.gsaService;
                        if (service != null) {
                            service.endSession();
                        }
                    } catch (RemoteException e) {
                        // Failures while ending the session are logged and recorded as errors 5, 6
                        // or 4, but they do not stop the unbind that follows.
                        this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.REMOTE_EXCEPTION_WHILE_ENDING_RSS_SESSION, false);
                        this.trafficNotifier.recordError(5);
                    } catch (SecurityException e) {
                        this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.SECURITY_EXCEPTION_WHILE_ENDING_RSS_SESSION, false);
                        this.trafficNotifier.recordError(6);
                    } catch (Exception e) {
                        this.trafficNotifier.logStatus(this.commute.getType(), NotificationStatus.OTHER_EXCEPTION_WHILE_ENDING_RSS_SESSION, false);
                        this.trafficNotifier.recordError(4);
                    } finally {
                        // Cleared in finally so that onResponse sees a null session even when
                        // endSession threw.
                        this.gsaService = null;
                        this.remoteSession = null;
                    }
                    this.trafficNotifier.context.unbindService(activeProvider);
                }
                // cancel(true) may interrupt a timeout task that is still running; a future that
                // is already done or cancelled is left alone.
                if (!this.timeoutFuture.isCancelled() && !this.timeoutFuture.isDone()) {
                    this.timeoutFuture.cancel(true);
                }
            } catch (Exception e) {
                // An exception from unbinding or cancelling is recorded as error 4 and ends the
                // method, while the finally block still clears activeProvider.
                this.trafficNotifier.recordError(4);
                return;
            } finally {
                this.trafficNotifier.activeProvider = null;
            }
        }
    }
}
