/*
 * Drives the card-based abuse-reporting flow: user events arrive through the CardActionListener
 * callbacks, are resolved against the ReportState (its items, contexts, feedbacks and strings),
 * and end either in a new card pushed onto the view or in a call to the ReportingHost. showCards
 * and the back branch of onNavigate keep state.stack, state.previousItems and state.items in step.
 * The top of the stack carries the choice that onNavigate later acts on. onOptionChosen and
 * onNavigate read that top without a null check, so the first card from beginReport must be shown
 * before either runs.
 */
package com.google.android.libraries.abuse.reporting;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.abuse.proto.Choice;
import com.google.abuse.proto.Feedback;
import com.google.abuse.proto.ReportContext;
import com.google.abuse.proto.ReportItem;
import com.google.abuse.proto.ReportMetadata;
import com.google.abuse.proto.ReportRequest;
import com.google.abuse.proto.StringTemplate;
import com.google.android.apps.maps.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The reporting controller implements the state machine behind abuse reporting, managing
 * the interplay between the data model and the view.
 */
public final class ReportingController implements CardActionListener {
  /** The interface implemented by the host context */
  public ReportingHost host;

  /** The reporting view */
  public ReportingView view;

  /** The state of the report */
  public ReportState state;

  /** Used to attach the reporting view */
  private android.support.v4.app.z fragmentManager;

  /** Posts delayed updates of the reporting view */
  public Handler handler;

  /**
   * Prevents concurrent access during reporting. Whenever the logic is processing events that
   * lead to a UI change, this flag is false. Once all UI changes have occurred, it is set again.
   */
  public AtomicBoolean ready = new AtomicBoolean(true);

  public ReportingController(Context context, android.support.v4.app.z fragmentManager,
      ReportRequest request, Set<String> languages) {
    // Wraps the request and languages in a fresh ReportState and continues in the other
    // constructor.
    this(context, fragmentManager, new ReportState(request, languages));
  }

  public ReportingController(Context context, android.support.v4.app.z fragmentManager,
      ReportState state) {
    // The context must implement ReportingHost, or this cast throws ClassCastException.
    this.host = (ReportingHost) context;
    this.fragmentManager = fragmentManager;
    this.handler = new Handler();
    this.state = state;
    this.view = new ReportingView();
    this.view.titleText = this.state.strings.get(1);
    this.view.subtitleText = this.state.strings.get(3);
    // The feedbacks map must hold a finish_reporting entry, because its body is read below without
    // a null check.
    final Feedback finishReporting = this.state.feedbacks.get("finish_reporting");
    this.view.reportButtonText = this.state.strings.get(5);
    this.view.finishReportingText = finishReporting.body;
    this.view.doneButtonText = this.state.strings.get(19);
    this.view.undoButtonText = this.state.strings.get(4);
    this.view.backButtonText = this.state.strings.get(2);
    this.view.pendingText = this.state.strings.get(15);
    this.fragmentManager.a().b().a(this.view).c();
  }

  public final void beginReport() {
    // The first card lists every item of the request, copied into a new list, and carries no
    // actions.
    final String text = state.strings.get(StringTemplate.INITIAL_HEADER.value);
    final ArrayList<ReportItem> reportItems = new ArrayList<>(state.request.items);
    final ArrayList<Feedback> actions = new ArrayList<>();
    // ready stays false until DelayedReportTask, run 100 ms later on the handler, sets it back to
    // true.
    ready.set(false);
    handler.postDelayed(new DelayedReportTask(this, text, reportItems, actions), 100L);
  }

  /**
   * Pushes a new card: the current item list moves to previousItems, reportItems becomes current
   * and the record goes on the stack, so one back step in onNavigate can pop all three together.
   * reportType picks the footer button and selectedIndex is the page the view scrolls to.
   */
  final void showCards(String header, ArrayList<ReportItem> reportItems,
      ArrayList<Feedback> actions, ReportContext info, int reportType,
      int selectedIndex, boolean committed) {
    ReportAbuseData record = new ReportAbuseData(header, reportItems, actions,
        info, reportType, selectedIndex, committed);
    state.previousItems.add(state.items);
    state.items = reportItems;
    state.stack.add(record);
    // The layout listener is only added once a card is already shown, so the very first card skips
    // it.
    if (view.cardCount > 0) {
      final ViewTreeObserver observer = view.cardContainer.getViewTreeObserver();
      observer.addOnGlobalLayoutListener(new CardAddedLayoutListener(view, observer));
    }
    view.addCard(record);
    view.layoutCards();
    view.scrollTo(record.selectedIndex, ReportingView.cardOffset(record));
    final int type = record.reportType;
    final Button undoButton = (Button) view.q().findViewById(R.id.undo_button);
    final ImageButton backButton = (ImageButton) view.q().findViewById(R.id.back_button);
    undoButton.setVisibility(View.GONE);
    backButton.setVisibility(View.GONE);
    // Type 1 shows only the back button and type 2 only the undo button. Any other type, such as
    // the 0 used for the first card, shows neither.
    switch (type) {
    case 1:
      backButton.setVisibility(View.VISIBLE);
      break;
    case 2:
      undoButton.setVisibility(View.VISIBLE);
      break;
    default:
      break;
    }
  }

