/*
 * Builds a bottom-sheet chapter catalogue. The constructor inflates the layout, checks every
 * required child view, wraps the root in a BottomDialog, and wires up a RecyclerView with a
 * ChapterAdapter, a LinearLayoutManager, click handling and a scroll listener. setChapters must
 * run before the skip button, getPreviousChapter or getNextChapter is used, because those read
 * chapterList and throw when it is null. The sort control never reorders the data; it only flips
 * the layout manager's reverseLayout and stackFromEnd, so adapter positions and selectPosition
 * stay in list order. updateSkipVisibility runs on every scroll, on each sort change and after
 * scrollToCurrentChapter, and openChapterList scrolls to the selected chapter before showing the
 * dialog.
 */
package app.comic.buychapter;

import com.calsavan.comic.R;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import tracking.ClickTracker;
import app.base.BaseMessageAdapter;
import base.widget.BottomDialog;
import app.message.listener.ChapterAdapter;
import app.ui.binding.ViewCatalogBinding;
import app.util.text.builder.TextHelper;

import com.calsavan.comic.mvvm.model.bean.ChapterList;
import com.calsavan.comic.mvvm.model.bean.Comic;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 目录面板管理器
 * 管理目录的显示、排序、点击跳转等逻辑
 */
public final class ChapterPanel implements View.OnClickListener {
    /**
     * Assigned once in the constructor before any of the later reads of it; every other method
     * goes through it to reach the views.
     */
    public ViewCatalogBinding binding;
    public ChapterAdapter adapter;
    /**
     * Null until setChapters is called. The skip branch of onClick, getPreviousChapter (when
     * selectPosition > 0) and the reversed-order test in updateSkipVisibility all read it.
     */
    public List<ChapterList> chapterList;
    /**
     * The same instance is installed on the RecyclerView and then read directly by onClick, the
     * sort toggle and updateSkipVisibility, so those reads only match what is shown while it stays
     * the RecyclerView's manager.
     */
    public LinearLayoutManager layoutManager;
    /**
     * 0 means normal order with the label 降序, and 1 means reversed layout with the label 升序. It
     * starts at 0, which matches the layout manager's default non-reversed state.
     */
    public int sortOrder;
    /**
     * Wraps the inflated root view and is shown only by openChapterList.
     */
    public BottomDialog bottomDialog;

