/*
 * Displays one message as a speech bubble with an optional avatar and a label row of primary text,
 * separator and secondary text. The constructor inflates the layout, finds the label views and
 * resolves the label style. bind places avatar, bubble and labels by message direction, then sets
 * corner radii and label visibility by thread position, then fills the labels by message status.
 * Clicks go through BubbleCellClickListener to the presenter, which may call toggleLabel. The
 * public bubble field is not assigned here, so it must be set before bind or reset runs.
 */
package com.google.android.libraries.messaging.lighter.ui.messagecell;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.Message2;
import com.google.android.libraries.messaging.lighter.contact.MessageDirection;
import com.google.android.libraries.messaging.lighter.ui.avatar.AvatarView2;
import com.google.android.libraries.messaging.lighter.ui.common.Callback2;
import com.google.android.libraries.messaging.lighter.ui.common.TimestampFormatter;
import com.google.android.libraries.messaging.lighter.ui.messagecell.messagecontent.BubbleBackground;
import com.google.common.base.Optional;

import java.util.concurrent.TimeUnit;

/** Implementation for the speech bubble cell. */
public class BubbleCellView extends RelativeLayout implements MessageCellView {

  /**
   * Radius for rounded bubble corners, passed to bubble.setRadii.
   */
  private static final float DEFAULT_CORNER_RADIUS = 20.0F;
  /**
   * Smaller radius that bind uses for some corners of FIRST, MIDDLE and LAST bubbles, chosen by
   * direction.
   */
  private static final float TIGHT_CORNER_RADIUS = 4.0F;

  /**
   * Sender name shown in the primary label. It is overwritten only when the new profile has a
   * name, so it can carry over from an earlier bind.
   */
  private String labelText = "";
  private LinearLayout labelContainer;

  private TextView primaryLabel;
  private ImageView labelSeparator;
  private TextView secondaryLabel;
  private AvatarView2 avatar;

  /**
   * Label text appearance, resolved once in the constructor and reapplied in bind.
   */
  private int labelStyleRes;

  public BubbleBackground bubble;

  /**
   * When present, bind runs this callback instead of reapplying the label text appearance; reset
   * clears it.
   */
  public Optional<Callback2> accessibilityLabel = Optional.absent();

  public BubbleCellView(Context context) {
    this(context, null /* attrs */);
  }

  public BubbleCellView(Context context, AttributeSet attrs) {
    this(context, attrs, R.attr.bubbleCellStyle);
  }

  /**
   * @param attrs the view attributes
   * @param defStyleAttr a default attribute
   */
  public BubbleCellView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attaches the layout's children to this view, so the findViewById calls below can find them.
    inflate(getContext(), R.layout.bubble_cell_layout, this);
    Resources resources = getContext().getResources();
    setPadding(
            resources
                    .getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
            resources.getDimensionPixelSize(R.dimen.bubble_cell_top_padding),
            resources.getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
            0);
    avatar = (AvatarView2) findViewById(R.id.message_avatar);
    labelContainer = (LinearLayout) findViewById(R.id.label_container);
    primaryLabel = (TextView) findViewById(R.id.label_content1);
    labelSeparator = (ImageView) findViewById(R.id.label_separator);
    secondaryLabel = (TextView) findViewById(R.id.label_content2);

