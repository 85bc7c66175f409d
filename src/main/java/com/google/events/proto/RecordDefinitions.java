/*
 * Holds the String-to-EventMessage entry definition for Record's descriptor, a separate object
 * from the one in EntryDefinitions.
 */
package com.google.events.proto;

import com.google.ag.cx;
import com.google.ag.fq;

final class RecordDefinitions {
  public static final cx<String, EventMessage> ENTRY_DEFINITION =
          new cx<>(
              fq.STRING,
              "",
              fq.MESSAGE,
              EventMessage.DEFAULT_INSTANCE);
}