  @Override
  public final void onOptionChosen(int index, int block, String key) {
    int nextPage = 3;
    switch (block) {
    case 0: {
      ReportContext info = null;
      ReportItem item = null;
      // key must match the summary of a current item, because item is dereferenced below without a
      // null check.
      for (ReportItem i : state.items) {
        if (i.summary.equals(key)) {
          item = i;
          break;
        }
      }
      if ((item.bitField0 & 2) == 2) {
        info = state.contexts.get(item.label);
      }
      final boolean actionable =
          item.children.size() > 0 || item.hidden;
      // Example: an item with no children, hidden false and bit 2 clear has no context, so the
      // card moves to page 4; with an enabled context it stays at 3.
      if (!actionable && (info == null || !info.enabled)) {
        nextPage = 4;
      }
      break;
    }
    case 1:
      nextPage = 2;
      break;
    default:
      nextPage = 0;
      break;
    }
    view.setCardState(nextPage, true);
    final int last = state.stack.size() - 1;
    // The stack must be non-empty here, because top is used without a null check.
    final ReportAbuseData top = last >= 0 ? state.stack.get(last) : null;
    top.selectedIndex = nextPage;
    top.extras = new ReportAbuseExtras(index, block, key);
  }

  @Override
  public final void onNavigate(int page, int type) {
    final int last = state.stack.size() - 1;
    final ReportAbuseData configuration = last >= 0 ? state.stack.get(last) : null;
    final ReportAbuseExtras extras = configuration.extras;
    switch (page) {
    case 1:
      switch (type) {
      case 1: {
        // Slide back to the previous card.
        final int numPrevious = state.previousItems.size();
        // Back reverses one showCards push: the saved item list is restored and the top record
        // dropped, leaving previous as the card to return to.
        state.items = state.previousItems.remove(numPrevious - 1);
        state.stack.remove(state.stack.size() - 1);
        final int top = state.stack.size() - 1;
        final ReportAbuseData previous = top >= 0 ? state.stack.get(top) : null;
        view.setInteractive(false);
        // One card's width is the container width divided by cardCount, taken before cardCount is
        // decremented. Example: 900 px over 3 cards gives 300, negative or positive depending on
        // the check on the view. BackScrollListener gets scrollX plus that delta as its target.
        int scrollDelta;
        if (android.support.v4.view.ac.h(view.q()) != 1) {
          scrollDelta = -(view.q().findViewById(R.id.cards_area).getWidth() / view.cardCount);
        } else {
          scrollDelta = view.q().findViewById(R.id.cards_area).getWidth() / view.cardCount;
        }
        final int scrollX = view.scrollView.getScrollX();
        view.cardCount--;
        final ViewTreeObserver observer = view.cardContainer.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(
            new CardRemovedLayoutListener(view, observer, previous));
        observer.addOnScrollChangedListener(
            new BackScrollListener(view, scrollX + scrollDelta, observer));
        view.scrollView.smoothScrollBy(scrollDelta, 0);
        break;
      }
      case 2:
        host.undoLast();
        break;
      default:
        break;
      }
      break;
    case 2:
      switch (type) {
      case 1:
        advance();
        return;
      case 2:
        // Until the record is persisted, the stored option key runs as an action; once it is
        // persisted, the button runs finish_reporting.
        if (!configuration.isPersisted) {
          runAction(extras.key);
          return;
        }
        runAction("finish_reporting");
        return;
      case 3:
        break;
      case 4: {
        final ReportContext info = configuration.attachment;
        if (info == null || !info.enabled) {
          break;
        }
        advance();
        return;
      }
      default:
        return;
      }
      // Only a choice made in block 0 (an item) leads on; other stored blocks end here with no
      // change.
      switch (extras.type) {
      case 0: {
        final String key = extras.key;
        final ArrayList<ReportItem> nextItems = new ArrayList<>();
        ArrayList<Feedback> feedbacks = new ArrayList<>();
        // If no item matches, state.current keeps its earlier value and is used as it stands.
        for (ReportItem item : state.items) {
          if (item.summary.equals(key)) {
            state.current = item;
            break;
          }
        }
        final ReportItem report = state.current;
        final boolean hiddenContent = (report.bitField0 & 4) == 4 && report.hidden;
        // A hidden item or one with children gets a follow-up card of type 1 (back button). A
        // hidden item with no children, no lines and bit 2 clear ends here with no new card.
        if (hiddenContent || report.children.size() > 0) {
          if (report.children.size() == 0 && report.lines.size() == 0
              && (report.bitField0 & 2) != 2) {
            break;
          }
          String header = "";
          if ((report.bitField0 & 0x20) == 32) {
            header = report.key;
          }
          // Page 3 lists the children. Page 0 is a placeholder that later steps turn into 2 for
          // actions or 1 for a context message.
          int nextPage;
          if (report.children.size() > 0) {
            nextItems.addAll(report.children);
            nextPage = 3;
          } else {
            nextPage = 0;
          }
          if (report.lines.size() > 0) {
            feedbacks = state.getActions();
            if (feedbacks.size() > 0) {
              if (header.isEmpty()) {
                header = state.strings.get(
                    StringTemplate.ADDITIONAL_ACTIONS_NO_REPORT_HEADER.value);
              }
              if (nextPage == 0) {
                nextPage = 2;
              }
            }
          }
          // Example: a hidden item with no children, some lines, no actions from getActions and
          // bit 2 clear arrives here on page 0 with no feedbacks. It leaves with the
          // content-hidden header (when no key header is set), a single no_action feedback and
          // page 2.
          if (nextItems.isEmpty() && report.lines.size() > 0 && feedbacks.isEmpty()
              && (report.bitField0 & 2) != 2) {
            if (header.isEmpty() && nextItems.isEmpty()) {
              header =
                  state.strings.get(
                      StringTemplate.CONTENT_HIDDEN_HEADER.value);
            }
            // No other option is left, so offer to do nothing.
            feedbacks.add(state.feedbacks.get("no_action"));
            nextPage = 2;
          }
          ReportContext info = null;
          if ((report.bitField0 & 2) == 2) {
            if (header.isEmpty()) {
              header = state.strings.get(
                  StringTemplate.ADDITIONAL_MESSAGE_NO_REPORT_HEADER.value);
            }
            info = state.contexts.get(report.label);
            if (nextPage == 0) {
              nextPage = 1;
            }
          }
          showCards(header, nextItems, feedbacks, info, 1, nextPage, false);
        } else {
          // A plain item is committed here unless it has an enabled context. Such a context first
          // gets its own card on page 4 with the pending header and no commit.
          final ArrayList<ReportItem> nextFooterItems = new ArrayList<>();
          ArrayList<Feedback> nextFooterFeedbacks = new ArrayList<>();
          String header = "";
          int nextPage;
          ReportContext info;
          if ((report.bitField0 & 2) == 2) {
            info = state.contexts.get(report.label);
            if (info != null && info.enabled) {
              if (header.isEmpty()) {
                header = state.strings.get(
                    StringTemplate.ADDITIONAL_MESSAGE_PENDING_REPORT_HEADER.value);
              }
              showCards(header, nextFooterItems, nextFooterFeedbacks, info,
                  1, 4, false);
              break;
            }
            if (header.isEmpty()) {
              header = state.strings.get(
                  StringTemplate.ADDITIONAL_MESSAGE_HEADER.value);
            }
            nextPage = 1;
          } else {
            info = null;
            nextPage = 2;
          }
          if (report.lines.size() > 0) {
            nextFooterFeedbacks = state.getActions();
            if (nextFooterFeedbacks.size() > 0 && header.isEmpty()) {
              header = state.strings.get(StringTemplate.ADDITIONAL_ACTIONS_HEADER.value);
            }
          }
          // The report is committed either way; the undo card only follows when
          // nothing is left to choose.
          final boolean finished =
              nextFooterFeedbacks.isEmpty() && (info == null || !info.enabled);
          // Here info is null or disabled, because an enabled one left earlier, so finished
          // depends only on whether getActions gave anything. If not finished, a type-2 card with
          // the actions and any disabled context follows.
          commitState(finished);
          if (!finished) {
            showCards(header, nextFooterItems, nextFooterFeedbacks, info,
                2, nextPage, false);
          }
        }
        break;
      }
      default:
        break;
      }
      break;
    default:
      break;
    }
  }

