package com.google.android.libraries.curvular;

import java.util.Arrays;
import java.util.List;
import javax.annotation.Nullable;

/**
 * Composite {@link EventHandler}, encapsulating a list of other handlers. Each call tries the
 * wrapped handlers in order and stops as soon as one of them returns {@code true}.
 */
public class CompositeRule implements EventHandler {
  private final EventHandler[] rules;

  /** Copies {@code rules} array. */
  public CompositeRule(EventHandler... rules) {
    // A copy is taken, so later writes to the caller's array do not change this handler.
    this.rules = Arrays.copyOf(rules, rules.length);
  }

  /** Constructs a {@link CompositeRule} holding {@code rules} list. */
  public CompositeRule(List<EventHandler> rules) {
    // The list is snapshotted here, and later changes to it are not seen. A null list throws.
    this.rules = rules.toArray(new EventHandler[rules.size()]);
  }

  @Override
  public final boolean handleWith(
      ViewToken view, @Nullable Object generator, ViewProperties<?> event) {
    // Handlers are tried in order and the first true stops the loop, so later handlers are
    // skipped. An empty array returns false.
    boolean res = false;
    for (EventHandler rule : rules) {
      if (rule.handleWith(view, generator, event)) {
        res = true;
        break;
      }
    }
    return res;
  }

  @Override
  public final boolean handle(ViewToken view, ViewProperties<?> event) {
    boolean res = false;
    for (EventHandler rule : rules) {
      if (rule.handle(view, event)) {
        res = true;
        break;
      }
    }
    return res;
  }
}
