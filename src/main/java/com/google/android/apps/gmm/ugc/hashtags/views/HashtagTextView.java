/*
 * A text view that shows formatted hashtag text with an optional trailing label, cuts overflowing
 * text to a line limit with an ellipsis, and can expand. Binders set the view's fields. updateText
 * rebuilds the formatted text from fullText through the injected factory. onMeasure later combines
 * that text with the label and the line limit, and trims text that runs past the limit. A click
 * listener is attached on window attach or by the binder, but only when clicks are enabled and no
 * listener is present. The constructor registers the view with the HashtagTextViewListener found
 * from the context.
 */
package com.google.android.apps.gmm.ugc.hashtags.views;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.gmm.shared.inject.api.ComponentFinder;
import com.google.android.apps.gmm.ugc.hashtags.editor.HashtagRowsHolder;
import com.google.android.apps.gmm.ugc.hashtags.editor.HashtagTextFunction;
import com.google.android.apps.gmm.ugc.hashtags.editor.HashtagViewsFactory;
import com.google.android.apps.maps.R;
import com.google.common.base.Optional;

import javax.inject.Inject;

public class HashtagTextView
  extends TextView
{
  /**
   * Stands in for an absent click action, so the formatter factory always receives an action.
   */
  private static final Optional<HashtagUpdater> NO_ACTION = Optional.<HashtagUpdater>of(new EmptyHashtagClickAction());
  @Inject
  public HashtagViewsFactory formatterFactory;
  /**
   * Defaults to a HashtagLayoutUpdater for this view; the binder can replace it or make it absent.
   */
  public Optional<HashtagUpdater> clickAction;
  public Optional<HashtagClickHandler> clickHandler = (Optional<HashtagClickHandler>) (Optional) Optional.absent();
  public Boolean clickHandlerEnabled;
  public final View.OnClickListener clickListener;
  public boolean expanded;
  public HashtagExpandingOption expandingOption;
  public Optional<CharSequence> fullText = (Optional<CharSequence>) (Optional) Optional.absent();
  public Optional<HashtagFormatter> formatter;
  public Optional<CharSequence> label;
  public HashtagDisplayState labelPresentation;
  /**
   * Read from the view on the first measure that has text, and reused by later measures; this
   * keeps setMaxLines(MAX_VALUE) while expanded from overwriting it.
   */
  private Optional<Integer> maxLines;
  public HashtagSupport support;
  /**
   * Formatted text produced by updateText; it is absent until then, and onMeasure skips its work
   * while it is absent.
   */
  private Optional<CharSequence> text;
  
  public HashtagTextView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.clickAction = Optional.<HashtagUpdater>of(new HashtagLayoutUpdater(this));
    this.clickHandlerEnabled = Boolean.valueOf(false);
    this.label = (Optional<CharSequence>) (Optional) Optional.absent();
    this.formatter = (Optional<HashtagFormatter>) (Optional) Optional.absent();
    this.text = (Optional<CharSequence>) (Optional) Optional.absent();
    this.support = HashtagSupport.NONE;
    this.labelPresentation = HashtagDisplayState.NONE;
    this.expandingOption = HashtagExpandingOption.ALL;
    this.maxLines = (Optional<Integer>) (Optional) Optional.absent();
    this.clickListener = new HashtagClickListener(this);
    ComponentFinder.findComponent(HashtagTextViewListener.class, getContext()).bindView(this);
  }
  
  @Override
  public void onAttachedToWindow()
  {
    super.onAttachedToWindow();
    // Attaches the listener only when clicks are enabled and no listener is set, so a listener set
    // elsewhere is kept.
    if ((this.clickHandlerEnabled.booleanValue()) && (!super.hasOnClickListeners())) {
      setOnClickListener(this.clickListener);
    }
  }
  
  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
  {
    if (this.text.isPresent())
    {
      // The label follows a no-break space only when the presentation is expandable and the label
      // is not empty.
      if ((this.labelPresentation.expandable) && (this.label.isPresent()) && (this.label.get().length() > 0)) {
        setText(TextUtils.concat(new CharSequence[] { this.text.get(), "\u00A0", this.label.get() }));
      } else {
        setText(this.text.get());
      }
      if (!this.maxLines.isPresent()) {
        this.maxLines = Optional.<Integer>of(Integer.valueOf(getMaxLines()));
      }
      // An expanded view has no line limit.
      setMaxLines(!this.expanded ? this.maxLines.get().intValue() : Integer.MAX_VALUE);
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      if (length() != 0)
      {
        Layout layout = getLayout();
        // Trims only when the laid-out text runs past the line limit.
        if ((layout != null) && (layout.getLineCount() > getMaxLines()))
        {
          CharSequence fullDisplayText = this.text.get();
          CharSequence ellipsis = getContext().getString(R.string.ELLIPSIS);
          boolean hasLabel = this.label.isPresent() && this.label.get().length() > 0;
          // The label goes with the ellipsis when the view is expanded and the presentation is
          // expandable, or when it is collapsed and the presentation is truncated.
          boolean showLabel = (this.expanded && this.labelPresentation.expandable) || (!this.expanded && this.labelPresentation.truncated);
          if (hasLabel && showLabel) {
            ellipsis = TextUtils.concat(new CharSequence[] { ellipsis, "\u00A0", this.label.get() });
          }
          CharSequence[] parts = new CharSequence[2];
          // The width of the ellipsis, plus the label when it is shown, decides where the last
          // visible line is cut.
          float ellipsisWidth = layout.getPaint().measureText(ellipsis.toString());
          int lastLine = getMaxLines() - 1;
          int cutOffset;
          // Right-to-left layouts leave room for the ellipsis at the left edge of the last line.
          if ((getContext().getResources().getConfiguration().screenLayout & 0xC0) == 128) {
            cutOffset = layout.getOffsetForHorizontal(lastLine, ellipsisWidth + layout.getLineLeft(lastLine));
          } else {
            // Example: with the last line's right edge at 300 px and an ellipsis 40 px wide, this
            // gives the offset nearest x = 260.
            cutOffset = layout.getOffsetForHorizontal(lastLine, layout.getLineRight(lastLine) - ellipsisWidth);
          }
          // Cuts at the last space before the offset, if there is one.
          Optional<Integer> lastSpace = (Optional<Integer>) (Optional) Optional.absent();
          // Scans from cutOffset back toward the start of the text.
          for (int index = cutOffset; index >= 0; index--) {
            if (Character.isSpaceChar(this.text.get().charAt(index)))
            {
              lastSpace = Optional.<Integer>of(Integer.valueOf(index));
              break;
            }
          }
          // The text is cut before the space, which is dropped; if no space is found, the cut
          // falls at cutOffset.
          parts[0] = fullDisplayText.subSequence(0, lastSpace.isPresent() ? lastSpace.get().intValue() : cutOffset);
          parts[1] = ellipsis;
          setText(TextUtils.concat(parts));
          // Returns right after setText, without measuring again.
          return;
        }
      }
    }
  }
  
  final void updateText()
  {
    // The factory uses the current support, click action (or the no-op action), click handler and
    // formatter, so a change to any of these must be followed by updateText.
    HashtagRowsHolder holder = this.formatterFactory.create(this.support, this.clickAction.or(NO_ACTION), this.clickHandler, this.formatter);
    CharSequence rawText = this.fullText.or("");
    // If the holder has no rows, the raw text is used unformatted; an absent fullText gives an
    // empty string.
    CharSequence formattedText = (CharSequence)holder.rows.transform(new HashtagTextFunction(rawText)).or(rawText);
    if (formattedText == null) {
      throw new NullPointerException();
    }
    this.text = Optional.<CharSequence>of(formattedText);
  }
}
