/*
 * Shows the user's reading history as an editable list, with a grid of recommended comics when the
 * history is empty. setupViews builds both adapters and calls loadHistory, which queries the
 * history table, fills the list, toggles the empty view and notifies refreshListener. setListeners
 * needs the adapters from setupViews and wires pull-to-refresh, row clicks and the two footer
 * buttons. In edit mode the adapter's checkedStates list is the shared selection state:
 * updateCheckAllState derives allChecked from it and updateSelectionUi derives anyChecked, and
 * those flags decide what the select-all and delete buttons do.
 */
package app.home.hot;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.R;
import com.calsavan.comic.mvvm.model.bean.Comic;
import com.calsavan.comic.mvvm.model.bean.dto.DaoSession;
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistory;
import com.calsavan.comic.mvvm.model.bean.dto.DtoComicHistoryDao;
import com.calsavan.comic.mvvm.view.activity.ComicDetailsActivity;
import com.calsavan.comic.mvvm.view.widget.SpaceRecyclerView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ads.StringUtils;
import app.callback.ComicListCallback;
import app.callback.LikeViewModel;
import app.comic.buychapter.Alert;
import app.comic.module.data.db.DaoManager;
import app.message.listener.EditableListAdapter;
import app.message.listener.LikeAdapter;
import app.state.AppState;
import app.ui.binding.RatioImageBinding;
import app.ui.binding.ScrollPageBinding;
import app.ui.binding.TimeItemBinding;
import app.ui.keyboard.RefreshCallback;
import app.comic.core.ui.viewmodel.LikeViewModelImpl;
import core.base.BaseFragment;
import app.base.BaseMessageAdapter;
import app.tools.core.base.ViewModelHelper;
import androidx.core.content.ContextCompat;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;
import app.base.core.event.EventMessage;
import app.base.core.util.ActivityNavigator;

public final class ShelfHistoryFragment extends BaseFragment implements ComicListCallback {

    /**
     * Created in setupViews; its checkedStates list is the selection state that the click handler,
     * the edit-mode switch and both footer updaters read or rewrite.
     */
    public EditableListAdapter adapter;
    /**
     * Grid adapter for recommended comics, filled only by onComicsLoaded.
     */
    public LikeAdapter likeAdapter;
    /**
     * Asked for recommendations by updateEmptyView whenever the history list is empty.
     */
    public LikeViewModel likeViewModel;

    /**
     * Cached result of updateCheckAllState: true only when the list is non-empty and every
     * checkedStates entry is true; the select-all click inverts it.
     */
    public boolean allChecked = false;
    /**
     * Cached result of updateSelectionUi: true when at least one entry is checked; the delete
     * button does nothing while it is false.
     */
    public boolean anyChecked = false;

