/*
 * Turns analytics interaction events into contact log records and delivers them for the current
 * recipient. setRecipient keeps a sink made by the factory from the recipient's summary, and
 * handleEvent only works while that sink exists. For each InteractionEvent whose first path
 * element is an InteractionInfo, handleEvent builds a UiEvent from the path and action type, wraps
 * it with the label in an EventRecord, and adds a Person for the account. It then notifies the
 * optional listener with the UiEvent before passing the record to the sink.
 */
package com.google.android.libraries.social.sendkit.config;

import android.text.TextUtils;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.android.libraries.social.analytics.AnalyticsEvent;
import com.google.android.libraries.social.analytics.element.IndexedVisualElement;
import com.google.android.libraries.social.analytics.element.VisualElement;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.event.log.builder.LogEventFactory;
import com.google.android.libraries.social.interaction.element.InteractionInfo;
import com.google.android.libraries.social.sendkit.dependencies.clearcut.PayloadSink;
import com.google.android.libraries.social.sendkit.dependencies.clearcut.PayloadSinkFactory;
import com.google.android.libraries.social.sendkit.proto.ClientId;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.common.logging.UiEvent;
import com.google.common.logging.UiEventBuilder;
import com.google.common.logging.directions.UiEventType;

import app.event.model.ContactRecord;
import app.event.model.ContactRecordBuilder;
import app.event.model.EventRecord;
import app.event.model.EventRecordBuilder;
import app.event.model.Person;

/**
 * SendController implementation.
 */
public final class SendControllerImpl implements SendController {

  private static final String TAG = SendControllerImpl.class.getSimpleName();

  /**
   * Factory that creates the sink for a recipient.
   */
  private final PayloadSinkFactory transportFactory;

  private final LogEventFactory<ContactRecordBuilder> logEventFactory;

  /**
   * Account name to use.
   */
  private final String accountName;

  /**
   * Recipient to send the message to.
   */
  private SendRequest recipient;

  /**
   * The listener of this controller.
   */
  private SendEventListener listener;

  /**
   * Transport used to send.
   */
  private PayloadSink transport;

  /**
   * Implementation of {@link SendController}.
   */
  public SendControllerImpl(String accountName,
                            PayloadSinkFactory transportFactory,
                            LogEventFactory<ContactRecordBuilder>
                                logEventFactory) {
    this.accountName = accountName;
    this.transportFactory = transportFactory;
    this.logEventFactory = logEventFactory;
  }

  /**
   * Nothing is held back here, so flushing has no work; handleEvent passes each record to the sink
   * as soon as it is built.
   */
  @Override
  public void flush() {}

  /**
   * Sets the recipient.
   *
   * @param recipient the recipient to send to
   */
  @Override
  public void setRecipient(SendRequest recipient) {
    // A null recipient or an empty summary drops the sink, so handleEvent returns false until a
    // recipient with a summary is set.
    if (recipient == null || TextUtils.isEmpty(recipient.summary)) {
      this.transport = null;
    } else if (this.recipient == null
        || !recipient.summary.equals(this.recipient.summary)) {
      // A new sink is made only when the summary differs from the stored recipient's. Setting
      // summary A and then A again keeps one sink, while A and then B creates a second.
      this.transport = transportFactory.createSink(
          recipient.summary);
    }
    // Stored even when null or empty, so the next call compares against it.
    this.recipient = recipient;
  }

