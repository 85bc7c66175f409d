/*
 * Supplies the text, styles and button actions of an opt-in prompt built from an OptInRequest, and
 * leaves message formatting and the success and failure hooks to subclasses. The secondary button
 * sends the request data through the network callbacks with an OptInCallback. It is guarded by the
 * shared inProgress flag, which that callback resets when the request finishes. The primary button
 * only dismisses. runDismissAction checks a config flag and whether a signed-in account id is
 * known. If both hold, it builds an audit record for the dismissed receipt's checksum, posts it to
 * the audit client and returns without waiting.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.optin;

import android.app.Activity;
import android.os.Handler;

import com.google.ag.a_2;
import com.google.ag.bk;
import com.google.ag.br;
import com.google.ag.bt;
import com.google.ag.cn;
import com.google.ag.dq;
import com.google.ag.q;
import com.google.android.apps.gmm.mapsactivity.api.NetworkCallbacks;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptOrigin;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.CancelIfIncompleteListener;
import com.google.android.apps.gmm.mapsactivity.locationhistory.receipts.audit.ReceiptAuditClient;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.gms.audit.LogAuditRecordsRequest;
import com.google.android.gms.audit.b_2;
import com.google.android.gms.audit.d_2;
import com.google.android.gms.common.api.internal.al;
import com.google.android.gms.common.api.internal.bm;
import com.google.android.gms.common.api.internal.bv;
import com.google.android.gms.common.api.internal.ci;
import com.google.android.gms.common.api.n;
import com.google.android.gms.h.h_2;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ad;
import com.google.android.libraries.curvular.drawable.cg;
import com.google.audit.common.proto.model.AuditAction;
import com.google.audit.common.proto.model.AuditSource;
import com.google.audit.record.proto.model.AuditContext;
import com.google.audit.record.proto.model.AuditContextBuilder;
import com.google.audit.record.proto.model.AuditEvent;
import com.google.audit.record.proto.model.AuditEventBuilder;
import com.google.audit.record.proto.model.AuditRecord;
import com.google.audit.record.proto.model.AuditRecordBuilder;
import com.google.audit.record.proto.model.EventDetails;
import com.google.audit.record.proto.model.EventDetailsBuilder;
import com.google.audit.record.proto.model.Principal;
import com.google.audit.record.proto.model.PrincipalBuilder;
import com.google.audit.record.proto.model.PrincipalEntry;
import com.google.audit.record.proto.model.PrincipalEntryBuilder;
import com.google.audit.record.proto.model.PrincipalRole;
import com.google.audit.record.proto.model.ReceiptReference;
import com.google.audit.record.proto.model.ReceiptReferenceBuilder;
import com.google.audit.record.proto.model.UserAccount;
import com.google.audit.record.proto.model.UserAccountBuilder;
import com.google.common.a.ao;
import com.google.common.a.at;
import com.google.common.c.cr;
import com.google.common.c.en;
import com.google.common.c.gz;
import com.google.au.proto.AnnotatedText;
import com.google.au.proto.LabeledValue2;
import com.google.timeline.receipts.proto.OptInRequest;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Base class containing business logic for presenting an opt-in prompt for Timeline receipt
 * processing.
 */
abstract class OptInPresenter implements OptInPrompt {

  /**
   * The blank-line separator puts each term value in its own paragraph, which is the form
   * formatDescription expects.
   */
  private static final at paragraphJoiner = new at("\n\n");

  private final OptInRequest request;
  private final NetworkCallbacks optInClient;
  /**
   * The fields made public here are read by OptInCallback. The account goes into the event it
   * posts, and it also uses the event bus, the activity for snackbars and the inProgress flag it
   * resets.
   */
  public final ReceiptOrigin account;
  public final EventBus eventBus;
  private final ReceiptAuditClient dependencies;
  private final AnnotatedText receiptText;
  public final Activity activity;

  /**
   * Tracks whether a receipt processing opt-in request is in progress - if an opt-in request is
   * in progress (see {@link #getSecondaryButton()}), additional opt-in requests cannot be
   * triggered.
   */
  public final AtomicBoolean inProgress;

  /**
   * Formats the receipt fields, already joined as paragraphs, for display.
   */
  protected abstract CharSequence formatDescription(String description);

  /**
   * Hook to run when opt-in is known to have succeeded.
   */
  protected abstract void onOptInSucceeded();

  /**
   * Hook to run when opt-in is known to have failed.
   */
  protected abstract void onOptInFailed();