    public ChapterPanel(@NotNull Context context) {
        // Holds the resource ID of the lookup in progress, so when a lookup returns null the
        // exception at the end names exactly that view; views after the first missing one are
        // never looked up.
        int id;
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflated with a null parent and attachToRoot false, so the root is unattached when it is
        // handed to BottomDialog as its content below.
        View view = LayoutInflater.from(context).inflate(R.layout.view_catalog, null, false);
        // 任一必需控件缺失时跳出，抛出异常
        missingView:
        {
            id = R.id.ivSkip;
            ImageView ivSkip = (ImageView) view.findViewById(id);
            if (ivSkip == null) {
                break missingView;
            }
            id = R.id.ivSort;
            ImageView ivSort = (ImageView) view.findViewById(id);
            if (ivSort == null) {
                break missingView;
            }
            id = R.id.ivCurrent;
            ImageView ivBack = (ImageView) view.findViewById(id);
            if (ivBack == null) {
                break missingView;
            }
            id = R.id.llHeader;
            LinearLayout llHeader = (LinearLayout) view.findViewById(id);
            if (llHeader == null) {
                break missingView;
            }
            id = R.id.contentRow;
            LinearLayout llSort = (LinearLayout) view.findViewById(id);
            if (llSort == null) {
                break missingView;
            }
            id = 2131297479;
            RecyclerView rv = (RecyclerView) view.findViewById(id);
            if (rv == null) {
                break missingView;
            }
            id = R.id.tvCount;
            TextView tvCount = (TextView) view.findViewById(id);
            if (tvCount == null) {
                break missingView;
            }
            id = R.id.tvName;
            TextView tvName = (TextView) view.findViewById(id);
            if (tvName == null) {
                break missingView;
            }
            id = R.id.tvSort;
            TextView tvSort = (TextView) view.findViewById(id);
            if (tvSort == null) {
                break missingView;
            }
            id = R.id.ivStatus;
            ImageView ivStatus = (ImageView) view.findViewById(id);
            if (ivStatus == null) {
                break missingView;
            }
            // The layout's root must be a FrameLayout; any other root type throws
            // ClassCastException here instead of the missing-view exception.
            FrameLayout root = (FrameLayout) view;
            ViewCatalogBinding inflate = new ViewCatalogBinding(root, ivSkip, ivSort, ivBack, llHeader, llSort,
                    rv, tvCount, tvName, tvSort, ivStatus);
            Intrinsics.checkNotNullExpressionValue(inflate, "ViewCatalogBinding.infla\u2026utInflater.from(context))");
            // 初始化Binding
            this.binding = inflate;
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // 创建底部弹窗
            BottomDialog bottomDialog2 = new BottomDialog(context, root, Gravity.BOTTOM);
            bottomDialog2.configure(true, false);
            bottomDialog2.init();
            this.bottomDialog = bottomDialog2;

            // 设置适配器
            this.adapter = new ChapterAdapter(context);
            // The LinearLayoutManager starts non-reversed, which is why sortOrder 0 corresponds to
            // normal order.
            this.layoutManager = new LinearLayoutManager(context);

            // 配置RecyclerView
            ViewCatalogBinding rvBinding = this.binding;
            if (rvBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = rvBinding.rv;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.rv");
            recyclerView.setLayoutManager(this.layoutManager);
            ViewCatalogBinding rvBinding2 = this.binding;
            if (rvBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = rvBinding2.rv;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "binding.rv");
            ChapterAdapter chapterAdapter = this.adapter;
            if (chapterAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView2.setAdapter(chapterAdapter);

            // 设置点击监听
            ViewCatalogBinding viewCatalogBinding = this.binding;
            if (viewCatalogBinding != null) {
                // Only these three views get this listener, and their IDs are exactly the three
                // cases in onClick; any other ID falls through the switch with no effect.
                viewCatalogBinding.llSort.setOnClickListener(this);
                ViewCatalogBinding viewCatalogBinding2 = this.binding;
                if (viewCatalogBinding2 != null) {
                    viewCatalogBinding2.ivSkip.setOnClickListener(this);
                    ViewCatalogBinding viewCatalogBinding3 = this.binding;
                    if (viewCatalogBinding3 != null) {
                        viewCatalogBinding3.ivBack.setOnClickListener(this);

                        // 添加滚动监听，用于控制跳过按钮显示
                        ViewCatalogBinding viewCatalogBinding4 = this.binding;
                        if (viewCatalogBinding4 != null) {
                            // The listener keeps a reference to this panel and calls back into
                            // updateSkipVisibility on each scroll.
                            viewCatalogBinding4.rv.addOnScrollListener(new ChapterScrollListener(this));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Reached only by a break out of the block above; getResourceName turns the failed ID into
        // its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onClick(@NotNull View view) {
        // The click is reported to ClickTracker before the parameter check, so every click is
        // tracked before it is handled.
        ClickTracker.trackViewClick(view);
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case R.id.ivSkip:
                // 跳转到顶部或底部
                List<ChapterList> list = this.chapterList;
                // Throws if setChapters has not been called yet; with an empty list the skip
                // button does nothing.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    LinearLayoutManager linearLayoutManager = this.layoutManager;
                    Intrinsics.checkNotNull(linearLayoutManager);
                    // With reverseLayout on, position 0 is drawn at the bottom, so the skip jumps
                    // to the last index instead. For example, with 50 chapters reversed order
                    // scrolls to position 49, while normal order scrolls to position 0.
                    if (linearLayoutManager.getReverseLayout()) {
                        ViewCatalogBinding viewCatalogBinding = this.binding;
                        if (viewCatalogBinding != null) {
                            RecyclerView recyclerView = viewCatalogBinding.rv;
                            List<ChapterList> list2 = this.chapterList;
                            Intrinsics.checkNotNull(list2);
                            recyclerView.scrollToPosition(list2.size() - 1);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ViewCatalogBinding viewCatalogBinding2 = this.binding;
                    if (viewCatalogBinding2 != null) {
                        viewCatalogBinding2.rv.scrollToPosition(0);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                break;
            case R.id.ivCurrent:
                // 跳转到当前章节
                scrollToCurrentChapter();
                break;
            case R.id.contentRow:
                // 排序按钮 - 切换升序/降序
                if (this.sortOrder == 0) {
                    // Switching to reversed: the label reads 升序, the icon is ic_sort_asc, and
                    // stackFromEnd and reverseLayout are both turned on so that position 0 moves
                    // to the bottom.
                    this.sortOrder = 1;
                    ViewCatalogBinding viewCatalogBinding3 = this.binding;
                    if (viewCatalogBinding3 != null) {
                        TextView textView = viewCatalogBinding3.tvSort;
                        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvSort");
                        textView.setText("升序");
                        ViewCatalogBinding viewCatalogBinding4 = this.binding;
                        if (viewCatalogBinding4 != null) {
                            viewCatalogBinding4.ivSort.setImageResource(R.mipmap.ic_sort_asc);
                            LinearLayoutManager linearLayoutManager2 = this.layoutManager;
                            Intrinsics.checkNotNull(linearLayoutManager2);
                            // 设置逆序显示
                            linearLayoutManager2.setStackFromEnd(true);
                            LinearLayoutManager linearLayoutManager3 = this.layoutManager;
                            Intrinsics.checkNotNull(linearLayoutManager3);
                            linearLayoutManager3.setReverseLayout(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    // Switching back to normal: the label reads 降序, the icon is ic_sort_desc, and
                    // both layout flags are turned off so that position 0 returns to the top.
                    this.sortOrder = 0;
                    ViewCatalogBinding viewCatalogBinding5 = this.binding;
                    if (viewCatalogBinding5 != null) {
                        TextView textView2 = viewCatalogBinding5.tvSort;
                        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvSort");
                        textView2.setText("降序");
                        ViewCatalogBinding viewCatalogBinding6 = this.binding;
                        if (viewCatalogBinding6 != null) {
                            viewCatalogBinding6.ivSort.setImageResource(R.mipmap.ic_sort_desc);
                            LinearLayoutManager linearLayoutManager4 = this.layoutManager;
                            Intrinsics.checkNotNull(linearLayoutManager4);
                            // 恢复顺序显示
                            linearLayoutManager4.setStackFromEnd(false);
                            LinearLayoutManager linearLayoutManager5 = this.layoutManager;
                            Intrinsics.checkNotNull(linearLayoutManager5);
                            linearLayoutManager5.setReverseLayout(false);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // 更新跳过按钮可见性
                updateSkipVisibility();
                break;
        }
    }

    /**
     * Returns the adapter item before selectPosition; for example, selectPosition 3 gives item 2.
     * A position of 0, a negative position or one at or past chapterList's size gives null. The
     * bound comes from chapterList but the item is read from adapter.items, so both must describe
     * the same list, as setChapters arranges. If selectPosition > 0 and no chapters have been set,
     * checkNotNull throws.
     */
    @Nullable
    public final ChapterList getPreviousChapter() {
        ChapterAdapter chapterAdapter = this.adapter;
        if (chapterAdapter != null) {
            int selectPosition = chapterAdapter.selectPosition;
            if (selectPosition > 0) {
                List<ChapterList> list = this.chapterList;
                Intrinsics.checkNotNull(list);
                if (selectPosition < list.size()) {
                    // 返回上一章节
                    BaseMessageAdapter baseMessageAdapter = this.adapter;
                    if (baseMessageAdapter != null) {
                        return (ChapterList) baseMessageAdapter.items.get(selectPosition - 1);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Stores the list for the skip button and navigation reads, writes a count label such as 共120话
     * for 120 chapters, and passes the same list reference to the adapter through setItems.
     * chapterList is assigned before the binding check runs.
     */
    public final void setChapters(@NotNull List<ChapterList> list) {
        Intrinsics.checkNotNullParameter(list, "chapterLists");
        this.chapterList = list;
        // 更新章节数量显示
        String str = TextHelper.newBuilder("共").append(list.size()).append("话").toString();
        ViewCatalogBinding viewCatalogBinding = this.binding;
        if (viewCatalogBinding != null) {
            TextView textView = viewCatalogBinding.tvCount;
            Intrinsics.checkNotNullExpressionValue(textView, "binding.tvCount");
            textView.setText(str);

            ChapterAdapter chapterAdapter = this.adapter;
            if (chapterAdapter != null) {
                chapterAdapter.setItems(list);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Throws UninitializedPropertyAccessException rather than returning null if the adapter field
     * is null.
     */
    @NotNull
    public final ChapterAdapter getAdapter() {
        ChapterAdapter chapterAdapter = this.adapter;
        if (chapterAdapter != null) {
            return chapterAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Scans chapterList in list order and returns the first index whose getChapter_id equals id
     * under Intrinsics.areEqual, so with duplicate IDs the earliest index wins. It returns -1 when
     * chapterList is null, empty, or has no match. Indices are list positions, not the possibly
     * reversed display order.
     */
    public final int indexOfChapter(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "id");
        // 查找指定章节在列表中的位置
        if (this.chapterList != null) {
            List<ChapterList> list = this.chapterList;
            Intrinsics.checkNotNull(list);
            if (list.size() > 0) {
                List<ChapterList> list2 = this.chapterList;
                Intrinsics.checkNotNull(list2);
                int size = list2.size();
                for (int i = 0; i < size; i++) {
                    List<ChapterList> list3 = this.chapterList;
                    Intrinsics.checkNotNull(list3);
                    if (Intrinsics.areEqual(list3.get(i).getChapter_id(), str)) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Sets the skip button to GONE (8) or VISIBLE (0). In normal order it is hidden when the first
     * visible position is 0 or below, which includes -1 when nothing is laid out; for example,
     * first visible 12 shows it and scrolling back to 0 hides it. In reversed order it is hidden
     * once the last visible position reaches TextHelper.lastIndexOrDefault(chapterList, -1).
     */
    public final void updateSkipVisibility() {
        // 根据滚动位置更新跳过按钮可见性
        LinearLayoutManager linearLayoutManager = this.layoutManager;
        Intrinsics.checkNotNull(linearLayoutManager);
        int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
        LinearLayoutManager linearLayoutManager2 = this.layoutManager;
        Intrinsics.checkNotNull(linearLayoutManager2);
        int findLastVisibleItemPosition = linearLayoutManager2.findLastVisibleItemPosition();
        LinearLayoutManager linearLayoutManager3 = this.layoutManager;
        Intrinsics.checkNotNull(linearLayoutManager3);
        boolean hideSkip = false;
        // Each order tests only its own end. In normal order !reverse makes the second test pass
        // at once, and in reversed order reverse makes the first test pass at once.
        if (linearLayoutManager3.getReverseLayout() || findFirstVisibleItemPosition <= 0) {
            LinearLayoutManager linearLayoutManager4 = this.layoutManager;
            Intrinsics.checkNotNull(linearLayoutManager4);
            if (!linearLayoutManager4.getReverseLayout()
                    || findLastVisibleItemPosition >= TextHelper.lastIndexOrDefault(this.chapterList, -1)) {
                hideSkip = true;
            }
        }
        ViewCatalogBinding viewCatalogBinding = this.binding;
        if (viewCatalogBinding != null) {
            ImageView imageView = viewCatalogBinding.ivSkip;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivSkip");
            imageView.setVisibility(hideSkip ? 8 : 0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * A null comic leaves the header untouched; otherwise the title goes into tvName and the
     * status icon is set.
     */
    public final void bindComic(@Nullable Comic comic) {
        if (comic != null) {
            ViewCatalogBinding viewCatalogBinding = this.binding;
            if (viewCatalogBinding != null) {
                TextView textView = viewCatalogBinding.tvName;
                Intrinsics.checkNotNullExpressionValue(textView, "binding.tvName");
                textView.setText(comic.getTitle());
                ViewCatalogBinding viewCatalogBinding2 = this.binding;
                if (viewCatalogBinding2 != null) {
                    ImageView imageView = viewCatalogBinding2.ivStatus;
                    // 无论是否完结都显示同一图标
                    comic.isEnd();
                    imageView.setImageResource(R.mipmap.ic_chapter_status);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    /**
     * Scrolls only when selectPosition lies in 0..itemCount-1, checked against the adapter's count
     * rather than chapterList, so -1 (no selection) skips the scroll. The skip button is refreshed
     * in every case. Called by the ivCurrent button and by openChapterList.
     */
    public final void scrollToCurrentChapter() {
        // 滚动到当前选中章节
        ChapterAdapter chapterAdapter = this.adapter;
        if (chapterAdapter != null) {
            int selectPosition = chapterAdapter.selectPosition;
            if (selectPosition >= 0) {
                ChapterAdapter chapterAdapter2 = this.adapter;
                if (chapterAdapter2 != null) {
                    if (selectPosition < chapterAdapter2.getItemCount()) {
                        ViewCatalogBinding viewCatalogBinding = this.binding;
                        if (viewCatalogBinding != null) {
                            RecyclerView recyclerView = viewCatalogBinding.rv;
                            ChapterAdapter chapterAdapter3 = this.adapter;
                            if (chapterAdapter3 != null) {
                                recyclerView.scrollToPosition(chapterAdapter3.selectPosition);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    throw null;
                }
            }
            updateSkipVisibility();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    /**
     * Returns the adapter item after selectPosition, or null when selectPosition is negative or
     * not strictly below TextHelper.lastIndexOrDefault(chapterList, -1). For example, if that
     * bound is 9, selectPosition 8 yields item 9 and selectPosition 9 yields null. Whenever the
     * bound is -1, no position qualifies.
     */
    @Nullable
    public final ChapterList getNextChapter() {
        // 获取下一章节
        ChapterAdapter chapterAdapter = this.adapter;
        if (chapterAdapter != null) {
            int selectPosition = chapterAdapter.selectPosition;
            if (selectPosition >= 0 && selectPosition < TextHelper.lastIndexOrDefault(this.chapterList, -1)) {
                BaseMessageAdapter baseMessageAdapter = this.adapter;
                if (baseMessageAdapter != null) {
                    return (ChapterList) baseMessageAdapter.items.get(selectPosition + 1);
                }
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            return null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    /**
     * Positions the list on the selected chapter and refreshes the skip button before showing the
     * dialog, so the catalogue opens at the current chapter. bottomDialog is set by the
     * constructor, so the not-null check holds for any constructed panel.
     */
    public final void openChapterList() {
        // 打开目录面板
        scrollToCurrentChapter();
        BottomDialog bottomDialog2 = this.bottomDialog;
        Intrinsics.checkNotNull(bottomDialog2);
        bottomDialog2.show();
    }
}