  @Override
  public final void finishReporting() {
    // Drops every pending callback and message on the handler, such as a still-queued first-card
    // task, before the host gets the committed flag and priority with no completed action.
    handler.removeCallbacksAndMessages(null);
    final ReportItem current = state.current;
    int priority;
    if (current != null) {
      // priority is the minor value of the current item's metadata when bit 1 is set, using the
      // default instance for a null detail; with no current item or bit 1 clear it is -1.
      if ((current.bitField0 & 1) != 0) {
        final ReportMetadata metadata = current.detail;
        priority = (metadata == null ? ReportMetadata.DEFAULT_INSTANCE : metadata).minor;
      } else {
        priority = -1;
      }
    } else {
      priority = -1;
    }
    host.showPendingReport(state.committed, priority, -1, null, null);
  }

  /**
   * undo goes straight to the host. Any other key must name an entry in state.feedbacks, whose
   * priority is passed as the completed action next to the item priority, worked out as in
   * finishReporting.
   */
  private void runAction(String key) {
    int priority = -1;
    if (!key.equals("undo")) {
      final Feedback feedback = state.feedbacks.get(key);
      if (state.current != null && (state.current.bitField0 & 1) != 0) {
        final ReportMetadata metadata = state.current.detail;
        priority = (metadata == null ? ReportMetadata.DEFAULT_INSTANCE : metadata).minor;
      }
      host.showPendingReport(state.committed, priority,
          feedback.priority, null, null);
    } else {
      host.undoLast();
    }
  }

