/*
 * Shows the stored comic download queues in an editable list, and a grid of suggested comics when
 * that list is empty. loadDownloads reads every queue from the database, keeps those with a
 * chapter of status 5 and hands them to the DownloadAdapter, whose checkedStates list runs in
 * parallel with its items. Event codes, pull-to-refresh and initViews all reload through it. In
 * edit mode the first row toggles every check, and the second row opens a confirmation dialog
 * whose confirm button runs DeleteConfirmListener. updateCheckAllState and updateDeleteButton
 * derive the allChecked and hasSelection flags from checkedStates, so they must run after any
 * change to it, because onClick reads those flags.
 */
package app.download.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.model.bean.Comic;
import com.calsavan.comic.mvvm.model.bean.dto.ComicDownloadQueueBean;
import com.calsavan.comic.mvvm.model.bean.dto.DaoSession;
import com.calsavan.comic.mvvm.model.bean.dto.convert.DownloadComicBean;
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;
import com.calsavan.comic.mvvm.view.activity.DownloadComicReadActivity;
import com.google.gson.Gson;
import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.greendao.AbstractDao;

import base.widget.BottomDialog;
import app.base.core.event.EventMessage;
import app.base.common.ui.BaseFragment;
import app.base.BaseMessageAdapter;
import app.tools.core.base.ViewModelHelper;
import app.base.core.util.ActivityNavigator;
import app.comic.module.data.db.DaoManager;
import app.ui.binding.CardBinding;
import app.ui.binding.DialogButtonsBinding;
import app.ui.binding.RatioImageBinding;
import app.ui.binding.SpringScrollBinding;
import app.callback.ComicListCallback;
import app.callback.LikeViewModel;
import app.comic.core.ui.viewmodel.LikeViewModelImpl;
import app.message.listener.LikeAdapter;
import app.comic.module.mvp.ui.adapter.download.DownloadAdapter;
import app.ui.keyboard.RefreshListener;
import app.ads.StringUtils;

/**
 * 下载页面
 */

public final class DownloadFragment extends BaseFragment implements ComicListCallback {

    /**
     * Created in initViews. Every method here that reads it throws an uninitialized-property
     * exception while it is still null, so initViews must run before any of them.
     */
    public DownloadAdapter adapter;
    /**
     * True only when the list is non-empty and every check flag is set. Written only by
     * updateCheckAllState and read by the first-row toggle.
     */
    public boolean allChecked;
    /**
     * True when at least one check flag is set. Written only by updateDeleteButton, and it decides
     * whether the second row opens the delete dialog.
     */
    public boolean hasSelection;
    /**
     * Feeds the three-column suggestion grid that sits in the fourth row.
     */
    public LikeAdapter likeAdapter;
    public LikeViewModel likeViewModel;

    /**
     * Called with onRefresh after each loadDownloads and with onReload after a delete, in both
     * cases only when it is non-null.
     */
    public RefreshListener refreshListener;

