package app.home.hot;

import com.calsavan.comic.R;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.calsavan.comic.mvvm.model.bean.message.InteractMessage;
import com.calsavan.comic.mvvm.model.bean.message.MessageList;
import com.calsavan.comic.mvvm.model.bean.message.SystemMessage;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.Collection;
import java.util.List;

import app.base.BaseFragment;
import app.base.BaseMessageAdapter;
import app.tools.core.base.ViewModelHelper;
import app.callback.MessageCallback;
import app.callback.MessageViewModel;
import app.message.listener.SystemMessageAdapter;
import app.ui.binding.SpringListBinding;
import app.viewmodel.NoticeViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Paged list of system messages. Results arrive through onSystemLoaded, and the unread count is
 * passed on to unreadListener.
 */
public final class SystemMessageFragment extends BaseFragment implements MessageCallback {
    public SystemMessageAdapter adapter;
    /**
     * 1-based page number. loadFirstPage resets it to 1, and each next-page request adds one to it
     * before sending.
     */
    public int page;
    public int unreadCount;
    public UnreadListener unreadListener;
    public MessageViewModel viewModel;

    public interface UnreadListener {
        void onUnreadChanged(int i);
    }

    /**
     * Stores the adapter's unread count on the fragment first, so unreadCount matches what the
     * outer listener is told.
     */
    public static final class AdapterUnreadListener implements SystemMessageAdapter.UnreadListener {
        public final SystemMessageFragment fragment;

        public AdapterUnreadListener(SystemMessageFragment systemMessageFragment) {
            this.fragment = systemMessageFragment;
        }

        @Override // app.message.listener.SystemMessageAdapter.UnreadListener
        public void onUnreadChanged(int i) {
            SystemMessageFragment systemMessageFragment = this.fragment;
            systemMessageFragment.unreadCount = i;
            if (systemMessageFragment.unreadListener != null) {
                UnreadListener unreadListener = systemMessageFragment.unreadListener;
                Intrinsics.checkNotNull(unreadListener);
                unreadListener.onUnreadChanged(this.fragment.unreadCount);
            }
        }
    }

    public static final class RefreshListener implements SpringLayout.OnRefreshLoadMoreListener {
        public final SystemMessageFragment fragment;

        public RefreshListener(SystemMessageFragment systemMessageFragment) {
            this.fragment = systemMessageFragment;
        }

        @Override // com.melvitix.tools.widget.nestedscrolling.SpringLayout.OnRefreshLoadMoreListener
        public void onRefresh() {
            this.fragment.loadFirstPage();
        }

        // loads the next page
        @Override // com.melvitix.tools.widget.nestedscrolling.SpringLayout.OnRefreshLoadMoreListener
        public void onLoadMore() {
            SystemMessageFragment systemMessageFragment = this.fragment;
            // page is raised before the request goes out, so onSystemLoaded sees a page above 1
            // and appends. A failed request lowers it again, so the next pull asks for this page.
            int i = systemMessageFragment.page + 1;
            systemMessageFragment.page = i;
            MessageViewModel messageViewModel = systemMessageFragment.viewModel;
            if (messageViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                messageViewModel = null;
            }
            // Requests 30 items per page, the same size as loadFirstPage.
            messageViewModel.loadPage(i, 30);
        }
    }

    /**
     * Setting page to 1 makes the next successful result replace the list instead of appending to
     * it.
     */
    public final void loadFirstPage() {
        this.page = 1;
        MessageViewModel messageViewModel = this.viewModel;
        if (messageViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            messageViewModel = null;
        }
        messageViewModel.loadPage(1, 30);
    }

