/*
 * An edit text for entering hashtags. It gets its formatter factory injected at construction and
 * keeps a hint and a HashtagSupport, which HashtagEditTextBinder sets. refreshHint redisplays the
 * hint, formatting it through the factory's rows when the support is formatted. insertHashtag puts
 * a hashtag at the caret or over the selection, adding a separating space when needed.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.ugc.hashtags.editor.HashtagRowsHolder;
import com.google.android.apps.gmm.ugc.hashtags.editor.HashtagTextFunction;
import com.google.android.apps.gmm.ugc.hashtags.editor.HashtagViewsFactory;
import com.google.common.base.Optional;

import javax.inject.Inject;

public class HashtagEditText
  extends EditText
{
  @Inject
  public HashtagViewsFactory formatterFactory;
  /**
   * Unformatted hint; while it is absent, refreshHint leaves the displayed hint as it is.
   */
  public Optional<CharSequence> hint = (Optional<CharSequence>) (Optional) Optional.absent();
  public HashtagSupport support = HashtagSupport.NONE;
  
  public HashtagEditText(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    // Needs a HashtagEditTextComponent reachable from the context; formatterFactory stays unset
    // until this call.
    ComponentFinder.findComponent(HashtagEditTextComponent.class, getContext()).inject(this);
  }
  
  final void refreshHint()
  {
    if (this.hint.isPresent())
    {
      HashtagSupport currentSupport = this.support;
      if (currentSupport.formatted)
      {
        // Only the support is given; the click action, click handler and formatter are all absent.
        HashtagRowsHolder holder = this.formatterFactory.create(currentSupport, (Optional) Optional.absent(), (Optional) Optional.absent(), (Optional) Optional.absent());
        CharSequence hintText = this.hint.or("");
        // If the holder has no rows, the transform result is absent and the plain hint is shown.
        setHint((CharSequence)holder.rows.transform(new HashtagTextFunction(hintText)).or(hintText));
      }
      else
      {
        setHint(this.hint.get());
      }
      // Runs after either branch so the new hint is measured again.
      requestLayout();
    }
  }
  
  public final void insertHashtag(CharSequence hashtag)
  {
    // The selection ends are put in order, since the anchor can lie after the caret.
    int selectionStart = Math.min(super.getSelectionStart(), super.getSelectionEnd());
    int selectionEnd = Math.max(super.getSelectionStart(), super.getSelectionEnd());
    int insertPosition;
    // Without focus, the hashtag goes at the end of the text and the field then takes focus.
    if (!super.hasFocus())
    {
      insertPosition = super.getText().length();
      super.requestFocus();
    }
    else
    {
      insertPosition = selectionStart;
      // A negative start means there is no selection, so the end of the text is used instead.
      if (selectionStart < 0) {
        insertPosition = super.getText().length();
      }
    }
    // Keeps the inserted text apart from a preceding word.
    if ((insertPosition != 0) && (super.getText().charAt(insertPosition - 1) != ' ')) {
      hashtag = TextUtils.concat(new CharSequence[] { " ", hashtag });
    }
    // An empty selection is an insert; otherwise the selected range is replaced.
    if (selectionStart == selectionEnd) {
      super.getText().insert(insertPosition, hashtag);
    } else {
      super.getText().replace(selectionStart, selectionEnd, hashtag);
    }
    // The caret goes after the inserted text, counting any added space: inserting "#food" after
    // "Nice" at offset 4 gives "Nice #food" with the caret at 4 + 6 = 10.
    super.setSelection(hashtag.length() + insertPosition);
  }
}
