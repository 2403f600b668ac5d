package app.home.hot;

import androidx.fragment.app.FragmentActivity;

import com.calsavan.comic.mvvm.model.bean.dto.DaoSession;

import java.util.ArrayList;

import app.ads.DialogHelper;
import app.ads.StringUtils;
import app.base.BaseMessageAdapter;
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistoryDao;
import app.comic.module.data.db.DaoManager;
import app.message.listener.EditableListAdapter;
import app.ui.keyboard.RefreshCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that removes the checked history entries from the list and from the
 * database, then refreshes the fragment's state and shows a message.
 */
public final class ClearHistoryAction extends Lambda<Object> implements Function0<Object> {
    public final FragmentActivity activity;
    public final ShelfHistoryFragment viewModel;

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        EditableListAdapter adapter = this.viewModel.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            adapter = null;
        }
        ArrayList keptItems = new ArrayList();
        ArrayList removedItems = new ArrayList();
        // The loop runs over checkedFlags and reads items at the same index, so both lists must
        // stay the same length and in the same order; extra flags would index past items.
        int size = adapter.checkedStates.size();
        for (int i = 0; i < size; i++) {
            if (!adapter.checkedStates.get(i).booleanValue()) {
                keptItems.add(adapter.items.get(i));
            } else {
                removedItems.add(adapter.items.get(i));
            }
        }
        // The list is narrowed to the unchecked entries once the database delete has succeeded.
        boolean deleted = false;
        DtoComicHistoryDao dtoComicHistoryDao = null;
        DaoSession daoSession = DaoManager.daoSession;
        if (daoSession != null) {
            dtoComicHistoryDao = daoSession.getDtoComicHistoryDao();
        }
        // A missing session makes checkNotNull throw; that and any delete error are only printed,
        // and the UI updates below still run.
        try {
            Intrinsics.checkNotNull(dtoComicHistoryDao);
            dtoComicHistoryDao.deleteInTx(removedItems);
            adapter.setItems(keptItems);
            deleted = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.viewModel.updateEmptyView();
        this.viewModel.updateCheckAllState();
        this.viewModel.updateSelectionUi();
        FragmentActivity fragmentActivity = this.activity;
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "it");
        String string = this.viewModel.getString(2131689589);
        String str = "";
        if (string != null) {
            str = StringUtils.orDefault(string, "");
        }
        if (deleted) {
            DialogHelper.show(fragmentActivity, str);
        }
        BaseMessageAdapter baseMessageAdapter = this.viewModel.adapter;
        if (baseMessageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            baseMessageAdapter = null;
        }
        // Edit mode ends only when no entries are left.
        if (baseMessageAdapter.getItemCount() == 0) {
            this.viewModel.setEditMode(false);
        }
        RefreshCallback refreshCallback = this.viewModel.refreshListener;
        if (refreshCallback != null) {
            refreshCallback.onReload();
        }
        return Unit.INSTANCE;
    }

    public ClearHistoryAction(FragmentActivity activity, ShelfHistoryFragment viewModel) {
        super(0);
        this.activity = activity;
        this.viewModel = viewModel;
    }
}
