package com.google.android.libraries.abuse.reporting;

import android.util.Pair;

import com.google.abuse.proto.ReportMetadata;

import java.util.List;

/**
 * {@code ReportingHost} is implemented by the {@link android.content.Context} that hosts
 * the abuse reporting flow.
 */
public interface ReportingHost {
  /**
   * Hands the state of the report over to the host.
   *
   * @param committed {@code true} if the report has been committed.
   * @param priority The value from the metadata of the current report item, or -1.
   * @param completedAction The value of the chosen feedback, or -1.
   * @param content The name of the report context to show, or {@code null}.
   * @param choices The title and description of each choice of that context, or
   *     {@code null}.
   */
  void showPendingReport(boolean committed, int priority, int completedAction, String content,
      List<Pair<String, String>> choices);

  /** Called with the metadata of the current report item when the report is committed. */
  void showState(ReportMetadata reportMetadata);

  /** Undoes the last reporting action. */
  void undoLast();
}
