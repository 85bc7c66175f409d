/*
 * Search log event that adds two parts to LoggingParams on top of what the ParamsBuilder
 * superclass writes. The first is a UserActionEvent stored in source and marked with bit 4. The
 * second is an acr message stored in context and marked with bit 1024; it holds the session id and
 * one act entry with the query text. query and sessionId must be non-null when populate runs,
 * while queryRef is optional. A null sessionId or query throws NullPointerException after the
 * source part is already written into the builder.
 */
package com.google.android.apps.gmm.ai.logging;

import com.google.ag.bk;
import com.google.ag.br;
import com.google.au.proto.LoggingParams;
import com.google.au.proto.LoggingParamsBuilder;
import com.google.common.logging.ca;
import com.google.maps.proto.acr;
import com.google.maps.proto.acs;
import com.google.maps.proto.act;
import com.google.maps.proto.acu;
import com.google.maps.proto.UserActionEvent;
import com.google.maps.proto.UserActionEventBuilder;

import javax.annotation.Nullable;

public final class ServerSearchEvent extends ParamsBuilder
{
  @Nullable
  private final String queryRef;
  private final String query;
  private final String sessionId;

  /**
   * Stores the strings unchecked; a null query or sessionId fails only later, in populate.
   */
  public ServerSearchEvent(String query, String sessionId, @Nullable String queryRef, com.google.android.libraries.d.a_2 clock)
  {
    super(clock);
    this.query = query;
    this.sessionId = sessionId;
    this.queryRef = queryRef;
  }

  @Override
  protected final synchronized void populate(LoggingParamsBuilder builder) {
    // Runs first, so the common params are in place before the source and context fields are set.
    super.populate(builder);

    UserActionEventBuilder localUserActionEventBuilder = (UserActionEventBuilder)UserActionEvent.defaultInstance.a(br.e, null);

    // The constant from ca.b goes into durationMs, and flag 64 marks that field as present.
    int i = ca.b.c;
    localUserActionEventBuilder.G();
    UserActionEvent localUserActionEvent = (UserActionEvent)localUserActionEventBuilder.b_3;
    localUserActionEvent.flags |= 64;
    localUserActionEvent.durationMs = i;
    String s;
    // queryRef is optional; when null, source and its presence bit stay unset.
    if ((s = this.queryRef) != null) {
      localUserActionEventBuilder.G();
      UserActionEvent pendingEvent = ((UserActionEvent)localUserActionEventBuilder.b_3);

      if (s == null)
        throw new NullPointerException();
      pendingEvent.flags |= 4;
      pendingEvent.source = s;
    }
    // Finished only after both the fixed fields and the optional source are set, so the result
    // carries them.
    localUserActionEvent = (UserActionEvent)localUserActionEventBuilder.L();

    builder.G();
    LoggingParams localRequest = (LoggingParams)builder.b_3;

    if (localUserActionEvent == null)
      throw new NullPointerException();

    localRequest.source = localUserActionEvent;
    localRequest.bitField |= 4;

    // The acr context is built on its own and attached to the request only at the end.
    acs localDirectionsBuilder = (acs)acr.a.a(br.e, null);

    String str = this.sessionId;
    localDirectionsBuilder.G();
    acr localDirections = (acr)localDirectionsBuilder.b_3;
    if (str == null) {
      throw new NullPointerException();
    }
    localDirections.b |= 1;
    localDirections.c = str;

    // One act entry holding the query text, with presence bit 4.
    acu localStepBuilder = (acu)act.a.a(br.e, null);

    localStepBuilder.G();
    act localStep = (act)localStepBuilder.b_3;
    if ((s = this.query) == null) {
      throw new NullPointerException();
    }
    localStep.b |= 4;
    localStep.c = s;

    localDirectionsBuilder.G();
    localDirections = (acr)localDirectionsBuilder.b_3;

    // Makes the repeated field writable before appending.
    if (!localDirections.d.a())
      localDirections.d = bk.a(localDirections.d);

    // Appends one step per call; the acr builder is new on each populate, so entries do not pile
    // up across calls.
    localDirections.d.add((act)localStepBuilder.L());

    localDirections = (acr)localDirectionsBuilder.L();
    builder.G();
    localRequest = (LoggingParams)builder.b_3;
    localRequest.context = localDirections;
    localRequest.bitField |= 1024;
  }
}
