/*
 * Runs the wallet top-up screen: a three-column pay item grid, an ad banner, a service dialog and
 * the purchase flow. initData loads pay items and ads; onCheckoutCounter decodes pay channels and
 * opens payView, whose selection handler stores payType and needRefresh, then creates an order or
 * opens a mini program. onPayData passes the returned request to PayHelper according to payType.
 * Back on screen, onResume shows popupHelper, whose dismissal queries the pay result, and
 * onPayResult tracks a completed order and shows PayDialog. setupListeners depends on initData
 * having created payView and popupHelper.
 */
package com.calsavan.comic.mvvm.view.activity;

import com.calsavan.comic.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.calsavan.comic.app.App;
import com.calsavan.comic.mvvm.model.bean.AD;
import com.calsavan.comic.mvvm.model.bean.CheckoutCounter;
import com.calsavan.comic.mvvm.model.bean.PayItem;
import com.calsavan.comic.mvvm.model.bean.PayResult;
import com.calsavan.comic.mvvm.model.bean.UserInfo;
import com.calsavan.comic.mvvm.view.widget.DragFloatActionView;
import com.melvitix.tools.bean.Bean;
import com.melvitix.tools.widget.banner.Banner;
import com.melvitix.tools.widget.nestedscrolling.SpringLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import com.tencent.tauth.Tencent;

import app.thirdparty.analytics.event.EventTracker;
import com.bumptech.glide.Glide;

import app.state.AppState;
import app.ui.binding.BannerBinding2;
import app.ui.binding.FrameTextBinding2;
import app.callback.AdCallback;
import app.callback.UserRefreshCallback;
import app.callback.PayCallback;
import app.callback.PayCallback2;
import app.callback.SearchCallback;
import com.reader.app.mvvm.view.adapter.WalletAdapter;
import com.reader.app.mvvm.view.listener.CloseClickListener;
import com.reader.app.mvvm.view.listener.ItemClickListener;
import app.comic.callback.ServiceSpan;
import app.comic.callback.WalletRefreshCallback;
import app.ads.AdReporter;
import app.ads.DialogHelper;
import com.calsavan.comic.mvvm.view.utils.PayHelper;
import app.ads.StringUtils;
import com.calsavan.comic.mvvm.view.widget.dialog.MessageDialog;
import app.comic.buychapter.PayDialog;
import com.reader.app.mvvm.view.widget.dialog.WalletDialog;
import com.reader.app.mvvm.view.widget.dialog.pay.PayView;
import com.reader.app.mvvm.view.widget.dialog.pay.PopupHelper;
import app.comic.main.mvvm.viewmodel.MineDataViewModel;
import app.viewmodel.ServiceViewModel;
import com.reader.app.mvvm.viewmodel.WalletViewModel;

import app.base.core.event.EventMessage;
import com.toolkit.base.ui.BaseActivity2;
import app.base.BaseMessageAdapter;
import app.tools.core.base.ViewModelHelper;
import app.base.core.util.ActivityNavigator;
import app.base.core.util.AnalyticsHelper;
import app.state.ToastHolder;
import base.widget.BottomDialog;
import app.banner.internal.SimpleImageLoader;

/**
 * Receives view-model results through PayCallback2, AdCallback and UserRefreshCallback; the fields
 * below carry state from one step of a purchase to the next.
 */
public final class WalletActivity extends BaseActivity2 implements PayCallback2, AdCallback, UserRefreshCallback {
    /**
     * Bottom dialog holding the service text; built and shown once, the first time setupListeners
     * runs while it is null.
     */
    public BottomDialog popupWindow;
    /**
     * Views of the service dialog, set together with popupWindow and read for the text and the
     * close button.
     */
    public FrameTextBinding2 dialogBinding;
    public WalletDialog walletDialog;
    /**
     * Channel code chosen in payView; written by the selection handler, read by onPayData to
     * choose the pay call and by onPayResult for tracking.
     */
    public int payType;
    public WalletAdapter adapter;
    /**
     * True once a channel is picked; while set, onResume shows popupHelper, and any code-200 pay
     * result sets it back to false.
     */
    public boolean needRefresh;
    /**
     * Starts as AppState.userInfo and is replaced whenever the observed user state carries data.
     */
    public UserInfo userInfo;
    /**
     * Pay item whose title, price, id and first-purchase info fill payView and the pay tracking
     * event; every read checks it for null.
     */
    public PayItem selectedPayItem;
    /**
     * Created as MineDataViewModel in initData; onPayResult calls onSearchClear on it after a
     * completed order.
     */
    public SearchCallback userRefreshViewModel;
    /**
     * WalletViewModel created in initData; it loads items, creates orders and queries results, and
     * each use goes through a guard that throws if it is null.
     */
    public PayCallback viewModel;
    /**
     * Created on the first completed order and reused for later ones.
     */
    public PayDialog payDialog;
    /**
     * Channels decoded by the last code-200 checkout response with data; replaced by a new list on
     * each such response and scanned by the type-11 branch for mini program settings.
     */
    public ArrayList<CheckoutCounter> checkoutCounters;
    /**
     * Book id from the launching intent; stays empty when the intent has no extras, and is sent
     * with orders and the tracking event.
     */
    public String comicId = "";
    public PayView payView;
    public PayHelper payManager;
    /**
     * Value of the intent extra form; decides which key carries the position in the pay tracking
     * event.
     */
    public String payPosition = "";
    /**
     * Shown by onResume while needRefresh is set; its dismissal triggers the pay result query.
     */
    public PopupHelper popupHelper;

