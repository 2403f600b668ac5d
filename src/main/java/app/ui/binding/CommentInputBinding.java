/*
 * Holds typed references to the views of a comment input bar: the text field, the send button and
 * its container, an emoji button and a counter text. getRoot returns the root so the bar can be
 * attached to a parent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CommentInputBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final EditText inputField;

    public final FrameLayout sendContainer;

    public final ImageView emojiButton;

    public final ImageView sendButton;

    public final TextView counterView;

    /**
     * The comment_input_bar layout passed in is not kept. Only the root and the five child views
     * are stored in fields.
     */
    public CommentInputBinding(ConstraintLayout rootView, ConstraintLayout comment_input_bar,
            EditText etCommentInput, FrameLayout flCommentSend, ImageView ivEmoji,
            ImageView ivCommentSend, TextView tvCommentCount) {
        this.rootView = rootView;
        this.inputField = etCommentInput;
        this.sendContainer = flCommentSend;
        this.emojiButton = ivEmoji;
        this.sendButton = ivCommentSend;
        this.counterView = tvCommentCount;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

}
