/*
 * Binds a FrameLayout player area: a cover view, a ProgressBar, a PlayPauseView, a plain player
 * view and a VideoSurfaceLayout. bind finds the five children by numeric resource id in that
 * order, stops at the first missing one and throws a NullPointerException naming it. Otherwise it
 * casts the root to FrameLayout and passes everything to the constructor, and getRoot returns that
 * FrameLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.view.widget.player.VideoSurfaceLayout;
import com.calsavan.comic.mvvm.view.widget.player.PlayPauseView;

public final class PlayerBinding implements ViewBinding {
  @NonNull public final FrameLayout rootView;

  /**
   * ivCover is typed as plain View, so callers needing image-specific calls must cast it
   * themselves.
   */
  @NonNull public final View ivCover;

  @NonNull public final ProgressBar pbLoading;

  @NonNull public final PlayPauseView playPauseBtn;

  @NonNull public final View player;

  @NonNull public final VideoSurfaceLayout videoPlayer;

  public PlayerBinding(@NonNull FrameLayout rootView, @NonNull View ivCover,
      @NonNull ProgressBar pbLoading, @NonNull PlayPauseView playPauseBtn, @NonNull View player,
      @NonNull VideoSurfaceLayout videoPlayer) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.pbLoading = pbLoading;
    this.playPauseBtn = playPauseBtn;
    this.player = player;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerBinding bind(@NonNull View rootView) {
    // Remembers the id of the first required view that is missing.
    int id;
    missingId: {
      // ivCover and player are fetched without a cast, so any view type under those ids is
      // accepted; the other three lookups throw ClassCastException if the found view has a
      // different type.
      View ivCover = rootView.findViewById(2131296473);
      if (ivCover == null) {
        id = 2131296473;
        break missingId;
      }

      ProgressBar pbLoading = (ProgressBar) rootView.findViewById(2131297433);
      if (pbLoading == null) {
        id = 2131297433;
        break missingId;
      }

      PlayPauseView playPauseBtn = (PlayPauseView) rootView.findViewById(2131297441);
      if (playPauseBtn == null) {
        id = 2131297441;
        break missingId;
      }

      View player = rootView.findViewById(2131297869);
      if (player == null) {
        id = 2131297869;
        break missingId;
      }

      VideoSurfaceLayout videoPlayer = (VideoSurfaceLayout) rootView.findViewById(2131297895);
      if (videoPlayer == null) {
        id = 2131297895;
        break missingId;
      }

      return new PlayerBinding((FrameLayout) rootView, ivCover, pbLoading, playPauseBtn, player,
          videoPlayer);
    }
    // This line is reached only through a break, so id holds the id of the first lookup that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
