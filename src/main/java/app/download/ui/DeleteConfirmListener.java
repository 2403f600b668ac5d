/*
 * Deletes the download queues the user has checked, after the confirm button is pressed. It splits
 * the fragment adapter's rows by their check flags, deletes the checked queues from the database
 * in one transaction, shows only the unchecked rows and then deletes the saved files. The
 * fragment's controls are always recomputed afterwards. The dialog is closed last, once the
 * adapter is known to be set.
 */
package app.download.ui;

import android.content.Context;
import android.view.View;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.model.bean.dto.DaoSession;
import com.calsavan.comic.mvvm.view.utils.download.ChapterDownloader;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.greendao.AbstractDao;

import base.widget.BottomDialog;
import app.comic.module.data.db.DaoManager;
import app.comic.module.mvp.ui.adapter.download.DownloadAdapter;
import app.ui.keyboard.RefreshListener;
import app.ads.DialogHelper;
import app.ads.StringUtils;
import tracking.ClickTracker;

/**
 * Runs when deletion is confirmed. It removes the checked rows from the list, their queues from
 * the database and their saved pages, then refreshes the fragment's controls.
 */
public final class DeleteConfirmListener implements View.OnClickListener {
    /**
     * Used both to delete the saved files and to show the success message.
     */
    public final Context context;
    /**
     * Dismissed at the end of every click that finds the fragment's adapter set.
     */
    public final BottomDialog dialog;
    /**
     * Supplies the adapter and the refresh listener, and receives the control updates after the
     * delete.
     */
    public final DownloadFragment fragment;

    @Override
    public final void onClick(final View view) {
        ClickTracker.trackClick(view);

        final DownloadAdapter downloadAdapter = this.fragment.adapter;
        if (downloadAdapter != null) {
            // 未选中的保留在列表中，选中的从数据库删除
            final ArrayList keptItems = new ArrayList();
            final ArrayList deletedItems = new ArrayList();
            // checkedStates and items are read by the same index, so items must hold at least as
            // many entries as checkedStates. For example, states [false, true, false] keep items 0
            // and 2 and delete item 1.
            for (int size = downloadAdapter.checkedStates.size(), i = 0; i < size; i++) {
                final boolean checked = downloadAdapter.checkedStates.get(i);
                if (!checked) {
                    keptItems.add(downloadAdapter.items.get(i));
                }

                else {
                    deletedItems.add(downloadAdapter.items.get(i));
                }
            }

            // The list shows only the kept rows once the database delete has succeeded.
            boolean deleted = false;

            // A null session leaves the DAO null. checkNotNull then throws inside the try, the
            // catch prints it, nothing is deleted and the rows stay as they were.
            final DaoSession session = DaoManager.daoSession;
            AbstractDao comicDownloadQueueBeanDao = null;
            if (session != null) {
                comicDownloadQueueBeanDao = session.getComicDownloadQueueBeanDao();
            }

            Intrinsics.checkNotNullParameter(deletedItems, "d");
            try {
                Intrinsics.checkNotNull(comicDownloadQueueBeanDao);

                // The database delete runs first, so if it throws, the rows and files are left
                // untouched and still match the stored queues. If deleteFiles throws, the rows are
                // already replaced but deleted stays false and no success message appears.
                comicDownloadQueueBeanDao.deleteInTx(deletedItems);
                downloadAdapter.setItems(keptItems);
                ChapterDownloader.deleteFiles(this.context, deletedItems);
                deleted = true;
            } catch (final Exception e) {
                e.printStackTrace();
            }

            // These run whether or not the delete succeeded, recomputing allChecked and
            // hasSelection from the adapter's current flags.
            this.fragment.updateEmptyView();
            this.fragment.updateCheckAllState();
            this.fragment.updateDeleteButton();
            if (deleted) {
                final String message = fragment.getString(R.string.successfully_deleted);
                DialogHelper.showMessage(this.context, message != null ? StringUtils.defaultIfNull(message, "") : "");
            }
            final DownloadAdapter downloadAdapter2 = this.fragment.adapter;
            if (downloadAdapter2 != null) {
                // With every row removed, edit mode is switched off, which also hides the bottom
                // bar and turns pull-to-refresh back on.
                if (downloadAdapter2.getItemCount() == 0) {
                    this.fragment.setEditMode(false);
                }

                // The delete path calls onReload on the listener, whereas loadDownloads calls
                // onRefresh.
                final RefreshListener refreshListener = this.fragment.refreshListener;
                if (refreshListener != null) {
                    refreshListener.onReload();
                }

                this.dialog.dismiss();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public DeleteConfirmListener(Context context, BottomDialog dialog, DownloadFragment fragment) {
        this.context = context;
        this.dialog = dialog;
        this.fragment = fragment;
    }
}