  @Override
  public boolean handleEvent(AnalyticsEvent event) {
    // Assert an interaction event and that the transport was initialized
    if (transport == null || !(event instanceof InteractionEvent)) {
      // Events other than InteractionEvent are not handled, and neither is any event while no sink
      // exists.
      return false;
    }

    // Cast the interaction event
    InteractionEvent interactionEvent = (InteractionEvent) event;

    // Get the first element's interaction type
    VisualElement element = interactionEvent.visualElementPath.elements.get(0);
    // Only a path whose first element is an InteractionInfo is logged, and its label is used
    // further down. A path with no elements already fails at get(0).
    if (!(element instanceof InteractionInfo)) {
      return false;
    }

    // Retrieve the interaction info from the interaction type
    InteractionInfo interactionInfo = (InteractionInfo) element;

    // The first element id fills the event's id, the rest are appended as ancestors
    UiEventBuilder uiEvent = (UiEventBuilder) UiEvent.DEFAULT_INSTANCE.a(br.e, null);
    // Walks the path in order. The first element, seen while bit 0x1 is unset, supplies elementId,
    // and every later element is appended to ancestorIds; for example, tags 7, 4 and 2 give
    // elementId 7 and ancestors 4, 2.
    for (VisualElement e : interactionEvent.visualElementPath.elements) {
      if ((((UiEvent) uiEvent.b_3).bitField0_ & 0x1) == 0) {
        int id = e.tag.id;
        uiEvent.G();
        UiEvent instance = (UiEvent) uiEvent.b_3;
        instance.bitField0_ |= 0x1;
        instance.elementId = id;
      } else {
        int id = e.tag.id;
        uiEvent.G();
        UiEvent instance = (UiEvent) uiEvent.b_3;
        if (!instance.ancestorIds.a()) {
          instance.ancestorIds = bk.a(instance.ancestorIds);
        }
        instance.ancestorIds.d(id);
      }
      // Bit 0x2 marks that an index is set, so only the first IndexedVisualElement with a non-null
      // index supplies elementIndex. For example, indexes null, 3 and 5 give elementIndex 3.
      if ((((UiEvent) uiEvent.b_3).bitField0_ & 0x2) != 0x2 && e instanceof IndexedVisualElement) {
        Integer intParam = ((IndexedVisualElement) e).getIndex();
        if (intParam != null) {
          int index = intParam;
          uiEvent.G();
          UiEvent instance = (UiEvent) uiEvent.b_3;
          instance.bitField0_ |= 0x2;
          instance.elementIndex = index;
        }
      }
    }
    int actionType = interactionEvent.actionType;
    // An actionType of -1 leaves the event type unset. Any other number goes through
    // UiEventType.forNumber, and a null result throws NullPointerException below.
    if (actionType != 0xffffffff) {
      UiEventType v = UiEventType.forNumber(actionType);
      uiEvent.G();
      UiEvent instance = (UiEvent) uiEvent.b_3;
      if (v == null) {
        throw new NullPointerException();
      }
      instance.bitField0_ |= 0x4;
      instance.eventType = v.value;
    }
    EventRecordBuilder eventRecord = (EventRecordBuilder) EventRecord.DEFAULT_INSTANCE.a(br.e, null);
    eventRecord.G();
    EventRecord eventInstance = (EventRecord) eventRecord.b_3;
    // The finished UiEvent becomes the record's origin, with bit 0x1 marking it present.
    eventInstance.origin = (UiEvent) uiEvent.L();
    eventInstance.bitField0_ |= 0x1;
    // The label is copied only when it is non-empty, and bit 0x2 marks it.
    if (!TextUtils.isEmpty(interactionInfo.label)) {
      String label = interactionInfo.label;
      eventRecord.G();
      EventRecord labelInstance = (EventRecord) eventRecord.b_3;
      if (label == null) {
        throw new NullPointerException();
      }
      labelInstance.bitField0_ |= 0x2;
      labelInstance.label = label;
    }
    ContactRecordBuilder contactRecord = (ContactRecordBuilder) ContactRecord.DEFAULT_INSTANCE.a(br.e, null);
    contactRecord.G();
    ContactRecord contactInstance = (ContactRecord) contactRecord.b_3;
    contactInstance.event = (EventRecord) eventRecord.L();
    contactInstance.bitField0_ |= 0x1;
    // The Person comes from the account name and a ClientId looked up by the recipient's timeoutMs
    // as an int; a null Person throws NullPointerException.
    Person person = RequestFactory.buildRequest(accountName,
        ClientId.forNumber(recipient.timeoutMs.intValue()));
    contactRecord.G();
    ContactRecord personInstance = (ContactRecord) contactRecord.b_3;
    if (person == null) {
      throw new NullPointerException();
    }
    personInstance.person = person;
    personInstance.bitField0_ |= 0x4;

    // Build the log message
    ContactRecord logEvent =
        (ContactRecord) contactRecord.L();
    // If a listener is set, it gets the origin UiEvent. A missing EventRecord or origin falls back
    // to its DEFAULT_INSTANCE, so the listener receives a default rather than null.
    if (listener != null && (logEvent.bitField0_ & 0x1) != 0) {
      EventRecord eventRecordParam = logEvent.event;
      UiEvent origin = (eventRecordParam == null ? EventRecord.DEFAULT_INSTANCE : eventRecordParam).origin;
      if ((origin == null ? UiEvent.DEFAULT_INSTANCE : origin) != null) {
        EventRecord eventRecordValue = logEvent.event;
        UiEvent uiEventParam =
            (eventRecordValue == null ? EventRecord.DEFAULT_INSTANCE : eventRecordValue).origin;
        listener.onEvent(uiEventParam == null ? UiEvent.DEFAULT_INSTANCE : uiEventParam);
      }
    }
    // Passes the built record to the sink, then reports the event as handled by returning true.
    if (transport != null) {
      transport.send(logEvent.G());
    }
    return true;
  }

  /**
   * Sets the listener.
   *
   * @param listener the listener to register
   */
  @Override
  public void setListener(SendEventListener listener) {
    // Replacing or clearing the listener takes effect from the next handled event. With no
    // listener, records still go to the sink.
    this.listener = listener;

  }
}