    @Override
    public void onClick(View v) {
        Context context;
        Intrinsics.checkNotNullParameter(v, "v");
        switch (v.getId()) {
            // Applies the negated flag to every row. With allChecked true all rows become
            // unchecked, otherwise all become checked, even when only some were checked before.
            case R.id.first_row:

                // 如果已经全部选中，则设置全部选中值为false
                // 否则设置全部选中值为true
                boolean allChecked = !this.allChecked;
                DownloadAdapter downloadAdapter = this.adapter;
                if (downloadAdapter != null) {
                    int size = downloadAdapter.checkedStates.size();
                    for (int i = 0; i < size; i++) {
                        downloadAdapter.checkedStates.set(i, allChecked);
                    }
                    downloadAdapter.notifyDataSetChanged();
                    // The flags are recomputed from the new states rather than set directly, so an
                    // empty list still ends with allChecked false.
                    this.updateCheckAllState();
                    this.updateDeleteButton();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            case R.id.second_row:
                // With no checked row, or no context, no dialog opens and control falls through to
                // the default break.
                if (this.hasSelection && (context = getContext()) != null) {
                    DialogButtonsBinding binding = DialogButtonsBinding.inflate(this.getLayoutInflater());
                    Intrinsics.checkNotNullExpressionValue(
                            binding,
                            "DialogTipsNewEditionBind…g.inflate(layoutInflater)");
                    TextView textView = binding.messageText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.tvContent");
                    String string = this.getString(R.string.confirm_delete_downloads);
                    textView.setText(string != null ? StringUtils.defaultIfNull(string, "") : "");
                    Button button = binding.negativeButton;
                    Intrinsics.checkNotNullExpressionValue(button, "binding.bConfirm");
                    string = this.getString(R.string.cancel_download_delete);
                    button.setText(string != null ? StringUtils.defaultIfNull(string, "") : "");
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    FrameLayout root = binding.rootLayout;
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    BottomDialog bottomDialog = new BottomDialog(context, root, 17);
                    bottomDialog.init();
                    // negativeButton, which carries the cancel_download_delete label set above,
                    // confirms the delete; positiveButton only closes the dialog.
                    binding.negativeButton.setOnClickListener(new DeleteConfirmListener(context, bottomDialog, this));
                    binding.positiveButton.setOnClickListener(new DismissClickListener(bottomDialog));
                    bottomDialog.show();
                    return;
                }

            default:
                break;
        }
    }

    /**
     * Delivered on the main thread. Codes 102, 103, 107, 113 and 667 each reload the download
     * list, and any other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(EventMessage<Object> event) {
        Intrinsics.checkNotNullParameter(event, "event");
        int i = event.code;
        if (i != 102) {
            if (i != 103 && i != 107) {
                if (i != 113) {
                    if (i != 667) {
                        return;
                    }
                }
            }

            this.loadDownloads();
            return;
        }

        this.loadDownloads();
    }

    /**
     * Shows the bottom bar (third row) only while editing and turns pull-to-refresh off while
     * editing and back on afterwards.
     */
    public final void setEditMode(boolean enabled) {
        this.updateCheckAllState();
        this.updateDeleteButton();
        if (enabled) {
            LinearLayout linearLayout = ((SpringScrollBinding) this.getBinding()).thirdRow;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.llBottom");
            // 0 is View.VISIBLE and 8, in the other branch, is View.GONE.
            linearLayout.setVisibility(0);
        } else {
            LinearLayout linearLayout = ((SpringScrollBinding) this.getBinding()).thirdRow;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.llBottom");
            linearLayout.setVisibility(8);
        }
        ((SpringScrollBinding) this.getBinding()).springLayout.setRefreshEnabled(!enabled);
        DownloadAdapter downloadAdapter = this.adapter;
        int size;
        if (downloadAdapter != null) {
            // The item click listener in setListeners reads this flag to decide whether a tap
            // opens a chapter.
            downloadAdapter.editMode = enabled;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // 退出编辑模式时清除所有选中状态
        if (!enabled) {
            int i = 0;
            for (size = downloadAdapter.checkedStates.size(); i < size; ++i) {
                if (downloadAdapter.checkedStates.get(i)) {
                    downloadAdapter.checkedStates.set(i, false);
                }
            }
        }

        RecyclerView.Adapter adapter = this.adapter;
        if (adapter != null) {
            // Redraws every row after the mode and, on exit, the check flags have changed.
            adapter.notifyDataSetChanged();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    @Override
    public ViewBinding createBinding() {
        // Inflated without a parent. The root must be a RelativeLayout, because it is cast to one
        // for the binding.
        View rootView = this.getLayoutInflater().inflate(R.layout.fragment_download, null, false);
        // viewId always holds the ID being looked up, so when a lookup returns null the exception
        // below names exactly that view. For example, a layout lacking scroll_view stops at that
        // check with viewId set to R.id.scroll_view.
        int viewId = R.id.background_image;
        ImageView backgroundImage = rootView.findViewById(R.id.background_image);
        if (backgroundImage != null) {
            viewId = R.id.close_image;
            ImageView closeImage = rootView.findViewById(R.id.close_image);
            if (closeImage != null) {
                viewId = R.id.first_row;
                LinearLayout firstRow = rootView.findViewById(R.id.first_row);
                if (firstRow != null) {
                    viewId = R.id.second_row;
                    LinearLayout secondRow = rootView.findViewById(R.id.second_row);
                    if (secondRow != null) {
                        viewId = R.id.third_row;
                        LinearLayout thirdRow = rootView.findViewById(R.id.third_row);
                        if (thirdRow != null) {
                            viewId = R.id.fourth_row;
                            LinearLayout fourthRow = rootView.findViewById(R.id.fourth_row);
                            if (fourthRow != null) {
                                viewId = R.id.scroll_view;
                                SpringScrollView scrollView = rootView.findViewById(R.id.scroll_view);
                                if (scrollView != null) {
                                    viewId = R.id.like_list_view;
                                    SpaceRecyclerView likeListView = rootView.findViewById(R.id.like_list_view);
                                    if (likeListView != null) {
                                        viewId = R.id.list_view;
                                        RecyclerView listView = rootView.findViewById(R.id.list_view);
                                        if (listView != null) {
                                            viewId = R.id.spring_layout;
                                            SpringLayout springLayout = rootView.findViewById(R.id.spring_layout);
                                            if (springLayout != null) {
                                                viewId = R.id.title_text;
                                                TextView titleText = rootView.findViewById(R.id.title_text);
                                                if (titleText != null) {
                                                    viewId = R.id.subtitle_text;
                                                    TextView subtitleText = rootView.findViewById(R.id.subtitle_text);
                                                    if (subtitleText != null) {
                                                        viewId = R.id.info_text;
                                                        TextView infoText = rootView.findViewById(R.id.info_text);
                                                        if (infoText != null) {
                                                            viewId = R.id.icon_image;
                                                            ImageView iconImage = rootView.findViewById(R.id.icon_image);
                                                            if (iconImage != null) {
                                                                SpringScrollBinding binding = new SpringScrollBinding(

                                                                        (RelativeLayout) rootView,
                                                                        backgroundImage,
                                                                        closeImage,
                                                                        firstRow,
                                                                        secondRow,
                                                                        thirdRow,
                                                                        fourthRow,
                                                                        scrollView,
                                                                        likeListView,
                                                                        listView,
                                                                        springLayout,
                                                                        titleText,
                                                                        subtitleText,
                                                                        infoText,
                                                                        iconImage
                                                                );
                                                                Intrinsics.checkNotNullExpressionValue(
                                                                        binding,
                                                                        "FragmentDownloadBinding.inflate(layoutInflater)"
                                                                );
                                                                return binding;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initViews() {
        // Does nothing without a context, which leaves both adapters null so that later calls
        // needing them throw.
        Context context = this.getContext();
        if (context != null) {
            likeViewModel = ViewModelHelper.create(this, LikeViewModelImpl.class);

            adapter = new DownloadAdapter(context);
            RecyclerView recyclerView = (((SpringScrollBinding) this.getBinding()).listView);
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView listView = ((SpringScrollBinding) this.getBinding()).listView;
            DownloadAdapter downloadAdapter = this.adapter;
            if (downloadAdapter != null) {
                listView.setAdapter(downloadAdapter);
                listView = (((SpringScrollBinding) this.getBinding()).listView);
                listView.setItemAnimator(null);
                this.likeAdapter = new LikeAdapter(context);
                RecyclerView likeListView = (((SpringScrollBinding) this.getBinding()).likeListView);
                // Suggestions are laid out three per row.
                likeListView.setLayoutManager(new GridLayoutManager(context, 3));
                likeListView = (((SpringScrollBinding) this.getBinding()).likeListView);
                LikeAdapter currentLikeAdapter = this.likeAdapter;
                if (currentLikeAdapter != null) {
                    likeListView.setAdapter(currentLikeAdapter);
                    likeListView = (((SpringScrollBinding) this.getBinding()).likeListView);
                    likeListView.setNestedScrollingEnabled(false);
                    // Runs only after both adapters exist, since loadDownloads throws while
                    // adapter is null.
                    this.loadDownloads();
                    return;
                }

                Intrinsics.throwUninitializedPropertyAccessException("likeAdapter");
                throw null;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    public final void updateCheckAllState() {
        DownloadAdapter adapter = this.adapter;
        String emptyText = "";
        if (adapter != null) {
            // For an empty list it shows the select_all label and the unchecked icon and clears
            // allChecked, so the toggle never reports all-checked with nothing to check.
            if (adapter.getItemCount() == 0) {
                TextView checkAllText = ((SpringScrollBinding) this.getBinding()).titleText;
                Intrinsics.checkNotNullExpressionValue(checkAllText, "mBinding.tvCheckAll");
                String text = this.getString(R.string.select_all);
                checkAllText.setText(text != null ? StringUtils.defaultIfNull(text, emptyText) : emptyText);
                ((SpringScrollBinding) this.getBinding()).closeImage.setImageResource(R.drawable.img_checkbox);
                this.allChecked = false;
            } else {
                adapter = this.adapter;
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
                // Scans the flags until the first false. States [true, true] run out and give the
                // check_all label, the selected icon and allChecked true. States [true, false]
                // leave the loop at the second flag and fall to the unchecked branch below.
                Iterator<Boolean> stateIterator = adapter.checkedStates.iterator();

                do {
                    if (!stateIterator.hasNext()) {
                        TextView checkAllText = ((SpringScrollBinding) this.getBinding()).titleText;
                        Intrinsics.checkNotNullExpressionValue(checkAllText, "mBinding.tvCheckAll");
                        String text = this.getString(R.string.check_all);
                        checkAllText.setText(text != null ? StringUtils.defaultIfNull(text, emptyText) : emptyText);
                        ((SpringScrollBinding) this.getBinding()).closeImage.setImageResource(R.drawable.img_checkbox_selected);
                        this.allChecked = true;
                        return;
                    }
                } while (stateIterator.next());

                TextView checkAllText = ((SpringScrollBinding) this.getBinding()).titleText;
                Intrinsics.checkNotNullExpressionValue(checkAllText, "mBinding.tvCheckAll");
                String text = this.getString(R.string.select_all);
                checkAllText.setText(text != null ? StringUtils.defaultIfNull(text, emptyText) : emptyText);
                ((SpringScrollBinding) this.getBinding()).closeImage.setImageResource(R.drawable.img_checkbox);
                this.allChecked = false;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * With no rows it asks the like view model for suggestions and shows the scroll view that
     * holds the empty state; with rows it hides that view. Suggestions are requested again on
     * every call that finds the list empty.
     */
    public final void updateEmptyView() {
        BaseMessageAdapter adapter = this.adapter;
        if (adapter != null) {
            if (adapter.getItemCount() == 0) {
                LikeViewModel viewModel = this.likeViewModel;
                if (viewModel != null) {
                    viewModel.getLikeList();
                    FrameLayout emptyView = ((SpringScrollBinding) this.getBinding()).scrollView;
                    Intrinsics.checkNotNullExpressionValue(emptyView, "mBinding.nsvNull");
                    emptyView.setVisibility(0);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("likeViewModel");
                    throw null;
                }
            } else {
                FrameLayout emptyView = ((SpringScrollBinding) this.getBinding()).scrollView;
                Intrinsics.checkNotNullExpressionValue(emptyView, "mBinding.nsvNull");
                emptyView.setVisibility(8);
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Applies suggestions only when the code is 200 and data is present; any other response leaves
     * the grid and the fourth row unchanged. The fourth row is shown here and never hidden.
     */
    @Override
    public void onComicsLoaded(Bean<List<Comic>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200 && bean.getData() != null) {
            LikeAdapter adapter = this.likeAdapter;
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("likeAdapter");
                throw null;
            }

            List items = bean.getData();
            Intrinsics.checkNotNull(items);

            adapter.setItems(items);
            LinearLayout likeRow = ((SpringScrollBinding) this.getBinding()).fourthRow;
            Intrinsics.checkNotNullExpressionValue(likeRow, "mBinding.llLike");
            likeRow.setVisibility(0);
        }
    }

    /**
     * Errors are ignored apart from the null check, so the grid keeps whatever it held.
     */
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
    }

    /**
     * Needs initViews to have created both adapters; if either is still null this throws before
     * the row clicks are attached.
     */
    @Override
    public void setListeners() {
        ((SpringScrollBinding) this.getBinding()).springLayout.setRefreshEnabled(true);
        ((SpringScrollBinding) this.getBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore() {
            }

            @Override
            public void onRefresh() {
                loadDownloads();
            }
        });
        DownloadAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.onItemClickListener = new BaseMessageAdapter.ItemClickListener<CardBinding, ComicDownloadQueueBean>() {
                @Override
                public void onItemClick(View view, CardBinding binding, ComicDownloadQueueBean data, int position) {
                    Intrinsics.checkNotNullParameter(binding, "binding");
                    Intrinsics.checkNotNullParameter(data, "data");
                    // The check-all and delete controls are refreshed on every tap, whether or not
                    // edit mode is on.
                    updateCheckAllState();
                    updateDeleteButton();
                    // Outside edit mode a tap reads the comic's first downloaded chapter offline.
                    if (DownloadFragment.this.adapter.editMode) return;
                    // Opens the first chapter in list order whose status is 5, passing it as JSON
                    // under the key DATA. A queue with no such chapter does nothing on tap, and a
                    // null status is skipped rather than unboxed.
                    for (DownloadComicBean chapter : data.getDownloadComics()) {
                        if (chapter.getStatus() != null && chapter.getStatus() == 5) {
                            Bundle bundle = new Bundle();
                            bundle.putString("DATA", new Gson().toJson(chapter));
                            ActivityNavigator.navigate(DownloadComicReadActivity.class, bundle);
                            return;
                        }
                    }
                }
            };
            LikeAdapter likeAdapter = this.likeAdapter;
            if (likeAdapter != null) {
                likeAdapter.onItemClickListener = new BaseMessageAdapter.ItemClickListener<RatioImageBinding, Comic>() {
                    @Override
                    public void onItemClick(View view, RatioImageBinding binding, Comic data, int position) {
                        Intrinsics.checkNotNullParameter(binding, "binding");
                        Intrinsics.checkNotNullParameter(data, "data");
                        Bundle bundle = new Bundle();
                        // The detail screen receives only the comic id, under the key id.
                        bundle.putString("id", data.getId());
                        ActivityNavigator.navigate(ComicDetailsActivity.class, bundle);
                    }
                };
                ((SpringScrollBinding) this.getBinding()).firstRow.setOnClickListener(this);
                ((SpringScrollBinding) this.getBinding()).secondRow.setOnClickListener(this);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("likeAdapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * A null session or a failing loadAll is caught and printed, leaving iterable null and the
     * list empty, so the adapter is cleared.
     */
    public final void loadDownloads() {
        ArrayList list = new ArrayList();
        DaoSession session = DaoManager.daoSession;
        AbstractDao comicDownloadQueueBeanDao = null;
        if (session != null) {
            comicDownloadQueueBeanDao = session.getComicDownloadQueueBeanDao();
        }
        Iterable iterable = null;
        try {
            Intrinsics.checkNotNull(comicDownloadQueueBeanDao);
            iterable = comicDownloadQueueBeanDao.loadAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 只保留含有状态为 5 的章节的下载队列
        if (iterable != null) {
            Iterator queueIterator = iterable.iterator();

            queueLoop:
            while (queueIterator.hasNext()) {
                ComicDownloadQueueBean comicDownloadQueueBean = (ComicDownloadQueueBean) queueIterator.next();
                boolean hasMatch = false;
                Intrinsics.checkNotNullExpressionValue(comicDownloadQueueBean, "comicDownloadQueueBean");
                Iterable downloadComics = comicDownloadQueueBean.getDownloadComics();
                Intrinsics.checkNotNullExpressionValue(downloadComics, "comicDownloadQueueBean.downloadComics");
                Iterator comicIterator = downloadComics.iterator();

                // Stops at the first chapter with status 5. For example, statuses [3, 5, 2] add
                // the queue after the second chapter, while [3, 4] exhaust the iterator and move
                // to the next queue without adding it. A queue with no chapters is never added.
                do {
                    if (!comicIterator.hasNext()) {
                        continue queueLoop;
                    }

                    DownloadComicBean downloadComicBean = (DownloadComicBean) comicIterator.next();
                    Integer status = downloadComicBean.getStatus();
                    if (status != null && status == 5) {
                        hasMatch = true;
                    }
                } while (!hasMatch);

                list.add(comicDownloadQueueBean);
            }
        }


        // A non-empty result replaces the rows and an empty one clears them. Either way
        // updateEmptyView then shows or hides the empty state to match.
        if (!list.isEmpty()) {
            DownloadAdapter downloadAdapter = this.adapter;
            if (downloadAdapter != null) {
                downloadAdapter.setItems(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            DownloadAdapter downloadAdapter = this.adapter;
            if (downloadAdapter != null) {
                downloadAdapter.clearItems();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }

        updateEmptyView();
        RefreshListener listener = refreshListener;
        if (listener != null) {
            // Called after every load, including one whose database read failed.
            listener.onRefresh();
        }

    }

    public final void updateDeleteButton() {
        Context context = this.getContext();
        // Does nothing without a context, so hasSelection keeps its previous value.
        if (context != null) {
            DownloadAdapter downloadAdapter = adapter;
            if (downloadAdapter != null) {
                // Scans until the first true flag. [false, true] stops at the second flag and sets
                // color_select_delete, img_download_delete and hasSelection true. All-false or
                // empty states run out and set color_EC5215, img_download_delete_selected and
                // hasSelection false.
                Iterator<Boolean> stateIterator = downloadAdapter.checkedStates.iterator();

                do {
                    if (!stateIterator.hasNext()) {
                        ((SpringScrollBinding) this.getBinding()).subtitleText.setTextColor(ContextCompat.getColor(context, R.color.color_EC5215));
                        ((SpringScrollBinding) this.getBinding()).backgroundImage.setImageResource(R.drawable.img_download_delete_selected);
                        this.hasSelection = false;
                        return;
                    }
                } while (!stateIterator.next());

                ((SpringScrollBinding) this.getBinding()).subtitleText.setTextColor(ContextCompat.getColor(context, R.color.color_select_delete));
                ((SpringScrollBinding) this.getBinding()).backgroundImage.setImageResource(R.drawable.img_download_delete);
                this.hasSelection = true;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
