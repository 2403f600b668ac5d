/*
 * Builds a prompt dialog and shows it at once; the dialog is non-cancelable and ignores outside
 * touches. Tapping the image opens Vip2Activity with form set to vipDownPop and an empty comicId,
 * then closes the dialog, while the close icon only closes it. Both handlers clear the dialog
 * reference after dismissing.
 */
package app.ui.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.iBookStar.R;

import com.calsavan.comic.mvvm.view.activity.Vip2Activity;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogDownloadMemberBootBinding;
import app.base.core.util.ActivityNavigator;
import base.widget.BottomDialog;
import tracking.ClickTracker;

public final class MemberBootDialog {
    public final DialogDownloadMemberBootBinding binding;
    /**
     * Not final because both click handlers set it to null after dismissing; null means this
     * object has already closed its dialog.
     */
    public BottomDialog dialog;

    public MemberBootDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_download_member_boot, null, false);
        ImageView imageView2 = requireView(view, R.id.member_boot_image);
        ImageView ivClose = requireView(view, R.id.iv_close);
        DialogDownloadMemberBootBinding binding = new DialogDownloadMemberBootBinding((LinearLayout) view, imageView2, ivClose);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogDownloadMemberBoot…(activity.layoutInflater)");
        this.binding = binding;
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        BottomDialog bottomDialog = new BottomDialog(activity, root, 17);
        // With both cancel paths off, only the two handlers below dismiss the dialog within this
        // class.
        bottomDialog.setCancelable(false);
        bottomDialog.cancelableTouchOutside = false;
        bottomDialog.configure(true, false);
        bottomDialog.init();
        this.dialog = bottomDialog;

        binding.imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ClickTracker.trackClick(it);
                Bundle bundle = new Bundle();
                // Keys and values are passed exactly as written, with comicId set to an empty
                // string.
                bundle.putString("form", "vipDownPop");
                bundle.putString("comicId", "");
                // Navigation runs before the dismiss, and it still happens on a repeat tap after
                // the dialog field has been cleared.
                ActivityNavigator.instance.navigate(Vip2Activity.class, bundle);
                BottomDialog bottomDialog = MemberBootDialog.this.dialog;
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                }
                MemberBootDialog.this.dialog = null;
            }
        });

        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ClickTracker.trackClick(it);
                BottomDialog bottomDialog = MemberBootDialog.this.dialog;
                if (bottomDialog != null) {
                    bottomDialog.dismiss();
                }
                MemberBootDialog.this.dialog = null;
            }
        });

        BottomDialog dialog = this.dialog;
        // The field was just assigned, so the null check only guards; the isShowing check keeps a
        // second show from being requested.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    // Looks up a view of the inflated layout, failing like a generated view binding would.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) found;
    }
}