    // Obtain the label attributes from the style
    TypedArray labelAttrs = context.obtainStyledAttributes(
            attrs,
            BubbleCellStyleables.labelAttrs,
            defStyleAttr,
            R.style.LighterBubbleCell);
    // Fetch the label's style attributes from the themes
    labelStyleRes = labelAttrs.getResourceId(BubbleCellStyleables.labelStyleIndex, R.style.LabelText);
    // A TypedArray must be recycled after use so the framework can reuse it.
    labelAttrs.recycle();
  }

  @Override
  public final void reset() {
    // Clears per-message state, so a reused cell does not keep the previous accessibility callback
    // or avatar and bubble state.
    accessibilityLabel = Optional.absent();
    avatar.reset();
    bubble.reset();
  }

  @Override
  public final AvatarView2 getAvatar() {
    return avatar;
  }

  @Override
  public final void toggleLabel() {
    final int labelVisibility = labelContainer.getVisibility();
    // Only VISIBLE becomes GONE; GONE and INVISIBLE both become VISIBLE.
    final int newLabelVisibility = labelVisibility == VISIBLE ? GONE : VISIBLE;
    labelContainer.setVisibility(newLabelVisibility);
  }

  @Override
  public final void bind(MessageCellViewModel messageCellViewModel) {

    // With no message, bind changes nothing and the cell keeps whatever it showed before.
    if (messageCellViewModel.getMessage().isPresent()) {

      Message2 message = messageCellViewModel.getMessage().get();

      // Fresh LayoutParams are built on each bind, so no rule from the other direction lingers
      // when a cell is rebound to a message going the other way.
      if (message.getDirection().equals(MessageDirection.INCOMING)) {

        ((View) avatar).setVisibility(VISIBLE);
        LayoutParams avatarLayoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // For incoming messages, the avatar lines up with the bubble's bottom edge and the bubble
        // sits to the avatar's end.
        avatarLayoutParams.addRule(ALIGN_BOTTOM, R.id.message_content);
        ((View) avatar).setLayoutParams(avatarLayoutParams);

        LayoutParams bubbleLayoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // These can be kept as PX for Margin, we don't want these values scaling with theme
        // changes.
        bubbleLayoutParams.setMargins(
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
                0,
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
                0);
        bubbleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        // END_OF and RIGHT_OF are both set so the rule holds whether or not RTL-aware rules apply.
        bubbleLayoutParams.addRule(RelativeLayout.END_OF, ((View) avatar).getId());
        bubbleLayoutParams.addRule(RelativeLayout.RIGHT_OF, ((View) avatar).getId());

        ((View) bubble).setLayoutParams(bubbleLayoutParams);

        final LayoutParams labelParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.addRule(
                RelativeLayout.BELOW, R.id.message_content);
        // The label row sits under the bubble, starting at its start edge.
        labelParams.addRule(RelativeLayout.ALIGN_START, R.id.message_content);
        labelParams.addRule(RelativeLayout.ALIGN_LEFT, R.id.message_content);
        labelContainer.setLayoutParams(labelParams);

      } else {

        ((View) avatar).setVisibility(GONE);
        LayoutParams bubbleLayoutParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // These can be kept as PX for Margin, we don't want these values scaling with theme
        // changes.
        bubbleLayoutParams.setMargins(
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
                0,
                getContext()
                        .getResources()
                        .getDimensionPixelSize(R.dimen.bubble_cell_start_end_padding),
                0);

        // For outgoing messages, the avatar is gone, the bubble hugs the parent's end edge, and
        // the label row lines up with the bubble's end.
        bubbleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        bubbleLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

          ((View) bubble).setLayoutParams(bubbleLayoutParams);

        final LayoutParams labelParams =
                new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.addRule(
                RelativeLayout.BELOW, R.id.message_content);
        labelParams.addRule(
                RelativeLayout.ALIGN_END, R.id.message_content);
        labelParams.addRule(RelativeLayout.ALIGN_RIGHT, R.id.message_content);
        labelContainer.setLayoutParams(labelParams);
      }

      if (messageCellViewModel.getSenderProfile().getName().isPresent()) {
        labelText = messageCellViewModel.getSenderProfile().getName().get();
      }

      // In FIRST and MIDDLE, an incoming avatar is INVISIBLE rather than GONE. It keeps its space,
      // so the bubble stays aligned with the LAST bubble that shows the avatar. The label row is
      // hidden in those two positions and shown for SINGLE and LAST.
      switch (messageCellViewModel.getThreadPosition()) {

        case SINGLE:
          if (message.getDirection().equals(MessageDirection.INCOMING)) {
            ((View) avatar).setVisibility(VISIBLE);
          }
          bubble.setRadii(
              DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS);
          labelContainer.setVisibility(VISIBLE);
          break;

        case FIRST:
          if (message.getDirection().equals(MessageDirection.INCOMING)) {
            ((View) avatar).setVisibility(INVISIBLE);
            bubble.setRadii(DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, TIGHT_CORNER_RADIUS);
          } else {
            bubble.setRadii(DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, TIGHT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS);
          }
          labelContainer.setVisibility(GONE);
          break;

        case MIDDLE:
          if (message.getDirection().equals(MessageDirection.INCOMING)) {
            ((View) avatar).setVisibility(INVISIBLE);
            bubble.setRadii(TIGHT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, TIGHT_CORNER_RADIUS);
          } else {
            bubble.setRadii(DEFAULT_CORNER_RADIUS, TIGHT_CORNER_RADIUS, TIGHT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS);
          }
          labelContainer.setVisibility(GONE);
          break;

        case LAST:
          if (message.getDirection().equals(MessageDirection.INCOMING)) {
            ((View) avatar).setVisibility(VISIBLE);
            bubble.setRadii(TIGHT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS,DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS);
          } else {
            bubble.setRadii(DEFAULT_CORNER_RADIUS, TIGHT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS, DEFAULT_CORNER_RADIUS);
          }
          labelContainer.setVisibility(VISIBLE);
          break;
      }

      if (accessibilityLabel.isPresent()) {
        final Callback2 accessibilityCallback = accessibilityLabel.get();
        accessibilityCallback.run();
        accessibilityCallback.run();
      } else {

        // setTextAppearance(int) exists only from API 23, so older releases use the Context form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          primaryLabel.setTextAppearance(labelStyleRes);
        }else{
          primaryLabel.setTextAppearance(primaryLabel.getContext(), labelStyleRes);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          secondaryLabel.setTextAppearance(labelStyleRes);
        }else{
          secondaryLabel.setTextAppearance(secondaryLabel.getContext(), labelStyleRes);
        }

      }

      // These are restored on every bind because the UNKNOWN case hides the primary label and
      // separator, and the failed case tints the separator red.
      primaryLabel.setVisibility(VISIBLE);
      labelSeparator.setVisibility(VISIBLE);
      labelSeparator.setColorFilter(
              ContextCompat.getColor(getContext(), R.color.label_default_font_color));

      // Timestamps are in microseconds, so 1,500,000 becomes 1,500 ms before formatting.
      secondaryLabel.setText(TimestampFormatter.formatTimestamp(getContext(), TimeUnit.MICROSECONDS.toMillis(message.getTimestamp())));

      // Runs after the thread-position switch so the in-progress and failed cases can force the
      // label row visible, even for FIRST or MIDDLE cells.
      switch (message.getStatus()) {
        case INCOMING_READ:
        case INCOMING_UNREAD:
        case OUTGOING_SENT_SUCCESS:
          // Read, unread and successfully sent messages show the sender name.
          primaryLabel.setText(labelText);
          break;
        case OUTGOING_IN_PROGRESS:
          primaryLabel.setText(R.string.message_sending);
          labelContainer.setVisibility(VISIBLE);
          break;
        case OUTGOING_FAILED_SEND:
          primaryLabel.setText(R.string.message_sent_failed);
          secondaryLabel.setText(R.string.tap_to_retry);
          // The error color is fixed and not customizable
          int errorColor = ContextCompat.getColor(getContext(), R.color.google_red600);
          // Red goes on both texts and the separator.
          primaryLabel.setTextColor(errorColor);
          labelSeparator.setColorFilter(errorColor);
          secondaryLabel.setTextColor(errorColor);
          labelContainer.setVisibility(VISIBLE);
          break;
        case OUTGOING_SENT_READ:
          primaryLabel.setText(R.string.message_sent_success);
          break;
        case UNKNOWN:
        default:
          // An unknown status leaves only the timestamp in the secondary label.
          primaryLabel.setVisibility(GONE);
          labelSeparator.setVisibility(GONE);
          break;
      }
    }
  }

  @Override
  public final void setPresenter(MessageCellPresenter presenter) {
    // A click anywhere on the cell reaches the presenter's onBubbleClick; calling this again
    // replaces the earlier listener.
    setOnClickListener(new BubbleCellClickListener(presenter));
  }
}
