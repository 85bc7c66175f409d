/*
 * Turns each InteractionEvent into two SessionRecord messages and passes both to
 * ClearcutLogger.logEvent, person-level first and then field-level. App, version, position and
 * experiment values come from the InteractionLogEntry fixed at construction. The person-level
 * record describes targets by mode, display name and target type. The field-level record describes
 * them by address, source type and a header value chosen from the entry's name-mode options. Both
 * halves build the timing metrics, connection state, event-type code, contact details and flags
 * the same way, so a change to one usually needs the same change in the other. Builder-backed
 * messages are started from DEFAULT_INSTANCE, and every field write is preceded by a G() call and
 * made on the object read back through b_3.
 */
package com.google.android.libraries.social.autocomplete;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.am.devicetype.context.DeviceContext;
import com.google.android.libraries.social.affinity.NameMode;
import com.google.android.libraries.social.affinity.ShareFlag;
import com.google.android.libraries.social.logging.clearcut.ClearcutLogger;
import app.people.ConnectionState;
import app.people.ConnectionStateBuilder;
import app.people.EventTypeCode;
import app.people.Provenance;
import app.people.RequestMetrics;
import app.people.RequestMetricsBuilder;
import app.people.ServiceInfo;
import app.people.ServiceInfoBuilder;
import app.people.TargetTypeCode;
import app.people.session.ClientInfo;
import app.session.model.ItemDetail;
import app.people.session.ItemEntry;
import app.session.model.ItemGroup;
import app.people.session.ItemHeader;
import app.session.model.ItemPayload;
import app.session.model.ItemRecord;
import app.session.model.SessionRecord;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ClearcutEventLogger implements EventLogger {
    private final ClearcutLogger clearcutLogger;
    /**
     * Read on every log call and never replaced, so all events from one logger share the same app,
     * version and experiment settings.
     */
    private final InteractionLogEntry logContext;

    /**
     * Both collaborators are required. A null for either fails here with a NullPointerException
     * naming the parameter, rather than later inside log.
     */
    public ClearcutEventLogger(ClearcutLogger clearcutLogger, InteractionLogEntry logContext) {
        if (clearcutLogger == null) {
            throw new NullPointerException(String.valueOf("clearcutLogger is a required parameter"));
        } else if (logContext == null) {
            throw new NullPointerException(String.valueOf("logContext is a required parameter"));
        } else {
            this.logContext = logContext;
            this.clearcutLogger = clearcutLogger;
        }
    }

    @Override
    public final void log(InteractionEvent event) {
        // Person-level event
        InteractionLogEntry personContext = this.logContext;
        if (event == null) {
            throw new NullPointerException(String.valueOf("event is a required parameter"));
        }
        if (personContext == null) {
            throw new NullPointerException(String.valueOf("context is a required parameter"));
        }
        // The timing message records the event's start and end times, plus the parent id when
        // there is one.
        RequestMetricsBuilder personMetricsBuilder =
                (RequestMetricsBuilder) (bl) RequestMetrics.DEFAULT_INSTANCE.a(br.e, null);
        // The start time is written to endMillis with bit 2 of level. The end time goes to
        // elapsedMillis with bit 4.
        long personStartTime = event.getStartTime();
        personMetricsBuilder.G();
        RequestMetrics personMetrics = (RequestMetrics) personMetricsBuilder.b_3;
        personMetrics.level |= 2;
        personMetrics.endMillis = personStartTime;
        long personEndTime = event.getEndTime();
        personMetricsBuilder.G();
        personMetrics = (RequestMetrics) personMetricsBuilder.b_3;
        personMetrics.level |= 4;
        personMetrics.elapsedMillis = personEndTime;
        // Only a non-null parent id is written, to startMillis with bit 1. When there is none, bit
        // 1 stays clear and the field stays unset.
        if (event.getParentId() != null) {
            long parentId = event.getParentId();
            personMetricsBuilder.G();
            personMetrics = (RequestMetrics) personMetricsBuilder.b_3;
            personMetrics.level |= 1;
            personMetrics.startMillis = parentId;
        }
        ItemRecord personRecord = new ItemRecord();
        // The event count is stored as the record code. A count of zero also selects which context
        // positions are logged further down.
        personRecord.code = event.getCount();
        personRecord.group = (RequestMetrics) (bk) personMetricsBuilder.L();
        ItemEntry personEntry = new ItemEntry();
        personEntry.record = personRecord;
        ConnectionStateBuilder personStateBuilder =
                (ConnectionStateBuilder) (bl) ConnectionState.DEFAULT_INSTANCE.a(br.e, null);
        // Presence of a contact id decides both the enabled flag and whether the two time fields
        // are filled.
        boolean personHasContactId = event.getContactId() != null;
        ConnectionState personState;
        if (personHasContactId) {
            // Treats the contact id as milliseconds. startTime gets it in microseconds, and
            // endTime gets the microseconds elapsed since then. For example, a contact id of 1000
            // ms and a current time of 1500 ms give startTime 1,000,000 and endTime 500,000.
            long contactMicros = TimeUnit.MILLISECONDS.toMicros(event.getContactId());
            personStateBuilder.G();
            personState = (ConnectionState) personStateBuilder.b_3;
            personState.presenceBits |= 4;
            personState.startTime = contactMicros;
            long nowMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
            long stateStart = ((ConnectionState) personStateBuilder.b_3).startTime;
            personStateBuilder.G();
            personState = (ConnectionState) personStateBuilder.b_3;
            personState.presenceBits |= 2;
            personState.endTime = nowMicros - stateStart;
        }
        // The enabled bit (1) and the active bit (8) are written whether or not a contact id
        // exists, so both are always present in the state.
        personStateBuilder.G();
        personState = (ConnectionState) personStateBuilder.b_3;
        personState.presenceBits |= 1;
        personState.enabled = personHasContactId;
        boolean personSuccess = event.isSuccess();
        personStateBuilder.G();
        personState = (ConnectionState) personStateBuilder.b_3;
        personState.presenceBits |= 8;
        personState.active = personSuccess;
        personEntry.state = (ConnectionState) (bk) personStateBuilder.L();
        // Copied only when non-null, because assigning the boxed value would otherwise throw on
        // unboxing.
        if (event.getResultIndex() != null) {
            personEntry.resultIndex = event.getResultIndex();
        }

        SessionRecord personSession = new SessionRecord();
        int personTypeCode;
        // Maps by enum ordinal, so reordering the InteractionType constants silently changes the
        // logged codes. Ordinal 0 and any ordinal above 6 fall to OTHER.
        switch (event.getType().ordinal()) {
            case 1:
                personTypeCode = EventTypeCode.ORDINAL_1;
                break;
            case 2:
                personTypeCode = EventTypeCode.ORDINAL_2;
                break;
            case 3:
                personTypeCode = EventTypeCode.ORDINAL_3;
                break;
            case 4:
                personTypeCode = EventTypeCode.ORDINAL_4;
                break;
            case 5:
                personTypeCode = EventTypeCode.ORDINAL_5;
                break;
            case 6:
                personTypeCode = EventTypeCode.ORDINAL_6;
                break;
            default:
                personTypeCode = EventTypeCode.OTHER;
                break;
        }
        personSession.kind = personTypeCode;
        personSession.detail = personEntry;
        // One ItemGroup per target, in list order. An empty list produces an empty items array.
        List personTargets = event.getTargets();
        personSession.items = new ItemGroup[personTargets.size()];
        int personIndex = 0;
        for (InteractionTarget target : (List<InteractionTarget>) personTargets) {
            ItemGroup group = new ItemGroup();
            ItemHeader header = new ItemHeader();
            header.value = target.getMode();
            ItemPayload payload = new ItemPayload();
            payload.header = header;
            group.info = new ItemDetail();
            group.name = target.getDisplayName();
            group.info.description = target.getNotificationTarget();
            group.info.amount = target.getNumericId();
            group.info.kind = toTargetTypeCode(target.getTargetType());
            // Contact details are added only for SUBMIT, PROCEED and SAVE_DRAFT events. Other
            // types log targets without email, profile or phone.
            if ((event.getType() == InteractionType.SUBMIT) || (event.getType() == InteractionType.PROCEED) || (event.getType() == InteractionType.SAVE_DRAFT)) {
                group.info.title = target.getEmailAddress();
                group.info.subtitle = target.getProfileId();
                group.info.description = target.getNotificationTarget();
                ServiceInfoBuilder serviceBuilder =
                        (ServiceInfoBuilder) (bl) ServiceInfo.DEFAULT_INSTANCE.a(br.e, null);
                String phoneNumber = target.getPhoneNumber();
                serviceBuilder.G();
                ServiceInfo service = (ServiceInfo) serviceBuilder.b_3;
                // A target without a phone number throws here for these three event types. That
                // stops log before either record reaches the logger.
                if (phoneNumber == null) {
                    throw new NullPointerException();
                }
                service.kind |= 1;
                service.label = phoneNumber;
                payload.pricing = (ServiceInfo) (bk) serviceBuilder.L();
            }

            // Each disabled ShareFlag is converted to a Provenance by its number, in the set's
            // iteration order. The array is sized to the set, so an empty set gives an empty
            // array.
            Set disabledFlags = target.getDisabledFlags();
            Provenance[] provenances = new Provenance[disabledFlags.size()];
            Iterator iterator = disabledFlags.iterator();
            int flagIndex = 0;
            while (iterator.hasNext()) {
                provenances[flagIndex] = Provenance.forNumber(((ShareFlag) iterator.next()).number);
                flagIndex++;
            }

            payload.flags = provenances;
            group.extra = payload;
            personSession.items[personIndex] = group;
            personIndex++;
        }

        DeviceContext personDevice = new DeviceContext();
        personDevice.application = personContext.getPosition();
        personDevice.device = 2;
        personDevice.platform = 2;
        ClientInfo personClient = new ClientInfo();
        // A count of zero logs the context's getVisibleCount. Any other count logs getFourthRank.
        personClient.position = event.getCount() == 0 ? personContext.getVisibleCount() : personContext.getFourthRank();
        personClient.version = personContext.getSource().getVersion();
        personContext.getSource();
        personClient.clientId = 214298162L;
        personClient.deviceContext = personDevice;
        // The experiment ids are copied into a fresh array, so the record does not share the array
        // returned by toArray.
        String[] personTags = personContext.getSurface().experimentIds.toArray();
        personClient.tags = Arrays.copyOf(personTags, personTags.length);
        personSession.summary = personClient;
        // Sends the person-level record. The field-level record below is logged only if nothing
        // throws before it.
        this.clearcutLogger.logEvent(personSession);

        // Field-level event
        InteractionLogEntry fieldContext = this.logContext;
        if (event == null) {
            throw new NullPointerException(String.valueOf("event is a required parameter"));
        }
        if (fieldContext == null) {
            throw new NullPointerException(String.valueOf("context is a required parameter"));
        }
        RequestMetricsBuilder fieldMetricsBuilder =
                (RequestMetricsBuilder) (bl) RequestMetrics.DEFAULT_INSTANCE.a(br.e, null);
        long fieldStartTime = event.getStartTime();
        fieldMetricsBuilder.G();
        RequestMetrics fieldMetrics = (RequestMetrics) fieldMetricsBuilder.b_3;
        fieldMetrics.level |= 2;
        fieldMetrics.endMillis = fieldStartTime;
        long fieldEndTime = event.getEndTime();
        fieldMetricsBuilder.G();
        fieldMetrics = (RequestMetrics) fieldMetricsBuilder.b_3;
        fieldMetrics.level |= 4;
        fieldMetrics.elapsedMillis = fieldEndTime;
        if (event.getParentId() != null) {
            long parentId = event.getParentId();
            fieldMetricsBuilder.G();
            fieldMetrics = (RequestMetrics) fieldMetricsBuilder.b_3;
            fieldMetrics.level |= 1;
            fieldMetrics.startMillis = parentId;
        }

        ItemRecord fieldRecord = new ItemRecord();
        fieldRecord.code = event.getCount();
        fieldRecord.group = (RequestMetrics) (bk) fieldMetricsBuilder.L();
        ItemEntry fieldEntry = new ItemEntry();
        fieldEntry.record = fieldRecord;
        ConnectionStateBuilder fieldStateBuilder =
                (ConnectionStateBuilder) (bl) ConnectionState.DEFAULT_INSTANCE.a(br.e, null);
        boolean fieldHasContactId = event.getContactId() != null;
        ConnectionState fieldState;
        // Same contact-time arithmetic as the person-level state: microseconds since the contact
        // id, measured against the current clock.
        if (fieldHasContactId) {
            long contactMicros = TimeUnit.MILLISECONDS.toMicros(event.getContactId());
            fieldStateBuilder.G();
            fieldState = (ConnectionState) fieldStateBuilder.b_3;
            fieldState.presenceBits |= 4;
            fieldState.startTime = contactMicros;
            long nowMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
            long stateStart = ((ConnectionState) fieldStateBuilder.b_3).startTime;
            fieldStateBuilder.G();
            fieldState = (ConnectionState) fieldStateBuilder.b_3;
            fieldState.presenceBits |= 2;
            fieldState.endTime = nowMicros - stateStart;
        }
        fieldStateBuilder.G();
        fieldState = (ConnectionState) fieldStateBuilder.b_3;
        fieldState.presenceBits |= 1;
        fieldState.enabled = fieldHasContactId;
        boolean fieldSuccess = event.isSuccess();
        fieldStateBuilder.G();
        fieldState = (ConnectionState) fieldStateBuilder.b_3;
        fieldState.presenceBits |= 8;
        fieldState.active = fieldSuccess;
        fieldEntry.state = (ConnectionState) (bk) fieldStateBuilder.L();
        if (event.getResultIndex() != null) {
            fieldEntry.resultIndex = event.getResultIndex();
        }

        SessionRecord fieldSession = new SessionRecord();
        int fieldTypeCode;
        // Same ordinal mapping as above. Any change to InteractionType order affects both records.
        switch (event.getType().ordinal()) {
            case 1:
                fieldTypeCode = EventTypeCode.ORDINAL_1;
                break;
            case 2:
                fieldTypeCode = EventTypeCode.ORDINAL_2;
                break;
            case 3:
                fieldTypeCode = EventTypeCode.ORDINAL_3;
                break;
            case 4:
                fieldTypeCode = EventTypeCode.ORDINAL_4;
                break;
            case 5:
                fieldTypeCode = EventTypeCode.ORDINAL_5;
                break;
            case 6:
                fieldTypeCode = EventTypeCode.ORDINAL_6;
                break;
            default:
                fieldTypeCode = EventTypeCode.OTHER;
                break;
        }

        fieldSession.kind = fieldTypeCode;
        fieldSession.detail = fieldEntry;
        List fieldTargets = event.getTargets();
        fieldSession.items = new ItemGroup[fieldTargets.size()];
        int fieldIndex = 0;
        for (InteractionTarget target : (List<InteractionTarget>) fieldTargets) {
            ItemGroup group = new ItemGroup();
            ItemHeader header = new ItemHeader();
            boolean flattened;
            // The event count picks the name-mode option: zero reads getFirstOrigin, and anything
            // else reads getSecondOrigin.
            if (event.getCount() == 0) {
                flattened = fieldContext.getFirstOrigin() == NameMode.FIELD_FLATTENED;
            } else {
                flattened = fieldContext.getSecondOrigin() == NameMode.FIELD_FLATTENED;
            }

            // A FIELD_FLATTENED option logs the target's mode, and any other value logs its
            // priority. For example, a count of 3 with getSecondOrigin() == FIELD_FLATTENED uses
            // getMode().
            if (flattened) {
                header.value = target.getMode();
            } else {
                header.value = target.getPriority();
            }

            ItemPayload payload = new ItemPayload();
            payload.header = header;
            group.info = new ItemDetail();
            // Unlike the person-level record, the group name is the target's address and its kind
            // comes from the source type, not the target type.
            group.name = target.getAddress();
            group.info.kind = toTargetTypeCode(target.getSourceType());
            if ((event.getType() == InteractionType.SUBMIT) || (event.getType() == InteractionType.PROCEED) || (event.getType() == InteractionType.SAVE_DRAFT)) {
                group.info.title = target.getEmailAddress();
                group.info.subtitle = target.getProfileId();
                group.info.description = target.getNotificationTarget();
                ServiceInfoBuilder serviceBuilder =
                        (ServiceInfoBuilder) (bl) ServiceInfo.DEFAULT_INSTANCE.a(br.e, null);
                String phoneNumber = target.getPhoneNumber();
                serviceBuilder.G();
                ServiceInfo service = (ServiceInfo) serviceBuilder.b_3;
                // A missing phone number throws here after the person-level record has already
                // been logged.
                if (phoneNumber == null) {
                    throw new NullPointerException();
                }

                service.kind |= 1;
                service.label = phoneNumber;
                payload.pricing = (ServiceInfo) (bk) serviceBuilder.L();
            }

            Set disabledFlags = target.getDisabledFlags();
            Provenance[] provenances = new Provenance[disabledFlags.size()];
            Iterator iterator = disabledFlags.iterator();
            int flagIndex = 0;
            while (iterator.hasNext()) {
                provenances[flagIndex] = Provenance.forNumber(((ShareFlag) iterator.next()).number);
                flagIndex++;
            }

            payload.flags = provenances;
            group.extra = payload;
            fieldSession.items[fieldIndex] = group;
            fieldIndex++;
        }

        DeviceContext fieldDevice = new DeviceContext();
        fieldDevice.application = fieldContext.getPosition();
        fieldDevice.device = 2;
        fieldDevice.platform = 2;
        ClientInfo fieldClient = new ClientInfo();
        // A count of zero logs the context's getThirdRank, and any other count logs getFirstRank.
        fieldClient.position = event.getCount() == 0 ? fieldContext.getThirdRank() : fieldContext.getFirstRank();
        fieldClient.version = fieldContext.getSource().getVersion();
        fieldContext.getSource();
        fieldClient.clientId = 214298162L;
        fieldClient.deviceContext = fieldDevice;
        String[] fieldTags = fieldContext.getSurface().experimentIds.toArray();
        fieldClient.tags = Arrays.copyOf(fieldTags, fieldTags.length);
        fieldSession.summary = fieldClient;
        // Sends the field-level record, completing the pair for this event.
        this.clearcutLogger.logEvent(fieldSession);
    }

    /**
     * Maps by enum ordinal, so the order of the TargetType constants fixes the codes. Ordinals 1
     * to 7 map one-to-one, while 0 and anything above 7 become OTHER. A null type throws
     * NullPointerException on ordinal().
     */
    private static int toTargetTypeCode(TargetType type) {
        int code;
        switch (type.ordinal()) {
            case 1:
                code = TargetTypeCode.ORDINAL_1;
                break;
            case 2:
                code = TargetTypeCode.ORDINAL_2;
                break;
            case 3:
                code = TargetTypeCode.ORDINAL_3;
                break;
            case 4:
                code = TargetTypeCode.ORDINAL_4;
                break;
            case 5:
                code = TargetTypeCode.ORDINAL_5;
                break;
            case 6:
                code = TargetTypeCode.ORDINAL_6;
                break;
            case 7:
                code = TargetTypeCode.ORDINAL_7;
                break;
            default:
                code = TargetTypeCode.OTHER;
                break;
        }
        return code;
    }
}
