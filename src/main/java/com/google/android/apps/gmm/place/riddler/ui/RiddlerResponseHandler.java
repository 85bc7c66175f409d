/*
 * Handles the result of a next-question request for a RiddlerQuestionController. On failure it
 * only sets the model state to ir.a. On success it sets ir.d and copies the response's entries
 * into a newly built bad message. It then hands that message's questions, with the response's d
 * token, to a QuestionLoader on the background pool. Last, it updates the controller's flags and
 * counters from optional response fields, each gated by a bit of response.b.
 */
package com.google.android.apps.gmm.place.riddler.ui;

import com.google.ag.cn;
import com.google.ag.dq;
import com.google.android.apps.gmm.place.riddler.b.QuestionSet;
import com.google.android.apps.gmm.place.riddler.b.RiddlerQuestion;
import com.google.android.apps.gmm.place.riddler.questions.loader.QuestionHolder;
import com.google.android.apps.gmm.place.riddler.questions.loader.QuestionLoader;
import com.google.android.apps.gmm.shared.net.v2.core.NetRequest;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.au.proto.asa;
import com.google.au.proto.bad;
import com.google.au.proto.bae;
import com.google.au.proto.ir;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

final class RiddlerResponseHandler implements com.google.android.apps.gmm.shared.net.v2.core.RpcCallback {
  private final RiddlerQuestionController state;

  RiddlerResponseHandler(RiddlerQuestionController riddlerQuestionController) {
    this.state = riddlerQuestionController;
  }

  @Override
  public final void onFailure(NetRequest request, RequestError error) {
    RiddlerQuestionController questionController = this.state;
    questionController.model.state = ir.a;
  }

  @Override
  public final void onSuccess(NetRequest request, Object nextQuestionResponse) {
    asa response = (asa) nextQuestionResponse;
    RiddlerQuestionController questionController = this.state;
    questionController.model.state = ir.d;
    String eiToken = response.d;
    // A new builder whose list e receives the response's entries below before the message is built
    // and wrapped in a QuestionSet.
    bae builder = (bae) bad.a.a(com.google.ag.br.e, null);
    Iterable elements = response.e;
    builder.G();
    bad message = (bad) builder.b_3;
    if (!message.e.a()) {
      message.e = com.google.ag.bk.a(message.e);
    }
    // Appends the response entries to the builder's list, rolling back and failing on a null element.
    List list = message.e;
    com.google.ag.bt.a(elements);
    // The cn path walks c() and routes each element by type: q instances go through a(), and
    // everything else is cast to String.
    if (elements instanceof cn) {
      Iterator iter = ((cn) elements).c().iterator();
      cn fromList = (cn) list;
      int startSize = list.size();
      while (iter.hasNext()) {
        Object element = iter.next();
        // On a null element, every entry appended in this call is removed before the throw, so the
        // list is left as it was. The index counts from the start of this append: two good
        // elements and then a null give "Element at index 2 is null.".
        if (element == null) {
          int token = fromList.size();
          StringBuilder builder2 = new StringBuilder(37);
          builder2.append("Element at index ").append(token - startSize);
          builder2.append(" is null.");
          for (int i = fromList.size() - 1; i >= startSize; i--) {
            fromList.remove(i);
          }
          throw new NullPointerException(builder2.toString());
        } else if ((element instanceof com.google.ag.q)) {
          fromList.a((com.google.ag.q) element);
        } else {
          fromList.add((String) element);
        }
      }
    } else if ((elements instanceof dq)) {
      list.addAll((Collection) elements);
    } else {
      // Pre-sizes an ArrayList target for Collection input so that appending does not grow it
      // repeatedly.
      if ((list instanceof ArrayList)) {
        if ((elements instanceof Collection)) {
          ArrayList arrayList = (ArrayList) list;
          int presize_extra = ((Collection) elements).size();
          int presize_base = list.size();
          arrayList.ensureCapacity(presize_base + presize_extra);
        }
      }
      int startSize = list.size();
      Iterator it = elements.iterator();
      while (it.hasNext()) {
        Object element = it.next();
        if (element == null) {
          int token = list.size();
          StringBuilder builder2 = new StringBuilder(37);
          builder2.append("Element at index ").append(token - startSize);
          builder2.append(" is null.");
          for (int i = list.size() - 1; i >= startSize; i--) {
            list.remove(i);
          }
          throw new NullPointerException(builder2.toString());
        }
        list.add(element);
      }
    }
    bad request2 = (bad) ((com.google.ag.bk) builder.L());

    QuestionSet questionSet = new QuestionSet(request2);
    QuestionHolder questionHolder = this.state.model.questionHolder;
    en<RiddlerQuestion> list2 = questionSet.questions;
    // Loading is handed to the background pool, so the flags below are set without waiting for it.
    questionHolder.taskRunner.execute(
        new QuestionLoader(questionHolder, list2, eiToken),
        com.google.android.apps.gmm.shared.util.threading.ThreadType.BACKGROUND_THREADPOOL);
    RiddlerQuestionController hashIndexSet = this.state;
    hashIndexSet.isCorrect = true;
    // isRetry is true exactly when the response carried no entries.
    hashIndexSet.isRetry = response.e.size() == 0;
    RiddlerQuestionController hashIndexSet2 = this.state;
    // Lifetime stats are added at most once: only a response with both bits 2 and 4 set in b adds
    // g to questionsAnswered and h to pageIndex. E.g. b = 6 applies them, while b = 2 applies
    // nothing and leaves the flag false for a later response.
    if (!hashIndexSet2.hasLifetimeStats) {
      int hasBits = response.b;
      if ((hasBits & 2) == 2 && (hasBits & 4) == 4) {
        hashIndexSet2.questionsAnswered += response.g;
        hashIndexSet2.pageIndex += response.h;
        hashIndexSet2.hasLifetimeStats = true;
      }
    }
    // Bit 8 sets pendingAnswer from f and bit 16 sets shouldShowHint from c; when a bit is absent,
    // the earlier value is kept.
    int hasBits2 = response.b;
    if ((hasBits2 & 8) == 8) {
      hashIndexSet2.pendingAnswer = response.f;
    }
    if ((hasBits2 & 16) == 16) {
      hashIndexSet2.shouldShowHint = response.c;
    }
  }
}