    /**
     * Optional hook called at the end of every loadHistory, after the list and empty view are
     * updated.
     */
    public RefreshCallback refreshListener;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            // Select-all toggles against the cached flag: with 3 rows and 2 checked, allChecked is
            // false, so all 3 become true and the recount then sets allChecked true; a second
            // click clears them all.
            case R.id.layout_first: {
                boolean selectAll = !allChecked;
                int size = adapter.checkedStates.size();
                for (int i = 0; i < size; i++) {
                    adapter.checkedStates.set(i, selectAll);
                }
                // The flags are recomputed after the redraw because the loop above changed
                // checkedStates directly.
                adapter.notifyDataSetChanged();
                updateCheckAllState();
                updateSelectionUi();
                return;
            }
            // Delete asks for confirmation first and only when something is selected; the work
            // done on confirm is left to a ClearHistoryAction built from the activity and this
            // fragment. Without an attached activity nothing happens.
            case R.id.layout_second: {
                if (!anyChecked) {
                    return;
                }
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    Alert alert = new Alert(activity);
                    alert.confirmListener = new ClearHistoryAction(activity, this);
                    alert.show();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * Delivered on the main thread, so loadHistory can touch views directly; any of these four
     * codes reloads the list and other codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEvent(EventMessage<Object> eventMessage) {
        int code = eventMessage.code;
        if (code == 102 || code == 103 || code == 107 || code == 113) {
            loadHistory();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public final void updateCheckAllState() {
        // An empty list never counts as all selected, so it shows the unselected text and icon and
        // clears allChecked.
        if (adapter.getItemCount() == 0) {
            TextView textView = ((ScrollPageBinding) getBinding()).textFirst;
            String contentString = getString(2131690111);
            textView.setText(contentString != null ? StringUtils.string(contentString, "") : "");
            ImageView imageView = ((ScrollPageBinding) getBinding()).imageFooter;
            imageView.setImageResource(2131558685);
            allChecked = false;
            return;
        }
        boolean allChecked2 = true;
        // Stops at the first unchecked entry; if none is found allChecked2 stays true.
        Iterator<Boolean> it2 = adapter.checkedStates.iterator();
        while (true) {
            if (it2.hasNext()) {
                if (!it2.next()) {
                    allChecked2 = false;
                    break;
                }
            } else {
                break;
            }
        }
        if (!allChecked2) {
            TextView textView2 = ((ScrollPageBinding) getBinding()).textFirst;
            String contentString2 = getString(2131690111);
            textView2.setText(contentString2 != null ? StringUtils.string(contentString2, "") : "");
            ImageView imageView2 = ((ScrollPageBinding) getBinding()).imageFooter;
            imageView2.setImageResource(2131558685);
            allChecked = false;
            return;
        }
        // Every entry is checked, so the label and icon switch to their other resources and
        // allChecked is set.
        TextView textView3 = ((ScrollPageBinding) getBinding()).textFirst;
        String contentString3 = getString(2131690251);
        textView3.setText(contentString3 != null ? StringUtils.string(contentString3, "") : "");
        ImageView imageView3 = ((ScrollPageBinding) getBinding()).imageFooter;
        imageView3.setImageResource(2131558688);
        allChecked = true;
    }

    /**
     * Switches the list in or out of edit mode: layoutThird is visible only while editing,
     * pull-to-refresh is enabled only while not editing (editable ^ true is !editable), and
     * leaving edit mode unchecks every row before the list redraws.
     */
    public final void setEditMode(boolean editable) {
        updateCheckAllState();
        updateSelectionUi();
        if (editable) {
            LinearLayout linearLayout = ((ScrollPageBinding) getBinding()).layoutThird;
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            LinearLayout linearLayout2 = ((ScrollPageBinding) getBinding()).layoutThird;
            linearLayout2.setVisibility(View.GONE);
        }
        ((ScrollPageBinding) getBinding()).springLayout.setRefreshEnabled(editable ^ true);
        adapter.editMode = editable;
        // Leaving edit mode drops every selection, so the next edit session starts with nothing
        // checked.
        if (!editable) {
            int i = 0;
            int size = adapter.checkedStates.size();
            while (i < size) {
                if (adapter.checkedStates.get(i).booleanValue()) {
                    adapter.checkedStates.set(i, false);
                }
                i++;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.fragment_shelf_history, null, false);
        // i tracks the id currently looked up so the exception can name the first view the layout
        // lacks; every one of these views is required.
        int i = R.id.banner;
        ImageView imageView = (ImageView) inflate.findViewById(R.id.banner);
        if (imageView != null) {
            i = R.id.bannerBox;
            ImageView imageView2 = (ImageView) inflate.findViewById(R.id.bannerBox);
            if (imageView2 != null) {
                i = R.id.layout_first;
                LinearLayout linearLayout = (LinearLayout) inflate.findViewById(R.id.layout_first);
                if (linearLayout != null) {
                    i = R.id.layout_second;
                    LinearLayout linearLayout2 = (LinearLayout) inflate.findViewById(R.id.layout_second);
                    if (linearLayout2 != null) {
                        i = R.id.layout_third;
                        LinearLayout linearLayout3 = (LinearLayout) inflate.findViewById(R.id.layout_third);
                        if (linearLayout3 != null) {
                            i = R.id.layout_fourth;
                            LinearLayout linearLayout4 = (LinearLayout) inflate.findViewById(R.id.layout_fourth);
                            if (linearLayout4 != null) {
                                i = R.id.nsv;
                                SpringScrollView springScrollView = (SpringScrollView) inflate.findViewById(R.id.nsv);
                                if (springScrollView != null) {
                                    i = R.id.rvLike;
                                    SpaceRecyclerView spaceRecyclerView = (SpaceRecyclerView) inflate.findViewById(R.id.rvLike);
                                    if (spaceRecyclerView != null) {
                                        i = R.id.rv;
                                        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.rv);
                                        if (recyclerView != null) {
                                            i = R.id.spring_layout;
                                            SpringLayout springLayout = (SpringLayout) inflate.findViewById(R.id.spring_layout);
                                            if (springLayout != null) {
                                                i = R.id.text_first;
                                                TextView textView = (TextView) inflate.findViewById(R.id.text_first);
                                                if (textView != null) {
                                                    i = R.id.text_second;
                                                    TextView textView2 = (TextView) inflate.findViewById(R.id.text_second);
                                                    if (textView2 != null) {
                                                        i = R.id.text_third;
                                                        TextView textView3 = (TextView) inflate.findViewById(R.id.text_third);
                                                        if (textView3 != null) {
                                                            i = R.id.image_footer;
                                                            ImageView imageView3 = (ImageView) inflate.findViewById(R.id.image_footer);
                                                            if (imageView3 != null) {
                                                                ScrollPageBinding fragmentShelfHistoryBinding =
                                                                        new ScrollPageBinding((RelativeLayout) inflate, imageView, imageView2, linearLayout, linearLayout2,
                                                                                linearLayout3, linearLayout4, springScrollView, spaceRecyclerView, recyclerView,
                                                                                springLayout, textView, textView2, textView3, imageView3);
                                                                return fragmentShelfHistoryBinding;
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
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void setupViews() {
        // Without a context nothing is created, leaving adapter and likeAdapter null for
        // setListeners.
        Context context = getContext();
        if (context != null) {
            likeViewModel = ViewModelHelper.create(this, LikeViewModelImpl.class);
            adapter = new EditableListAdapter(context);
            RecyclerView recyclerView = ((ScrollPageBinding) getBinding()).recyclerList;
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            RecyclerView recyclerView2 = ((ScrollPageBinding) getBinding()).recyclerList;
            recyclerView2.setAdapter(adapter);
            RecyclerView recyclerView3 = ((ScrollPageBinding) getBinding()).recyclerList;
            // With no item animator, notifyDataSetChanged redraws rows without change animations,
            // for example when select-all rewrites every row.
            recyclerView3.setItemAnimator(null);
            likeAdapter = new LikeAdapter(context);
            RecyclerView recyclerView4 = ((ScrollPageBinding) getBinding()).likeList;
            // Recommendations are laid out three per row.
            recyclerView4.setLayoutManager(new GridLayoutManager(context, 3));
            RecyclerView recyclerView5 = ((ScrollPageBinding) getBinding()).likeList;
            recyclerView5.setAdapter(likeAdapter);
            RecyclerView recyclerView6 = ((ScrollPageBinding) getBinding()).likeList;
            // Disabled so the grid does not scroll on its own inside the surrounding scroll
            // container, leaving the scrolling to the outer view.
            recyclerView6.setNestedScrollingEnabled(false);
            // Fills the list once the adapters exist; this also decides whether recommendations
            // are requested.
            loadHistory();
        }
    }


    /**
     * When the history is empty, requests recommendations from likeViewModel and reveals the
     * scrollView container; otherwise hides it. Called after every load, so each empty load asks
     * again.
     */
    public final void updateEmptyView() {
        if (adapter.getItemCount() == 0) {
            likeViewModel.getLikeList();
            FrameLayout linearLayout = ((ScrollPageBinding) getBinding()).scrollView;
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            FrameLayout linearLayout2 = ((ScrollPageBinding) getBinding()).scrollView;
            linearLayout2.setVisibility(View.GONE);
        }
    }

    @Override
    public void onComicsLoaded(Bean<List<Comic>> bean) {
        // Only a 200 response with data fills the grid and reveals layoutFourth; any other result
        // leaves both untouched.
        if (bean.getCode() == 200 && bean.getData() != null) {
            List<Comic> data = bean.getData();
            likeAdapter.setData(data);
            LinearLayout linearLayout = ((ScrollPageBinding) getBinding()).layoutFourth;
            linearLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(Throwable th) {
    }

    /**
     * Dereferences adapter and likeAdapter, so it relies on setupViews having created them.
     */
    @Override
    public void setListeners() {
        ((ScrollPageBinding) getBinding()).springLayout.setRefreshEnabled(true);
        ((ScrollPageBinding) getBinding()).springLayout.setOnRefreshLoadMoreListener(new SpringLayout.OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh() {
                loadHistory();
            }

            // Loading more does nothing, because the whole history comes from one query.
            @Override
            public void onLoadMore() {
            }
        });
        // Row clicks only re-derive allChecked and anyChecked from checkedStates, keeping the
        // select-all and delete footers in step with the adapter.
        adapter.onItemClickListener = new BaseMessageAdapter.ItemClickListener<TimeItemBinding, DtoComicHistory>() {
            @Override
            public void onItemClick(View view, TimeItemBinding timeItemBinding, DtoComicHistory dtoComicHistory, int i) {
                updateCheckAllState();
                updateSelectionUi();
            }
        };
        likeAdapter.onItemClickListener = new BaseMessageAdapter.ItemClickListener<RatioImageBinding, Comic>() {
            @Override
            public void onItemClick(View view, RatioImageBinding ratioImageBinding, Comic bean, int i) {
                // Opens the comic details screen, passing the tapped comic's id under the key
                // "id".
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId());
                ActivityNavigator navigator = ActivityNavigator.instance;
                ActivityNavigator.startActivity(ComicDetailsActivity.class, bundle);
            }
        };
        LinearLayout linearLayout = ((ScrollPageBinding) getBinding()).layoutFirst;
        linearLayout.setOnClickListener(this);
        LinearLayout linearLayout2 = ((ScrollPageBinding) getBinding()).layoutSecond;
        linearLayout2.setOnClickListener(this);
    }


    /**
     * Reads the history synchronously on the calling thread, replaces the adapter contents,
     * refreshes the empty view and finally notifies refreshListener. A query failure is logged and
     * treated like an empty result, so the list is cleared rather than left stale.
     */
    public final void loadHistory() {
        List<DtoComicHistory> list;
        boolean isEmpty;
        try {
            DaoSession daoSession = DaoManager.daoSession;
            QueryBuilder<DtoComicHistory> queryBuilder = daoSession.getDtoComicHistoryDao().queryBuilder();
            Property uid = DtoComicHistoryDao.Properties.Uid;
            AppState appState = AppState.instance;
            // Rows match when their Uid equals AppState.imei or the empty string; the two
            // conditions are joined with or, so either one suffices, and the newest UpdateTime
            // comes first.
            WhereCondition imeiCondition = uid.eq(AppState.imei);
            WhereCondition emptyCondition = uid.eq("");
            queryBuilder.where(queryBuilder.or(imeiCondition, emptyCondition));
            queryBuilder.orderDesc(DtoComicHistoryDao.Properties.UpdateTime);
            list = queryBuilder.build().list();
        } catch (Exception e) {
            e.printStackTrace();
            list = null;
        }
        // null covers a failed query; an empty list covers no matching rows.
        if (list == null || list.isEmpty()){
            isEmpty = true;
        }else {
            isEmpty = false;
        }

        if (isEmpty){
            adapter.clearData();
        } else {
            adapter.setData(list);
        }
        updateEmptyView();

        RefreshCallback listener = this.refreshListener;
        if (listener != null) {
            listener.onRefresh();
        }
    }


    /**
     * Scans checkedStates and stops at the first true entry: for [false, true, false] it applies
     * the first colour and image and sets anyChecked at the second entry. With no true entry, or
     * an empty list, it applies the other colour and image and clears anyChecked. Without a
     * context it does nothing and leaves anyChecked unchanged.
     */
    public final void updateSelectionUi() {
        Context context = getContext();
        if (context != null) {
            Iterator<Boolean> it = adapter.checkedStates.iterator();
            while (true) {
                if (it.hasNext()) {
                    if (it.next().booleanValue()) {
                        ((ScrollPageBinding) getBinding()).textSecond.setTextColor(ContextCompat.getColor(context, 2131099728));
                        ((ScrollPageBinding) getBinding()).banner.setImageResource(2131558686);
                        anyChecked = true;
                        return;
                    }
                } else {
                    ((ScrollPageBinding) getBinding()).textSecond.setTextColor(ContextCompat.getColor(context, 2131099659));
                    ((ScrollPageBinding) getBinding()).banner.setImageResource(2131558687);
                    anyChecked = false;
                    return;
                }
            }
        }
    }
}
