/*
 * Builds a bottom dialog that lists comics in a RecyclerView and lets the user flip the display
 * order. The constructor resolves every view with requireView, wraps them in a binding, builds the
 * BottomDialog around the root, and attaches the adapter and layout manager to the list. A click
 * on the sort row toggles sortOrder and, together with it, changes the sort label, the icon and
 * the layout manager's direction. The adapter's data is never reordered; only the way the layout
 * manager draws it changes.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.iBookStar.R;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.DialogDownloadComicListBinding;
import app.view.adapter.ComicListAdapter;
import base.widget.BottomDialog;
import tracking.ClickTracker;

public final class ComicListDialog implements View.OnClickListener {

    public DialogDownloadComicListBinding binding;
    public BottomDialog dialog;
    public ComicListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Starts at 0, the int default, and onClick only ever flips it between 0 and 1.
     */
    public int sortOrder;
    /**
     * The same TextView as binding.subtitleText, held in its own field.
     */
    public TextView title;

    public ComicListDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_download_comic_list, null, false);
        ImageView iconView = requireView(view, R.id.ivSort);
        LinearLayout firstRow = requireView(view, R.id.llHeader);
        LinearLayout sortRow = requireView(view, R.id.contentRow);
        RecyclerView listView = requireView(view, 2131297479);
        TextView firstText = requireView(view, R.id.tvCount);
        TextView secondText = requireView(view, R.id.download_free_count);
        TextView thirdText = requireView(view, R.id.download_free_label);
        TextView fourthText = requireView(view, R.id.tvName);
        TextView fifthText = requireView(view, R.id.tvSort);
        ImageView endIcon = requireView(view, R.id.ivStatus);
        // Each view was looked up above, so a layout missing any of them fails with a
        // NullPointerException before the binding is built.
        DialogDownloadComicListBinding binding = new DialogDownloadComicListBinding((FrameLayout) view, iconView, firstRow,
                sortRow, listView, firstText, secondText, thirdText, fourthText, fifthText, endIcon);
        Intrinsics.checkNotNullExpressionValue(binding, "DialogDownloadComicListB…utInflater.from(context))");
        this.binding = binding;
        FrameLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        BottomDialog bottomDialog = new BottomDialog(context, root, 80);
        // configure and init both run before the dialog is stored, so this.dialog is only set to
        // an instance that has gone through init.
        bottomDialog.configure(true, false);
        bottomDialog.init();
        this.dialog = bottomDialog;

        this.adapter = new ComicListAdapter(context);
        this.layoutManager = new LinearLayoutManager(context);
        RecyclerView recyclerView = this.binding.rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
        // The layout manager is kept in a field because onClick later changes its direction in
        // place.
        recyclerView.setLayoutManager(this.layoutManager);
        RecyclerView rv = this.binding.rv;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        rv.setAdapter(this.adapter);

        // The dialog object itself listens to the sort row; no other view gets this listener here.
        this.binding.contentRow.setOnClickListener(this);
        this.title = this.binding.subtitleText;
    }

    // Looks up a view of the inflated layout, failing like a generated view binding would.
    @SuppressWarnings("unchecked")
    private static <T extends View> T requireView(View root, int id) {
        // A wrong expected type is not caught here: the unchecked cast fails with a
        // ClassCastException where the result is assigned.
        View found = root.findViewById(id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) found;
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        Intrinsics.checkNotNullParameter(v, "v");
        int id = v.getId();
        // Only the sort row's id is handled; clicks from any other view are tracked and then
        // ignored.
        if (id == R.id.contentRow) {
            // Example: from 0, a click sets 1, shows the ascending text and ic_sort_asc, and sets
            // both reverseLayout and stackFromEnd to true, so the last adapter item appears at the
            // top. The next click restores 0, the descending text and the normal top-down order.
            if (this.sortOrder == 0) {
                this.sortOrder = 1;
                TextView root2 = this.binding.tvSort;
                Intrinsics.checkNotNullExpressionValue(root2, "binding.tvSort");
                root2.setText("升序");
                this.binding.cover.setImageResource(R.mipmap.ic_sort_asc);
                LinearLayoutManager linearLayoutManager = this.layoutManager;
                Intrinsics.checkNotNull(linearLayoutManager);
                linearLayoutManager.setStackFromEnd(true);
                LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                Intrinsics.checkNotNull(linearLayoutManager2);
                linearLayoutManager2.setReverseLayout(true);
            } else {
                this.sortOrder = 0;
                TextView root3 = this.binding.tvSort;
                Intrinsics.checkNotNullExpressionValue(root3, "binding.tvSort");
                root3.setText("降序");
                this.binding.cover.setImageResource(R.mipmap.ic_sort_desc);
                LinearLayoutManager linearLayoutManager3 = this.layoutManager;
                Intrinsics.checkNotNull(linearLayoutManager3);
                linearLayoutManager3.setStackFromEnd(false);
                LinearLayoutManager linearLayoutManager4 = this.layoutManager;
                Intrinsics.checkNotNull(linearLayoutManager4);
                linearLayoutManager4.setReverseLayout(false);
            }
        }
    }
}