  protected OptInPresenter(
        OptInRequest request,
        NetworkCallbacks optInClient,
        ReceiptOrigin account,
        EventBus eventBus,
        ReceiptAuditClient dependencies,
        Activity activity) {
    // Starts false so that the first secondary button press can send a request.
    inProgress = new AtomicBoolean(false);
    this.request = request;
    this.optInClient = optInClient;
    this.account = account;
    this.eventBus = eventBus;
    this.dependencies = dependencies;
    this.activity = activity;
    // A request without text falls back to the default instance, so the style and message getters
    // can read its fields without null checks.
    this.receiptText = request.text == null ? AnnotatedText.DEFAULT_INSTANCE : request.text;
  }

  @Override
  public cg getFooterStyle() {
    String language = receiptText.language;
    // The footer style comes from the text's language field, the body style from its label and the
    // title style from its text, all read from the same receiptText.
    return new ad(language);
  }

  @Override
  public CharSequence getMessage() {
    // Both term lists of the receipt text feed the message, primary terms before secondary terms.
    // Each entry is reduced to its value string by the lambda below. The strings are then built
    // into one string with paragraphJoiner before the subclass formats it.
    AnnotatedText text = receiptText;
    cr labeledValues =
        cr.a(text.primaryTerms, text.secondaryTerms);

    ao<LabeledValue2, String> field = (previousData) -> previousData.value;
    if (field == null) {
      throw new NullPointerException();
    }
    Iterable<String> values = new gz(labeledValues, field);

    at joiner = paragraphJoiner;
    Iterator<String> iterator = values.iterator();

    return formatDescription(joiner.a(new StringBuilder(), iterator).toString());
  }

  @Override
  public cg getBodyStyle() {
    return new ad(receiptText.label);
  }

  @Override
  public cg getTitleStyle() {
    return new ad(receiptText.text);
  }

  @Override
  public dk getSecondaryButton() {
    // The compare-and-set flips false to true atomically, so only one caller proceeds while a
    // request is pending. A repeated press returns without sending until OptInCallback sets the
    // flag back to false on success or failure.
    if (!inProgress.compareAndSet(false, true)) {
      // Some opt-in requests are in progress, so we can't start another one.
      return dk.a;
    }
    // The callback keeps this presenter so it can reach the hooks, the activity and the flag when
    // the request completes.
    optInClient.requestOptIn(request.data, new OptInCallback(this));
    return dk.a;
  }

  @Override
  public dk getPrimaryButton() {
    // Only dismisses through the network callbacks. Audit logging of a dismissal happens in
    // runDismissAction, not here.
    optInClient.dismiss();
    return dk.a;
  }

