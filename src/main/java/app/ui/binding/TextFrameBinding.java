/*
 * Inflates a small layout and binds it in one step: a FrameLayout root with an inner FrameLayout
 * container and a TextView. inflate builds the view tree from a layout resource, then finds both
 * children by ID. It either returns the binding or throws, naming the first missing view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.kwad.sdk.R;
import androidx.viewbinding.ViewBinding;

public final class TextFrameBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView textView;

  public TextFrameBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.textView = textView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFrameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed and attachToRoot is false, so the new tree is detached: the caller must
    // add getRoot() to a container itself, and layout_ attributes on the root are not turned into
    // layout params.
    View rootView = inflater.inflate(2131493304, null, false);
    // Looks up each required child view and reports the first one that is missing.
    int id;
    missingId: {
      id = 2131297315;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.text;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new TextFrameBinding((FrameLayout) rootView, container, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