    // inflates the layout and binds its views by id
    @Override
    public ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.fragment_message_system, null, false);
        // id holds the view currently being looked up, so the exception below names whichever
        // required view was missing.
        int id = R.id.llCommentNull;
        LinearLayout llCommentNull = (LinearLayout) view.findViewById(R.id.llCommentNull);
        if (llCommentNull != null) {
            id = 2131297479;
            RecyclerView rv = (RecyclerView) view.findViewById(2131297479);
            if (rv != null) {
                // The layout root must itself be a SpringLayout; it fills two of the binding's
                // arguments.
                SpringLayout springLayout = (SpringLayout) view;
                SpringListBinding binding = new SpringListBinding(springLayout, llCommentNull, rv, springLayout);
                Intrinsics.checkNotNullExpressionValue(binding, "FragmentMessageSystemBin\u2026g.inflate(layoutInflater)");
                return binding;
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initView() {
        // viewModel must be set before loadFirstPage runs at the end of this method, or that call
        // throws the uninitialized-property exception.
        this.viewModel = (MessageViewModel) ViewModelHelper.create(this, NoticeViewModel.class);
        FragmentActivity activity = getActivity();
        Intrinsics.checkNotNull(activity);
        Intrinsics.checkNotNullExpressionValue(activity, "activity!!");
        // adapter is created here. setListeners dereferences it, so setListeners has to run after
        // this method.
        this.adapter = new SystemMessageAdapter(activity);
        RecyclerView recyclerView = ((SpringListBinding) getMBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "mBinding.rv");
        FragmentActivity layoutActivity = getActivity();
        recyclerView.setLayoutManager(new LinearLayoutManager(layoutActivity));
        RecyclerView recyclerView2 = ((SpringListBinding) getMBinding()).rv;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "mBinding.rv");
        SystemMessageAdapter systemMessageAdapter = this.adapter;
        if (systemMessageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            systemMessageAdapter = null;
        }
        recyclerView2.setAdapter(systemMessageAdapter);
        loadFirstPage();
    }

    @Override
    public void setListeners() {
        ((SpringListBinding) getMBinding()).footerLayout.setRefreshEnabled(true);
        ((SpringListBinding) getMBinding()).footerLayout.setLoadMoreEnabled(true);
        ((SpringListBinding) getMBinding()).footerLayout.setOnRefreshLoadMoreListener(new RefreshListener(this));
        SystemMessageAdapter systemMessageAdapter = this.adapter;
        if (systemMessageAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            systemMessageAdapter = null;
        }
        // Adapter-driven unread changes go through the fragment, so unreadCount stays in step with
        // the list.
        systemMessageAdapter.unreadListener = new AdapterUnreadListener(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Only system results are handled. The other callbacks just check their argument for null.
     */
    @Override // app.callback.MessageCallback
    public void onMessageAction(Bean<Object> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override // app.callback.MessageCallback
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        if (this.page > 1) {
            this.page--;
        }
    }

    @Override // app.callback.MessageCallback
    public void onInteractLoaded(Bean<MessageList<InteractMessage>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    @Override // app.callback.MessageCallback
    public void onSystemLoaded(Bean<MessageList<SystemMessage>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        // Only code 200 is handled. Any other code leaves the list, the empty view and the unread
        // count unchanged, and lowers a raised page as onError does.
        if (bean.getCode() == 200) {
            MessageList<SystemMessage> data = bean.getData();
            Integer num = null;
            Collection list;
            if (data != null) {
                list = data.getList();
            } else {
                list = null;
            }
            // A missing data object, a missing list and an empty list are all treated as empty.
            boolean isEmpty = list == null || list.isEmpty();
            if (!isEmpty) {
                // Page 1 replaces the adapter contents; later pages append to them.
                if (this.page == 1) {
                    MessageList<SystemMessage> data2 = bean.getData();
                    if (data2 != null) {
                        List<SystemMessage> items = data2.getList();
                        if (items != null) {
                            BaseMessageAdapter baseMessageAdapter = this.adapter;
                            if (baseMessageAdapter == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                baseMessageAdapter = null;
                            }
                            baseMessageAdapter.setItems(items);
                        }
                    }
                } else {
                    MessageList<SystemMessage> data3 = bean.getData();
                    if (data3 != null) {
                        List<SystemMessage> items2 = data3.getList();
                        if (items2 != null) {
                            BaseMessageAdapter baseMessageAdapter2 = this.adapter;
                            if (baseMessageAdapter2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                baseMessageAdapter2 = null;
                            }
                            baseMessageAdapter2.addData(items2);
                        }
                    }
                }
                LinearLayout linearLayout = ((SpringListBinding) getMBinding()).llCommentNull;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "mBinding.llCommentNull");
                // 8 is View.GONE, which hides the empty-state view while there are items.
                linearLayout.setVisibility(8);
                MessageList<SystemMessage> data4 = bean.getData();
                if (data4 != null) {
                    num = data4.getUnread();
                }
                // A non-empty result must carry unread. If it is null this throws, after the items
                // have already been shown.
                Intrinsics.checkNotNull(num);
                this.unreadCount = num.intValue();
                if (this.unreadListener != null) {
                    UnreadListener unreadListener = this.unreadListener;
                    Intrinsics.checkNotNull(unreadListener);
                    unreadListener.onUnreadChanged(this.unreadCount);
                }
            } else if (this.page == 1) {
                BaseMessageAdapter baseMessageAdapter3 = this.adapter;
                if (baseMessageAdapter3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("adapter");
                    baseMessageAdapter3 = null;
                }
                baseMessageAdapter3.clear();
                LinearLayout linearLayout2 = ((SpringListBinding) getMBinding()).llCommentNull;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "mBinding.llCommentNull");
                // 0 is View.VISIBLE.
                linearLayout2.setVisibility(0);
                this.unreadCount = 0;
                if (this.unreadListener != null) {
                    UnreadListener unreadListener2 = this.unreadListener;
                    Intrinsics.checkNotNull(unreadListener2);
                    unreadListener2.onUnreadChanged(this.unreadCount);
                }
            }
        } else if (this.page > 1) {
            this.page--;
        }
    }
}
