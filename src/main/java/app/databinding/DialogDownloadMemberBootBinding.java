package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Views of the "downloads are for members" prompt (layout dialog_download_member_boot, MemberBootDialog). */
public final class DialogDownloadMemberBootBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ImageView imageView2;
    public final ImageView ivClose;

    public DialogDownloadMemberBootBinding(LinearLayout rootView, ImageView imageView2, ImageView ivClose) {
        this.rootView = rootView;
        this.imageView2 = imageView2;
        this.ivClose = ivClose;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