  private void advance() {
    // state.current must be set and its label must map to a context, since both are dereferenced
    // without a null check.
    final ReportContext info =
        state.contexts.get(state.current.label);
    final ReportItem current = state.current;
    int priority;
    if (current != null) {
      if ((current.bitField0 & 1) != 0) {
        final ReportMetadata metadata = current.detail;
        priority = (metadata == null ? ReportMetadata.DEFAULT_INSTANCE : metadata).minor;
      } else {
        priority = -1;
      }
    } else {
      priority = -1;
    }
    // With bit 4 of the context type set and a non-empty name, the host gets the name and each
    // choice as a title-description pair, or null when the context has no choices.
    final boolean addChecklist = (info.type & 4) == 4;
    if (addChecklist && !info.name.isEmpty()) {
      final List<Pair<String, String>> choices;
      if (!info.choices.isEmpty()) {
        choices = new ArrayList<>();
        for (Choice choice : info.choices) {
          choices.add(Pair.create(choice.title, choice.description));
        }
      } else {
        choices = null;
      }
      host.showPendingReport(state.committed, priority,
          -1, info.name, choices);
      showUndoCard(false);
    }
    // Separately from the checklist step, a disabled context only tells the host the report is
    // uncommitted, while an enabled one commits and shows the undo card.
    if (!info.enabled) {
      showUndoCard(false);
    } else {
      commitState(true);
    }
  }

  /**
   * ready is false while the host takes the metadata and the undo card is pushed. committed is set
   * before showUndoCard so that card gets report type 2.
   */
  private void commitState(boolean showUndo) {
    ready.set(false);
    final ReportMetadata metadata = state.current.detail;
    host.showState(metadata == null ? ReportMetadata.DEFAULT_INSTANCE : metadata);
    state.committed = true;
    if (showUndo) {
      showUndoCard(true);
    }
    ready.set(true);
  }

  /**
   * With changedState false this only tells the host the report is pending and uncommitted.
   * Otherwise it pushes a committed card on page 2 with no items or actions, headed content-hidden
   * for a hidden item and undo otherwise.
   */
  private void showUndoCard(boolean changedState) {
    ReportContext info = null;
    if (changedState) {
      final String undoHeader;
      if ((state.current.bitField0 & 4) == 4
          && state.current.hidden) {
        undoHeader = state.strings.get(StringTemplate.CONTENT_HIDDEN_HEADER.value);
      } else {
        undoHeader = state.strings.get(StringTemplate.UNDO_HEADER.value);
      }
      final ArrayList<ReportItem> nextFooterItems = new ArrayList<>();
      final ArrayList<Feedback> nextFooterFeedbacks = new ArrayList<>();
      // From commitState, committed is already true, so the type is 2 (undo button); 1 would show
      // the back button.
      final int reportType = !state.committed ? 1 : 2;
      // Only a context that exists and is disabled is attached to the undo card; an enabled one is
      // left off.
      if ((state.current.bitField0 & 2) == 2) {
        final ReportContext undoInfo = state.contexts.get(state.current.label);
        if (undoInfo != null && !undoInfo.enabled) {
          info = undoInfo;
        }
      }
      showCards(undoHeader, nextFooterItems, nextFooterFeedbacks,
          info, reportType, 2, true);
    } else {
      host.showPendingReport(false, -1, -1, null, null);
    }
  }
}
