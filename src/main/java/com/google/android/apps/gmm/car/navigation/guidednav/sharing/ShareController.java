/*
 * Runs a single autocomplete sharing session for a car share menu. onEvent must come first: it
 * opens a session for the account through ShareSessionCache. onUpdate and onRemove act on the
 * first entry of a result's sorted contact list, and onRemove also keeps that entry as the
 * selected field. onStart (only with nothing selected), onStop and onClear end the session, clear
 * its c collection and null the field, so later calls need a new onEvent.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.sharing;

import android.content.Context;

import com.google.android.apps.gmm.car.navigation.guidednav.sharing.api.ShareMenuListener;
import com.google.android.libraries.social.autocomplete2.ag;
import com.google.android.libraries.social.autocomplete2.as;
import com.google.android.libraries.social.affinity.ds;
import com.google.android.libraries.social.affinity.ed;
import com.google.android.libraries.social.affinity.eh;
import com.google.android.libraries.social.affinity.eu;
import com.google.android.libraries.social.affinity.fn;
import com.google.android.libraries.social.affinity.gr;
import com.google.android.libraries.social.affinity.he;
import com.google.android.libraries.social.autocomplete2.bt;
import com.google.android.libraries.social.autocomplete2.cc;
import com.google.android.libraries.social.autocomplete2.m;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/** Controls interaction of share view for car. */
public class ShareController implements ShareMenuListener {

  /**
   * Null between closing and the next onEvent; the other callbacks dereference it.
   */
  @f.a.a_2
  private ag session;

  /**
   * Set by onRemove and not reset by any method here, so after the first removal onStart no longer
   * closes the session.
   */
  @f.a.a_2
  private eh selectedField;

  private final Context context;
  private final ShareSessionCache sessionCache;

  public ShareController(Context context, ShareSessionCache sessionCache) {
    this.context = context;
    this.sessionCache = sessionCache;
  }

  @Override
  public final void onEvent(String account, as listener) {
    session =
        this.sessionCache
            .getSession(account)
            .a(this.context, new ds(ed.D), null, listener);
        this.session.a("");
  }

  @Override
  public final void onStart() {
    if (this.selectedField == null) {
      try {
        this.session.a(3, new eh[0]);
      } catch (bt e) {
        throw new IllegalStateException(
            "May only call one of onShareCanceled(), onMenuDismissed() and onShareInitiated()", e);
      }
      ag session = this.session;
      // Clears c while holding its own monitor, then drops the session so a later call cannot
      // reuse it.
      synchronized (session.c) {
        session.c.clear();
      }
      this.session = null;
    }
  }

  @Override
  public final void onUpdate(cc result) {
    ag session = this.session;
    // result.d is filled once per result and cached: emails, then phones, then others, sorted
    // together and frozen. For example, one email and two phones give a three-entry list whose
    // order follows Collections.sort, not source order.
    if (result.d == null) {
      en<eu> emails = result.c();
      en<gr> phones = result.d();
      en<fn> others = result.f();
      List people = new ArrayList(emails.size() + phones.size() + others.size());
      people.addAll(emails);
      people.addAll(phones);
      people.addAll(others);
      Collections.sort(people);
      result.d = en.a(people);
    }
        // Only the first sorted entry is passed on, so the combined list must not be empty.
        session.a(result.d.get(0));
  }

  @Override
  public final void onRemove(cc result) {
    if (result.d == null) {
      en<eu> emails = result.c();
      en<gr> phones = result.d();
      en<fn> others = result.f();
      List people = new ArrayList(emails.size() + phones.size() + others.size());
      people.addAll(emails);
      people.addAll(phones);
      people.addAll(others);
      Collections.sort(people);
      result.d = en.a(people);
    }
        eh person = result.d.get(0);
        if (person == null) {
          throw new NullPointerException();
        }
        this.selectedField = person;
        this.session.b(this.selectedField);
  }

  @Override
  public final void onStop() {
    if (this.selectedField == null) {
      throw new NullPointerException();
    } else {
      try {
        // Ends the session with code 2 and the selected field, then clears and drops it as onStart
        // does.
        this.session.a(2, new eh[]{this.selectedField});
      } catch (bt e) {
        throw new IllegalStateException(
            "May only call one of onShareCanceled(), onMenuDismissed() and onShareInitiated()", e);
      }
      ag session = this.session;
      synchronized (session.c) {
        session.c.clear();
      }
      this.session = null;
    }
  }

  @Override
  public final void onClear() {
    eh field = this.selectedField;
    if (field == null) {
      throw new NullPointerException();
    } else {
      ag session = this.session;
      // A session whose a flag is set is usable here only when n.h.B() returns true; otherwise m
      // is thrown before anything changes.
      if (session.a && !session.n.h.B()) {
        throw new m("Cannot call reportSelection after close an AutocompleteSession.");
      } else {
        if (field == null) {
          throw new NullPointerException(String.valueOf("contactMethodField is a required parameter."));
        }
        synchronized (session.p_3) {
          he params = session.p_3;
          if (field == null) {
            throw new NullPointerException(String.valueOf("field is a required parameter"));
          }
          // Removes every entry of p_3.b whose f() equals the selected field's f(), so all
          // duplicates matching by that key go, all under the p_3 lock.
          Iterator<eh> iterator = params.b.iterator();
          while (iterator.hasNext()) {
            if (iterator.next().f().equals(field.f()))
              iterator.remove();
          }
        }
        try {
          this.session.a(3, new eh[0]);
        } catch (bt e) {
          throw new IllegalStateException(
              "May only call one of onShareCanceled(), onMenuDismissed() and onShareInitiated()", e);
        }
        ag closingSession = this.session;
        synchronized (closingSession.c) {
          closingSession.c.clear();
        }
        this.session = null;
      }
    }
  }
}
