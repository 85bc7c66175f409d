/*
 * Builder for EditSummary; its package-private constructor starts from
 * EditSummary.defaultInstance.
 */
package com.google.maps.proto;

public final class EditSummaryBuilder extends com.google.ag.bl<EditSummary, EditSummaryBuilder> implements com.google.ag.dh {
  EditSummaryBuilder() {
    super(EditSummary.defaultInstance);
  }
}