  /**
   * {@inheritDoc}
   *
   * <p>When receipt auditing is enabled and an account id is known, logs an audit record for the
   * dismissed receipt.
   */
  @Override
  public void runDismissAction() {
    ReceiptAuditClient deps = this.dependencies;
    q identityBytes = this.request.checksum;
    // When the config flag is off, nothing is built or sent.
    if (deps.netConfig.getMapsActivitiesParameters().receiptDismissalAuditEnabled) {
      AccountId account = deps.loginService.getCurrentAccount();
      en principals;
      // With no current account the principal list stays empty, and the check further down skips
      // the whole audit record.
      if (account == null) {
        principals = en.c();
      } else {
        String rawId = account.id;
        if (rawId == null) {
          throw new UnsupportedOperationException();
        }
        String accountId;
        // A signed-out id leaves accountId null, which also ends in an empty principal list and no
        // record.
        if (!AccountId.isSignedOut(rawId)) {
          accountId = account.id;
          if (accountId == null) {
            throw new UnsupportedOperationException();
          }
          // Strip the "accountId=" prefix.
          if (accountId.startsWith("accountId=")) {
            // The substring skips the ten characters of the prefix, so "accountId=abc" becomes
            // "abc". An id without the prefix is used as is.
            accountId = accountId.substring(10);
          }
        } else {
          accountId = null;
        }
        if (accountId != null) {
          // Each message below follows the same steps. A builder is taken from the default
          // instance, a field is set on the builder's current instance together with its bit in
          // bitField0_, and the builder is finished.
          UserAccountBuilder userAccountBuilder =
              (UserAccountBuilder) UserAccount.DEFAULT_INSTANCE.a(br.e, null);
          userAccountBuilder.G();
          UserAccount userAccountInstance = (UserAccount) userAccountBuilder.b_3;
          if (accountId == null) {
            throw new NullPointerException();
          }
          userAccountInstance.bitField0_ |= 1;
          userAccountInstance.accountId = accountId;
          UserAccount userAccount = (UserAccount) userAccountBuilder.L();
          PrincipalBuilder principalBuilder =
              (PrincipalBuilder) Principal.DEFAULT_INSTANCE.a(br.e, null);
          principalBuilder.G();
          Principal principalInstance = (Principal) principalBuilder.b_3;
          if (userAccount == null) {
            throw new NullPointerException();
          }
          principalInstance.userAccount = userAccount;
          principalInstance.bitField0_ |= 1;
          Principal principal = (Principal) principalBuilder.L();

          // The same Principal is used for two entries, ACTOR and OWNER. This records the current
          // user both as the one who dismissed and as the owner of the receipt.
          PrincipalEntryBuilder actorBuilder =
              (PrincipalEntryBuilder) PrincipalEntry.DEFAULT_INSTANCE.a(br.e, null);
          int actorRole = PrincipalRole.ACTOR;
          actorBuilder.G();
          PrincipalEntry actorInstance = (PrincipalEntry) actorBuilder.b_3;
          if (actorRole == 0) {
            throw new NullPointerException();
          }
          actorInstance.bitField0_ |= 1;
          // Roles are stored as the constant minus one, so a constant of 2 is written as 1. Zero
          // is rejected before this step.
          actorInstance.role = actorRole - 1;
          actorBuilder.G();
          PrincipalEntry actorInstance2 = (PrincipalEntry) actorBuilder.b_3;
          if (principal == null) {
            throw new NullPointerException();
          }
          actorInstance2.principal = principal;
          actorInstance2.bitField0_ |= 2;
          PrincipalEntry actor = (PrincipalEntry) actorBuilder.L();

          PrincipalEntryBuilder ownerBuilder =
              (PrincipalEntryBuilder) PrincipalEntry.DEFAULT_INSTANCE.a(br.e, null);
          int ownerRole = PrincipalRole.OWNER;
          ownerBuilder.G();
          PrincipalEntry ownerInstance = (PrincipalEntry) ownerBuilder.b_3;
          if (ownerRole == 0) {
            throw new NullPointerException();
          }
          ownerInstance.bitField0_ |= 1;
          ownerInstance.role = ownerRole - 1;
          ownerBuilder.G();
          PrincipalEntry ownerInstance2 = (PrincipalEntry) ownerBuilder.b_3;
          if (principal == null) {
            throw new NullPointerException();
          }
          ownerInstance2.principal = principal;
          ownerInstance2.bitField0_ |= 2;
          // The list holds the actor entry and then the owner entry, in that order.
          principals = en.a(actor, (PrincipalEntry) ownerBuilder.L());
        } else {
          principals = en.c();
        }
      }
      // An audit record is built only when at least one principal exists.
      if (!principals.isEmpty()) {
        EventDetailsBuilder detailsBuilder =
            (EventDetailsBuilder) EventDetails.DEFAULT_INSTANCE.a(br.e, null);
        ReceiptReferenceBuilder referenceBuilder =
            (ReceiptReferenceBuilder) ReceiptReference.DEFAULT_INSTANCE.a(br.e, null);
        referenceBuilder.G();
        ReceiptReference reference = (ReceiptReference) referenceBuilder.b_3;
        if (identityBytes == null) {
          throw new NullPointerException();
        }
        reference.bitField0_ |= 1;
        // The receipt is identified by the request's checksum bytes. A null checksum throws before
        // anything is sent.
        reference.receiptId = identityBytes;
        detailsBuilder.G();
        EventDetails details = (EventDetails) detailsBuilder.b_3;
        details.receiptReference = (ReceiptReference) referenceBuilder.L();
        details.bitField0_ |= 8;
        AuditRecordBuilder recordBuilder =
            (AuditRecordBuilder) AuditRecord.DEFAULT_INSTANCE.a(br.e, null);

        AuditEventBuilder eventBuilder =
            (AuditEventBuilder) AuditEvent.DEFAULT_INSTANCE.a(br.e, null);
        int action = AuditAction.DISMISS_RECEIPT;
        eventBuilder.G();
        AuditEvent event = (AuditEvent) eventBuilder.b_3;
        if (action == 0) {
          throw new NullPointerException();
        }
        event.bitField0_ |= 1;
        // The action uses the same minus-one storage as the roles. The record also carries APP as
        // its source, stored the same way further below.
        event.action = action - 1;
        eventBuilder.G();
        AuditEvent event2 = (AuditEvent) eventBuilder.b_3;
        event2.details = (EventDetails) detailsBuilder.L();
        event2.bitField0_ |= 2;
        recordBuilder.G();
        AuditRecord record = (AuditRecord) recordBuilder.b_3;
        record.event = (AuditEvent) eventBuilder.L();
        record.bitField0_ |= 1;
        AuditContextBuilder contextBuilder =
            (AuditContextBuilder) AuditContext.DEFAULT_INSTANCE.a(br.e, null);
        int source = AuditSource.APP;
        contextBuilder.G();
        AuditContext context = (AuditContext) contextBuilder.b_3;
        if (source == 0) {
          throw new NullPointerException();
        }
        context.bitField0_ |= 1;
        context.source = source - 1;
        recordBuilder.G();
        AuditRecord record2 = (AuditRecord) recordBuilder.b_3;
        record2.context = (AuditContext) contextBuilder.L();
        record2.bitField0_ |= 2;
        recordBuilder.G();
        AuditRecord record3 = (AuditRecord) recordBuilder.b_3;
        if (!record3.principals.a()) {
          record3.principals = bk.a(record3.principals);
        }
        // The principal entries are appended in order to the record's principal list. If an
        // element is null, the elements added by this call are removed before throwing, so the
        // list is left as it was. The index in the message counts from the start of this append: a
        // null third element reports "Element at index 2 is null."
        List list = record3.principals;
        bt.a(principals);
        if (principals instanceof cn) {
          List lazy = ((cn) principals).c();
          cn result = (cn) list;
          int s = list.size();
          for (Object element : lazy) {
            if (element == null) {
              int s2 = result.size();
              String msg = new StringBuilder(37).append("Element at index ").append(s2 - s).append(" is null.").toString();
              for (int i = result.size() - 1; i >= s; i--) {
                result.remove(i);
              }
              throw new NullPointerException(msg);
            }
            if (element instanceof q) {
              result.a((q) element);
              continue;
            }
            result.add((String) element);
          }
        } else if (principals instanceof dq) {
          list.addAll((Collection) principals);
        } else {
          // Capacity is reserved once when both sizes are known, so appending does not grow the
          // list repeatedly.
          if (list instanceof ArrayList && principals instanceof Collection) {
            ((ArrayList) list).ensureCapacity(((Collection) principals).size() + list.size());
          }
          int s3 = list.size();
          for (Object element : principals) {
            if (element == null) {
              int s4 = list.size();
              String msg = new StringBuilder(37).append("Element at index ").append(s4 - s3).append(" is null.").toString();
              for (int i = list.size() - 1; i >= s3; i--) {
                list.remove(i);
              }
              throw new NullPointerException(msg);
            }
            list.add(element);
          }
        }
        a_2 builtRecord = (AuditRecord) recordBuilder.L();
        b_2 builder = new b_2();
        builder.b = 82;
        builder.a = 2;
        // The serialized record is the only record added, so the check that at least one record
        // exists passes.
        byte[] bytes = builtRecord.G();
        builder.d.add(bytes);
        // The account name is set only when known; otherwise builder.c stays unset.
        String accountName = deps.loginService.getCurrentAccountName();
        if (accountName != null) {
          builder.c = accountName;
        }
        n auditClient = deps.auditClient;
        // The mode must be 1 or 2, the record list non-empty and the component id non-zero. The
        // values set above meet all three checks.
        int mode = builder.a;
        if (mode != 1 && mode != 2) {
          throw new IllegalStateException("Invalid WriteMode.");
        }
        if (builder.d.isEmpty()) {
          throw new IllegalStateException("Must specify at least one audit record.");
        }
        int componentId = builder.b;
        if (componentId == 0) {
          throw new IllegalStateException("Invalid componentId.");
        }
        LogAuditRecordsRequest auditRequest = new LogAuditRecordsRequest(
            builder.a, componentId, builder.c,
            builder.d.toArray(new byte[0][]), null, null);
        d_2 auditCall =
            new d_2(auditRequest);

        // The call is wrapped with a task completion source and posted as a message to the API
        // manager's handler rather than run here, so runDismissAction does not block on it.
        h_2 taskCompletionSource = new h_2<>();
        al apiManager = auditClient.a;
        bv mapper = auditClient.i;
        ci apiCall =
            new ci<>(1, auditCall, taskCompletionSource, mapper);
        Handler handler = apiManager.k;
        handler.sendMessage(handler.obtainMessage(4,
            new bm(apiCall, apiManager.h.get(), auditClient)));
        // The listener is attached after posting, and the method returns without waiting for the
        // task's result.
        taskCompletionSource.a.a(CancelIfIncompleteListener.INSTANCE);
      }
    }
  }
}
