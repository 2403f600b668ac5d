/*
 * Keeps typed references to a settings screen inside a LinearLayout root: five ConstraintLayout
 * rows (account, notify, cache, about, theme), a FrameLayout, a plain and a round avatar image, a
 * Switch, four text views and a divider. Callers reach each row, the Switch and the texts through
 * these final fields, which are set once in the constructor. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.melvitix.tools.widget.RoundImageView;
import androidx.viewbinding.ViewBinding;

public final class SettingsPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout accountRow;

  @NonNull
  public final ConstraintLayout notifyRow;

  @NonNull
  public final ConstraintLayout cacheRow;

  @NonNull
  public final ConstraintLayout aboutRow;

  @NonNull
  public final ConstraintLayout themeRow;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final RoundImageView roundAvatar;

  /**
   * A Switch keeps its own checked state: isChecked gives the current on or off value, and a
   * listener set on it fires on each change, including changes made in code.
   */
  @NonNull
  public final Switch toggle;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View divider;

  /**
   * The five row arguments share one type, as do the text views, so swapping two in a call
   * compiles and wires the wrong row or text to a field.
   */
  public SettingsPanelBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout accountRow, @NonNull ConstraintLayout notifyRow,
      @NonNull ConstraintLayout cacheRow, @NonNull ConstraintLayout aboutRow,
      @NonNull ConstraintLayout themeRow, @NonNull FrameLayout frame,
      @NonNull ImageView avatar, @NonNull ImageView icon, @NonNull ImageView arrow,
      @NonNull RoundImageView roundAvatar, @NonNull Switch toggle,
      @NonNull TextView labelText, @NonNull TextView valueText, @NonNull TextView detailText,
      @NonNull TextView captionText, @NonNull View divider) {
    this.rootView = rootView;
    this.accountRow = accountRow;
    this.notifyRow = notifyRow;
    this.cacheRow = cacheRow;
    this.aboutRow = aboutRow;
    this.themeRow = themeRow;
    this.frame = frame;
    this.avatar = avatar;
    this.roundAvatar = roundAvatar;
    this.toggle = toggle;
    this.labelText = labelText;
    this.valueText = valueText;
    this.detailText = detailText;
    this.captionText = captionText;
    this.divider = divider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
