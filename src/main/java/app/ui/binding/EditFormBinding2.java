/*
 * Keeps typed references to an input form under a ConstraintLayout root: two EditText fields, a
 * FrameLayout, three icons, and label, hint and error texts. It has the same fields as
 * EditFormSimpleBinding plus checkIcon, so code written against one cannot take the other without
 * changing the type. The constructor stores each reference once, and getRoot returns the
 * ConstraintLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class EditFormBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView errorText;

  /**
   * Argument order matters: nameInput comes before phoneInput, and swapping two views of the same
   * type compiles but wires them to the wrong fields.
   */
  public EditFormBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container2, @NonNull EditText nameInput,
      @NonNull EditText phoneInput, @NonNull FrameLayout container,
      @NonNull ImageView clearIcon, @NonNull ImageView eyeIcon, @NonNull ImageView checkIcon,
      @NonNull TextView labelText, @NonNull TextView hintText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.container = container;
    this.clearIcon = clearIcon;
    this.eyeIcon = eyeIcon;
    this.checkIcon = checkIcon;
    this.labelText = labelText;
    this.hintText = hintText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
