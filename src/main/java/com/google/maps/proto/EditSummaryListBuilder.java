/*
 * Builder for EditSummaryList; its package-private constructor starts from
 * EditSummaryList.defaultInstance.
 */
package com.google.maps.proto;

public final class EditSummaryListBuilder extends com.google.ag.bl<EditSummaryList, EditSummaryListBuilder> implements com.google.ag.dh {
  EditSummaryListBuilder() {
    super(EditSummaryList.defaultInstance);
  }
}