    /**
     * Forwards results of the three request codes below to the Tencent SDK with App.sdkHelper as
     * listener, then always calls the base class too, so every request code still reaches it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 11101:
            case 10103:
            case 10104:
                Tencent.onActivityResultData(requestCode, resultCode, data, App.sdkHelper);
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Registered on image1, image2 and titleText in setupListeners; one id closes the screen,
     * another opens ServiceChatActivity, and any other id is ignored.
     */
    @Override
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        switch (view.getId()) {
            case 2131296706:
                finish();
                break;
            case 2131296791:
                ActivityNavigator.startActivity(ServiceChatActivity.class);
                break;
        }
    }

    /**
     * After a channel was picked, needRefresh makes each return to the screen show popupHelper
     * until a code-200 pay result clears the flag.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            if (popupHelper != null) {
                popupHelper.show();
            }

        }
        // Posted on every resume, whether or not a payment is pending.
        EventMessage<Object> eventMessage = new EventMessage<>(111, null);
        EventBus.getDefault().post(eventMessage);
    }

    /**
     * Fills the banner only for a code-200 response with data; otherwise the ad card keeps the
     * visibility it already has.
     */
    @Override
    public void onAdsLoaded(final Bean<List<AD>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200 && bean.getData() != null) {
            List<AD> list = bean.getData();
            Intrinsics.checkNotNull(list);
            // images and shownAds stay index-aligned: an ad without an icon goes into neither, so
            // banner position n maps to the ad whose image it shows. Example: ads A, B without
            // icon, and C give images for A and C, and a tap on position 1 reports C.
            List<String> images = new ArrayList<>();
            List<AD> shownAds = new ArrayList<>();
            for (AD ad : list) {
                String icon = ad.getIcon();
                if (icon != null) {
                    images.add(icon);
                    shownAds.add(ad);
                }
            }
            ((BannerBinding2) this.getViewBinding()).banner.setImageLoader(
                    new SimpleImageLoader() {
                        @Override
                        public void loadImage(Context context, Object path, ImageView imageView) {
                            Intrinsics.checkNotNullParameter(context, "context");
                            Intrinsics.checkNotNullParameter(path, "path");
                            Intrinsics.checkNotNullParameter(imageView, "imageView");
                            Glide.with(context).load(path).into(imageView);
                        }
                    });
            ((BannerBinding2) this.getViewBinding()).banner.setOnItemClickListener(new Banner.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    // position comes from the banner and indexes the filtered list built above,
                    // not the raw response.
                    AdReporter.report(shownAds.get(position));
                }
            });
            ((BannerBinding2) this.getViewBinding()).banner.setDuration(3500L);
            ((BannerBinding2) this.getViewBinding()).banner.setSpeed(800);
            ((BannerBinding2) this.getViewBinding()).banner.setImages(images);
            ((BannerBinding2) this.getViewBinding()).banner.start();
            // The ad card becomes visible only after the banner has been given its images and
            // started.
            FrameLayout frameLayout = ((BannerBinding2) this.getViewBinding()).card;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.cvAd");
            frameLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any code-200 result clears needRefresh, so popupHelper stops reappearing on resume; only an
     * order status of 1 counts as completed and leads to tracking and the success dialog.
     */
    @Override
    public void onPayResult(Bean<PayResult> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            needRefresh = false;
            PayResult result = bean.getData();
            if (result != null && result.getOrderStatus() == 1) {
                // Called first on every completed order, before the tracking data is gathered.
                userRefreshViewModel.onSearchClear();
                PayItem item = selectedPayItem;
                String str = payPosition;
                String comicIdStr = comicId;
                String payTypeStr = String.valueOf(payType);
                // LinkedHashMap keeps insertion order, so the JSON sent with the pay event lists
                // keys in the order they are put below.
                Map<String, Object> param = new LinkedHashMap<>();
                // With no selected item, neither the item key nor pack_price is added; the
                // position, book and platform keys still are.
                if (item != null) {
                    // Type 1 items are logged under pay_gold with their title; others go under
                    // pay_vip, where an item with a named story extension is logged with the fixed
                    // value lifeBookVip instead of its title.
                    if (item.getType() == 1) {
                        param.put("pay_gold", item.getTitle());
                    } else {
                        PayItem.storyExt story = item.getStory_ext();
                        if ((story != null ? story.getName() : null) == null) {
                            param.put("pay_vip", item.getTitle());
                        } else {
                            param.put("pay_vip", "lifeBookVip");
                        }
                    }
                    param.put("pack_price", item.getPrice());
                }
                // Only the key changes: the value comicDownGold goes under goldpayPositon, any
                // other value, including an empty one, under pay_positon.
                if (Intrinsics.areEqual(str, "comicDownGold")) {
                    param.put("goldpayPositon", str);
                } else {
                    param.put("pay_positon", str);
                }
                param.put("book_id", comicIdStr);
                param.put("pay_platform", payTypeStr);
                JSONObject jsonObject = new JSONObject(param);
                EventTracker.track("pay", jsonObject);
                // Created once and kept, so later orders reuse the same dialog.
                if (payDialog == null) {
                    payDialog = new PayDialog(getActivity(), 1);
                }

                if (payDialog != null) {
                    // Reassigned before every show so the dialog calls back into this activity.
                    payDialog.refreshCallback = new WalletRefreshCallback(this);
                    payDialog.show();
                }

            }
        }
    }

    /**
     * Sets up state, views and view models, then starts the pay item and ad loads; setupListeners
     * reads payView and popupHelper created here, so it only installs the pay selection and
     * dismiss handlers when this has run first.
     */
    @Override
    public void initData() {
        userInfo = AppState.userInfo;

        Activity activity2 = getActivity();
        FrameLayout frame = ((BannerBinding2) this.getViewBinding()).frame;
        Intrinsics.checkNotNullExpressionValue(frame, "binding.fl");
        // Top padding equal to the system status bar height
        int resId = activity2.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the platform resource is not found, resId is 0 and -1 is passed as the top padding.
        frame.setPadding(0, resId > 0 ? activity2.getResources().getDimensionPixelSize(resId) : -1, 0, 0);
        // Both view models are created before any load below calls into them.
        userRefreshViewModel = ViewModelHelper.create(this, MineDataViewModel.class);
        viewModel = ViewModelHelper.create(this, WalletViewModel.class);

        setStatusBarLight(true);

        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        Bundle bundle = intent.getExtras();
        // comicId and payPosition keep their empty defaults when the intent carries no extras.
        if (bundle != null) {
            comicId = bundle.getString("comicId").toString();
            payPosition = bundle.getString("form").toString();
        }

        // Each change of the shared user state with data updates userInfo and puts the score in
        // the balance text; values whose data is null are ignored.
        AppState.userInfoState.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                UserInfo data = (UserInfo) ((Bean) o).getData();
                if (data != null) {
                    userInfo = data;
                    TextView textView = ((BannerBinding2) WalletActivity.this.getViewBinding()).subtitleText;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.balance");
                    textView.setText(String.valueOf(data.getScore()));
                }
            }
        });

        adapter = new WalletAdapter(getActivity());

        // Pay items are laid out three per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        RecyclerView rv = ((BannerBinding2) this.getViewBinding()).list;
        Intrinsics.checkNotNullExpressionValue(rv, "binding.rv");
        rv.setLayoutManager(gridLayoutManager);

        ((BannerBinding2) this.getViewBinding()).list.setAdapter(adapter);
        RecyclerView rv1 = ((BannerBinding2) this.getViewBinding()).list;
        Intrinsics.checkNotNullExpressionValue(rv1, "binding.rv");
        // With nested scrolling off, the list does not pass its scroll deltas to nested-scrolling
        // parents.
        rv1.setNestedScrollingEnabled(false);
        RecyclerView rv2 = ((BannerBinding2) this.getViewBinding()).list;
        Intrinsics.checkNotNullExpressionValue(rv2, "binding.rv");
        // A null item animator turns off add, remove and change animations, so data updates redraw
        // items without animating them.
        rv2.setItemAnimator((RecyclerView.ItemAnimator) null);
        final ServiceViewModel serviceViewModel = (ServiceViewModel) ViewModelHelper.create(this, ServiceViewModel.class);
        // Starts the ad request; onAdsLoaded is where a banner result is shown.
        serviceViewModel.loadAd("16");
        PayCallback viewModel1 = viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }
        // The pull-to-refresh handler in setupListeners repeats this exact call.
        viewModel1.loadPayItems(1);
        payView = new PayView(getActivity());
        payManager = new PayHelper(getActivity());
        popupHelper = new PopupHelper(getActivity());
        BaseMessageAdapter walletAdapter = adapter;
        // Item taps in the grid go to an ItemClickListener holding this activity.
        walletAdapter.onItemClickListener = new ItemClickListener(this);
    }

    /**
     * Ignores the throwable's content and shows one fixed string resource through the shared
     * toast, only when an activity is present and the string is not empty.
     */
    @Override
    public void onError(Throwable e) {
        Intrinsics.checkNotNullParameter(e, "e");
        Activity activity = getActivity();
        String str = getString(2131689785);
        String message = "";
        if (str != null) {
            message = StringUtils.orDefault(str, "");
        }
        if (activity != null && !Intrinsics.areEqual(message, "")) {
            // ToastHolder.toast is shared: created once with the first message, then reused by
            // updating duration and text, so repeated messages go through one Toast object.
            if (ToastHolder.toast == null) {
                ToastHolder.toast = Toast.makeText(activity, message, 0);
            }
            Toast toast = ToastHolder.toast;
            if (toast != null) {
                // 0 is Toast.LENGTH_SHORT.
                toast.setDuration(0);
            }
            toast = ToastHolder.toast;
            if (toast != null) {
                toast.setText(message);
            }
            toast = ToastHolder.toast;
            if (toast != null) {
                toast.show();
            }
        }
    }

    /**
     * Inflates the layout without a parent and looks up each required child in turn; i always
     * holds the id being looked up, so the exception after the nested checks names the first
     * missing view. Only when all twelve are found is BannerBinding2 built, with the inflated root
     * cast to ConstraintLayout.
     */
    @Override
    public ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(2131492944, null, false);
        int i = 2131296426;
        Banner banner = (Banner) view.findViewById(2131296426);
        if (banner != null) {
            i = 2131296432;
            TextView textView1 = (TextView) view.findViewById(2131296432);
            if (textView1 != null) {
                i = 2131296518;
                ConstraintLayout constraintLayout = (ConstraintLayout) view.findViewById(2131296518);
                if (constraintLayout != null) {
                    i = 2131296555;
                    CardView cardView = (CardView) view.findViewById(2131296555);
                    if (cardView != null) {
                        i = 2131296591;
                        DragFloatActionView dragView = (DragFloatActionView) view.findViewById(2131296591);
                        if (dragView != null) {
                            i = R.id.fl;
                            FrameLayout frameLayout = (FrameLayout) view.findViewById(R.id.fl);
                            if (frameLayout != null) {
                                i = 2131296706;
                                ImageView imageView1 = (ImageView) view.findViewById(2131296706);
                                if (imageView1 != null) {
                                    i = 2131296791;
                                    ImageView imageView2 = (ImageView) view.findViewById(2131296791);
                                    if (imageView2 != null) {
                                        i = 2131297299;
                                        LinearLayout linearLayout = (LinearLayout) view.findViewById(2131297299);
                                        if (linearLayout != null) {
                                            i = 2131297479;
                                            RecyclerView recyclerView = (RecyclerView) view.findViewById(2131297479);
                                            if (recyclerView != null) {
                                                i = R.id.spring_layout;
                                                SpringLayout springLayout = (SpringLayout) view.findViewById(R.id.spring_layout);
                                                if (springLayout != null) {
                                                    i = 2131297819;
                                                    TextView textView2 = (TextView) view.findViewById(2131297819);
                                                    if (textView2 != null) {
                                                        BannerBinding2 binding = new BannerBinding2((ConstraintLayout) view,
                                                                banner, textView1, constraintLayout, cardView, dragView,
                                                                frameLayout, imageView1, imageView2, linearLayout,
                                                                recyclerView, springLayout, textView2);
                                                        Intrinsics.checkNotNullExpressionValue(binding,
                                                                "ActivityWalletV2Binding.inflate(layoutInflater)");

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
        // Reached only when a lookup returned null; i still holds that view's id.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Turns the encoded channel list into checkoutCounters and opens payView for selectedPayItem;
     * a non-200 code, empty data, or data that yields no channels each end in a toast of the
     * server message instead.
     */
    @Override
    public void onCheckoutCounter(Bean<String> checkoutCounter) {
        Intrinsics.checkNotNullParameter(checkoutCounter, "checkoutCounter");
        if (checkoutCounter.getCode() == 200) {
            String data = checkoutCounter.getData();
            if (!(data == null || data.length() == 0)) {
                // The data is first run through StringUtils.decode, then parsed as a JSON array
                // whose elements are parsed one by one into CheckoutCounter objects.
                String decrypt = StringUtils.decode(checkoutCounter.getData());
                JsonArray jsonArray = AnalyticsHelper.fromJson(decrypt, JsonArray.class);
                // A fresh list replaces the old one even when the array does not parse, so
                // channels from an earlier response never linger.
                checkoutCounters = new ArrayList<>();
                if (jsonArray != null) {
                    Iterator<JsonElement> it = jsonArray.iterator();
                    while (it.hasNext()) {
                        JsonElement jsonElement = it.next();
                        CheckoutCounter counter = AnalyticsHelper.fromJson(jsonElement.toString(), CheckoutCounter.class);
                        // Elements for which parsing gives null are skipped; the rest of the array
                        // is still read.
                        if (counter != null) {
                            ArrayList<CheckoutCounter> arrayList = checkoutCounters;
                            Intrinsics.checkNotNull(arrayList);
                            arrayList.add(counter);
                        }
                    }
                }
                // Saved and handed to payView before the empty check, so both also receive an
                // empty list when nothing was decoded.
                AnalyticsHelper.saveCounters(checkoutCounters);
                if (payView != null) {
                    payView.setCounters(checkoutCounters);
                }
                Collection collection = checkoutCounters;
                if (!(collection == null || collection.isEmpty())) {
                    String str = "";
                    // The title is the item title followed by a string resource; example: title
                    // 100 and suffix S give 100S, and a first purchase with center info X gives
                    // 100S+X.
                    String rigth = selectedPayItem != null ? selectedPayItem.getTitle() : null;
                    String string5 = getString(2131689651);
                    if (string5 != null) {
                        str = StringUtils.orDefault(string5, "");
                    }
                    StringBuilder title = new StringBuilder(Intrinsics.stringPlus(rigth, str));

                    PayItem item = selectedPayItem;
                    if (item != null && item.is_first() == 1) {
                        title.append("+");
                        PayItem item1 = selectedPayItem;
                        title.append(item1 != null ? item1.getCenter_info() : null);
                    }

                    if (payView != null) {
                        payView.setTitle(title.toString());
                    }

                    if (payView != null) {
                        PayItem item2 = selectedPayItem;
                        payView.setPrice(item2 != null ? item2.getPrice() : null);
                    }

                    if (payView != null) {
                        PayItem item3 = selectedPayItem;
                        payView.id = (item3 != null ? item3.getId() : null);
                    }

                    if (payView != null) {
                        // Shown only after title, price and id are set, so the popup opens with
                        // the selected item filled in.
                        payView.popup.show();
                    }
                } else {
                    // Decoding produced no channels: the server message is toasted instead of
                    // opening the popup, and only when the message is not empty.
                    Activity activity = getActivity();
                    String msg = checkoutCounter.getMsg();
                    if (activity != null && msg != null && !Intrinsics.areEqual(msg, "")) {
                        if (ToastHolder.toast == null) {
                            ToastHolder.toast = Toast.makeText(activity, msg, 0);
                        }
                        Toast toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.setDuration(0);
                        }
                        toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.setText(msg);
                        }
                        toast = ToastHolder.toast;
                        if (toast != null) {
                            toast.show();
                        }
                    }
                }
            } else {
                // Empty data: the same message toast as above.
                Activity activity = getActivity();
                String msg = checkoutCounter.getMsg();
                if (activity != null && msg != null && !Intrinsics.areEqual(msg, "")) {
                    if (ToastHolder.toast == null) {
                        ToastHolder.toast = Toast.makeText(activity, msg, 0);
                    }
                    Toast toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.setDuration(0);
                    }
                    toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.setText(msg);
                    }
                    toast = ToastHolder.toast;
                    if (toast != null) {
                        toast.show();
                    }
                }
            }
        } else {
            // Non-200 code: the same message toast.
            Activity activity = getActivity();
            String msg = checkoutCounter.getMsg();
            if (activity != null && msg != null && !Intrinsics.areEqual(msg, "")) {
                if (ToastHolder.toast == null) {
                    ToastHolder.toast = Toast.makeText(activity, msg, 0);
                }
                Toast toast = ToastHolder.toast;
                if (toast != null) {
                    toast.setDuration(0);
                }
                toast = ToastHolder.toast;
                if (toast != null) {
                    toast.setText(msg);
                }
                toast = ToastHolder.toast;
                if (toast != null) {
                    toast.show();
                }
            }
        }
    }

    /**
     * Wires the service dialog, header clicks, the floating button, the pay channel handler,
     * pull-to-refresh and the popup dismissal; the dialog is built on the first call only, while
     * the listeners are set again on every call.
     */
    @Override
    public void setupListeners() {
        if (popupWindow == null) {
            // Builds the dialog view with three required children; a missing one throws a
            // NullPointerException named through i, as in createBinding.
            View root = getLayoutInflater().inflate(2131493030, null, false);
            int i = com.iBookStar.R.id.iv_close;
            ImageView ivClose = (ImageView) root.findViewById(com.iBookStar.R.id.iv_close);
            if (ivClose != null) {
                i = com.kwad.sdk.R.id.title;
                TextView title = (TextView) root.findViewById(com.kwad.sdk.R.id.title);
                if (title != null) {
                    i = R.id.tvContent;
                    TextView tv = (TextView) root.findViewById(R.id.tvContent);
                    if (tv != null) {
                        FrameLayout layout = (FrameLayout) root;
                        dialogBinding = new FrameTextBinding2(layout, ivClose, title, tv);
                        Activity activity = getActivity();
                        Intrinsics.checkNotNullExpressionValue(layout, "it");
                        // The dialog is shown right away when it is first created; later calls
                        // leave it as it is.
                        BottomDialog bottomDialog = new BottomDialog(activity, layout, 17);
                        bottomDialog.configure(true, false);
                        bottomDialog.show();
                        popupWindow = bottomDialog;
                    } else {
                        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                    }
                } else {
                    throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
                }
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
            }
        }
        // dialogBinding is non-null here whenever the build above succeeded, because every failed
        // lookup throws.
        if (dialogBinding != null) {
            FrameTextBinding2 binding = dialogBinding;
            TextView textView = binding.textView;
            if (textView != null) {
                Intrinsics.checkNotNullExpressionValue(textView, "it");
                String string2 = getString(2131689546);
                String orDefault = string2 != null ? StringUtils.orDefault(string2, "") : "";
                // qq2 is the prefix string, the number from AppState.config.getServiceQQ() and a
                // closing full stop; qq is the literal QQ: followed by the same number.
                String qq2 = orDefault + AppState.config.getServiceQQ() + "\u3002";
                String qq = "QQ:" + AppState.config.getServiceQQ();

                String string3 = getString(2131689545);
                String string = string3 != null ? StringUtils.orDefault(string3, "") : "";
                // start1 locates a second string resource inside qq2 and start2 locates the qq
                // text; both searches start at index 0 and are case-sensitive.
                int start1 = StringsKt.indexOf(qq2, string, 0, false);
                int start2 = StringsKt.indexOf(qq2, qq, 0, false);
                textView.setHighlightColor(ContextCompat.getColor(this, 2131100230));
                SpannableString spannableString = new SpannableString(qq2);
                // The clickable link covers six characters from the matched text
                int end1 = start1 + 6;
                // The service span and the first colour span share the range start1 to end1;
                // example: start1 = 4 covers characters 4 to 9.
                spannableString.setSpan(new ServiceSpan(this), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131099738)), start1, end1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The second colour runs from the start of qq to length minus one, so the final
                // full stop stays uncoloured; example: length 20 and start2 = 10 colour indices 10
                // to 18.
                spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getActivity(), 2131099738)), start2, qq2.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                // LinkMovementMethod makes the text view pass taps on its text to click spans;
                // without it a span in this text would not react to touch.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableString);
            }
        }
        if (dialogBinding != null) {
            FrameTextBinding2 binding = dialogBinding;
            ImageView imageView = binding.imageView;
            if (imageView != null) {
                // The close button gets a CloseClickListener holding this activity.
                imageView.setOnClickListener(new CloseClickListener(this));
            }
        }
        ((BannerBinding2) this.getViewBinding()).image1.setOnClickListener(this);
        ((BannerBinding2) this.getViewBinding()).image2.setOnClickListener(this);
        ((BannerBinding2) this.getViewBinding()).titleText.setOnClickListener(this);
        ((BannerBinding2) this.getViewBinding()).dragButton.post(new Runnable() {
            // Runs from the button's message queue after the current setup pass, then sets the
            // icon and starts the button's animation.
            @Override
            public void run() {
                ((BannerBinding2) WalletActivity.this.getViewBinding()).dragButton.setImageResource(2131558521);
                ((BannerBinding2) WalletActivity.this.getViewBinding()).dragButton.startAnim();
            }
        });

        ((BannerBinding2) this.getViewBinding()).dragButton.setClickIcon(new PageAction(0, this));
        // payView is created in initData; when it is null no channel handler is installed, and
        // nothing in this method creates it.
        if (payView != null) {
            // Receives the selected pay channel and pay item id
            final class PaySelection extends Lambda implements Function2 {
                /**
                 * Arity 2: invoked with the channel code and the pay item id.
                 */
                PaySelection() {
                    super(2);
                }

                /**
                 * Generic entry point that casts its arguments and delegates to the typed invoke
                 * below.
                 */
                @Override
                public Object invoke(Object o, Object o1) {
                    return invoke((Number) o, (String) o1);
                }

                /**
                 * Records the channel, then splits on payType: codes 2, 7, 9, 12 and 15 need the
                 * package com.tencent.mm installed and create an order, code 11 opens a mini
                 * program, and all others need an app for the alipays URI scheme. payView is reset
                 * after every branch.
                 */
                public Unit invoke(Number payType, String payItemId) {
                    boolean mIsInstall = false;
                    String miniAppId = "";
                    String miniAppPath = "";

                    Intrinsics.checkNotNullParameter(payItemId, "id");
                    // Set before any install check, so the next onResume shows popupHelper
                    // whatever the branch below does.
                    WalletActivity.this.needRefresh = true;
                    WalletActivity.this.payType = payType.intValue();
                    // Example: payType 7 passes the package check, creates an order, and onPayData
                    // then sends the returned request to h5Pay.
                    switch (payType.intValue()) {
                        case 2:
                        case 7:
                        case 9:
                        case 12:
                        case 15: {
                            Context context = WalletActivity.this.getActivity();
                            Intrinsics.checkNotNullParameter(context, "context");
                            PackageManager pm = context.getPackageManager();
                            // Scans the installed packages and stops at the first whose name
                            // equals com.tencent.mm.
                            List<PackageInfo> pinfo = pm.getInstalledPackages(0);
                            Intrinsics.checkNotNullExpressionValue(pinfo, "pinfo");
                            Iterator<PackageInfo> it = pinfo.iterator();
                            while (it.hasNext()) {
                                PackageInfo pi = it.next();
                                if (Intrinsics.areEqual(pi.packageName, "com.tencent.mm")) {
                                    mIsInstall = true;
                                    break;
                                }
                            }
                            // Without that package a fixed string resource is toasted and no order
                            // is created.
                            if (!mIsInstall) {
                                Activity activity = WalletActivity.this.getActivity();
                                String text = WalletActivity.this.getString(2131690264);
                                String message = "";
                                if (text != null) {
                                    message = StringUtils.orDefault(text, "");
                                }
                                if (activity != null && !Intrinsics.areEqual(message, "")) {
                                    if (ToastHolder.toast == null) {
                                        ToastHolder.toast = Toast.makeText(activity, message, 0);
                                    }
                                    Toast toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.setDuration(0);
                                    }
                                    toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.setText((CharSequence) message);
                                    }
                                    toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.show();
                                    }
                                }
                            } else {
                                PayCallback viewModel = WalletActivity.this.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                                // payType was stored above because onPayData reads that field, not
                                // a parameter, to choose the pay call.
                                viewModel.createOrder(WalletActivity.this.comicId, WalletActivity.this.payType, payItemId);
                            }
                            break;
                        }
                        // Same package check as above, but a successful check opens a mini program
                        // instead of creating an order.
                        case 11: {
                            Context context = WalletActivity.this.getActivity();
                            Intrinsics.checkNotNullParameter(context, "context");
                            PackageManager pm = context.getPackageManager();
                            List<PackageInfo> pinfo = pm.getInstalledPackages(0);
                            Intrinsics.checkNotNullExpressionValue(pinfo, "pinfo");
                            Iterator<PackageInfo> it = pinfo.iterator();
                            while (it.hasNext()) {
                                PackageInfo pi = it.next();
                                if (Intrinsics.areEqual(pi.packageName, "com.tencent.mm")) {
                                    mIsInstall = true;
                                    break;
                                }
                            }
                            if (!mIsInstall) {
                                Activity activity = WalletActivity.this.getActivity();
                                String text = WalletActivity.this.getString(2131690264);
                                String message = "";
                                if (text != null) {
                                    message = StringUtils.orDefault(text, "");
                                }
                                if (activity != null && !Intrinsics.areEqual(message, "")) {
                                    if (ToastHolder.toast == null) {
                                        ToastHolder.toast = Toast.makeText(activity, message, 0);
                                    }
                                    Toast toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.setDuration(0);
                                    }
                                    toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.setText((CharSequence) message);
                                    }
                                    toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.show();
                                    }
                                }
                            } else {
                                // Every counter whose type starts with 11 overwrites the id and
                                // path, so the last match wins; with no match both stay empty, and
                                // a match without conf sets both to null.
                                List<CheckoutCounter> counters = WalletActivity.this.checkoutCounters;
                                if (counters != null) {
                                    Iterator<CheckoutCounter> counterIterator = counters.iterator();
                                    while (counterIterator.hasNext()) {
                                        CheckoutCounter counter = counterIterator.next();
                                        if (StringsKt.startsWith(counter.getType(), "11", false)) {
                                            CheckoutCounter.Conf conf = counter.getConf();
                                            miniAppId = conf != null ? conf.getMiniAppId() : null;
                                            CheckoutCounter.Conf conf1 = counter.getConf();
                                            miniAppPath = conf1 != null ? conf1.getPath() : null;
                                        }
                                    }
                                }

                                PayHelper helper = WalletActivity.this.payManager;
                                if (helper != null) {
                                    // Skipped when payManager is null; the item id and the channel
                                    // code go along as strings.
                                    helper.openMiniProgram(payItemId, String.valueOf(WalletActivity.this.payType), miniAppId, miniAppPath);
                                }
                            }
                            break;
                        }
                        default: {
                            Context context = WalletActivity.this.getActivity();
                            Intrinsics.checkNotNullParameter(context, "context");
                            Uri uri = Uri.parse("alipays://platformapi/startApp");
                            // resolveActivity returns null when no installed app handles a VIEW
                            // intent for this URI.
                            boolean alipayInstalled = (new Intent("android.intent.action.VIEW", uri)).resolveActivity(context.getPackageManager()) != null;
                            if (!alipayInstalled) {
                                Activity ctx = WalletActivity.this.getActivity();
                                String text = WalletActivity.this.getString(2131689510);
                                String message = "";
                                if (text != null) {
                                    message = StringUtils.orDefault(text, "");
                                }

                                if (ctx != null && !Intrinsics.areEqual(message, "")) {
                                    if (ToastHolder.toast == null) {
                                        ToastHolder.toast = Toast.makeText(ctx, message, 0);
                                    }
                                    Toast toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.setDuration(0);
                                    }
                                    toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.setText((CharSequence) message);
                                    }
                                    toast = ToastHolder.toast;
                                    if (toast != null) {
                                        toast.show();
                                    }
                                }
                            } else {
                                PayCallback viewModel = WalletActivity.this.viewModel;
                                if (viewModel == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                }
                                viewModel.createOrder(WalletActivity.this.comicId, WalletActivity.this.payType, payItemId);
                            }
                        }
                    }
                    // Calls reset on payView after every branch, whether or not an order was
                    // created.
                    PayView ttw = WalletActivity.this.payView;
                    if (ttw != null) {
                        ttw.reset();
                    }
                    return Unit.INSTANCE;
                }
            }
            // Installed as the panel's selection handler, replacing any earlier one.
            payView.onSelect = new PaySelection();
        }
        ((BannerBinding2) this.getViewBinding()).spring.setRefreshEnabled(true);
        ((BannerBinding2) this.getViewBinding()).spring.setOnRefreshLoadMoreListener(
          (SpringLayout.OnRefreshLoadMoreListener) (new SpringLayout.OnRefreshLoadMoreListener() {
            // Pull-to-refresh repeats the initial pay item request; load more does nothing.
            @Override
            public void onRefresh() {
                PayCallback viewModel = WalletActivity.this.viewModel;
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                }

                viewModel.loadPayItems(1);
            }

            @Override
            public void onLoadMore() {
            }
        }));

        // Dismissing popupHelper runs PageAction type 1, which asks the view model for the pay
        // result.
        if (popupHelper != null) {
            popupHelper.onDismiss = new PageAction(1, this);
        }
    }

    /**
     * Only code 200 with a non-empty list replaces the adapter data, so an empty list keeps the
     * current items; code 11842 shows the server message in a MessageDialog, and every other code
     * is ignored.
     */
    @Override
    public void showPayItems(Bean<List<PayItem>> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        switch (bean.getCode()) {
            case 200:
                Collection<PayItem> payItems = bean.getData();
                if (!(payItems == null || payItems.isEmpty())) {
                    BaseMessageAdapter ata = adapter;
                    List data = bean.getData();
                    Intrinsics.checkNotNull(data);
                    ata.setData(data);
                }
                break;
            case 11842:
                MessageDialog messageDialog = new MessageDialog(getActivity(), bean.getMsg());
                messageDialog.dialog.show();
                break;
        }
    }

    /**
     * For code 200 with a request string, dispatches on the stored payType: 2 goes to wechatPay, 5
     * and 7 to h5Pay, anything else to pay; a null request does nothing, and a non-200 code toasts
     * the message.
     */
    @Override
    public void onPayData(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
        if (bean.getCode() == 200) {
            String payRequest = bean.getData();
            if (payRequest != null) {
                switch (payType) {
                    case 2:
                        if (payManager != null) {
                            payManager.wechatPay(payRequest);
                        }
                        break;
                    case 5:
                    case 7:
                        if (payManager != null) {
                            payManager.h5Pay(payRequest);
                        }
                        break;
                    default:
                        if (payManager != null) {
                            payManager.pay(payRequest);
                        }
                }
            }
        } else {
            DialogHelper.showToast(bean.getMsg());
        }
    }

    /**
     * Only the null check runs; the balance is updated by the observer set in initData instead.
     */
    @Override
    public void onUserInfo(Bean<UserInfo> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /**
     * Only the null check runs; string results are ignored.
     */
    @Override
    public void onStringResult(Bean<String> bean) {
        Intrinsics.checkNotNullParameter(bean, "bean");
    }

    /** The drag button's click (0: the feedback page) and the pay popup's dismissal (1: ask for the pay result). */
    public static final class PageAction extends Lambda implements Function0 {
        /**
         * 0 opens the feedback page, 1 queries the pay result; any other value makes invoke throw.
         */
        public final int type;
        /**
         * Held as Object and cast to WalletActivity on each call.
         */
        public final Object activity;

        /**
         * Both handled cases return Unit.INSTANCE, as Function0 requires.
         */
        @Override
        public final Object invoke() {
            switch (type) {
                case 0:
                    Bundle bundle = new Bundle();
                    // The page title comes from a string resource, empty if it is null; url is
                    // AppState.feedbackUrl and base is the string true.
                    String string = ((WalletActivity) activity).getString(2131690249);
                    bundle.putString("title", string != null ? StringUtils.orDefault(string, "") : "");
                    bundle.putString("url", AppState.feedbackUrl);
                    bundle.putString("base", "true");
                    ActivityNavigator.startActivity(WebViewActivity.class, bundle);
                    return Unit.INSTANCE;
                case 1:
                    PayCallback viewModel = ((WalletActivity) activity).viewModel;
                    // Throws when the activity's view model was never created.
                    if (viewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    viewModel.queryPayResult();
                    return Unit.INSTANCE;
                default:
                    // throw null raises a NullPointerException for an unknown type.
                    throw null;
            }
        }

        /**
         * Arity 0: invoked with no arguments.
         */
        public PageAction(int type, Object activity) {
            super(0);
            this.type = type;
            this.activity = activity;
        }
    }
}
