/*
 * Displays banner images and recommendation cards for a home page. setListeners first loads both
 * lists from CacheHelper under keys built by TextHelper.buildKey, renders them at once and asks
 * the view model for fresh data through finishRefresh. Fresh results come back through the
 * HomeCallback methods onBannersLoaded and onRecommendLoaded, which replace the shared banners and
 * recommends fields, render again and pass the JSON to TextHelper.track under the same keys.
 * setListeners needs viewModel, which only initView assigns. An EventBus event with code 101
 * resumes or pauses b, and spring overscroll is posted back as event 125.
 */
package app.home.hot

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ads.AdReporter
import app.ads.DialogHelper
import app.ads.StringUtils
import app.banner.internal.BannerImageLoader
import app.base.core.event.EventMessage
import app.base.ui.BaseFragment
import app.tools.core.base.ViewModelHelper as ViewModelLoader
import app.data.CacheHelper
import app.tools.core.utils.JsonUtils as JsonHelper
import app.callback.HomeCallback
import app.callback.HomeViewModel
import app.image.loader.GlideLoader
import app.message.listener.HomeCardAdapter
import app.message.listener.item.Style1Item
import app.message.listener.item.Style2Item
import app.message.listener.item.Style3Item
import app.message.listener.item.Style4Item
import app.message.listener.item.Style5Item
import app.message.listener.item.Style7Item
import app.message.listener.item.Style8Item
import app.message.listener.item.TitleItem
import app.state.AppState
import app.util.text.builder.TextHelper
import app.ui.binding.BannerBinding as FragmentHomeVipBinding
import app.ui.keyboard.DimensionListener
import app.viewmodel.HomeViewModelImpl as BannerViewModel
import com.google.gson.reflect.TypeToken
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.BannerInfo
import com.calsavan.comic.mvvm.model.bean.Recommend
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeVipFragment : BaseFragment<FragmentHomeVipBinding>(), HomeCallback {

    /**
     * Assigned only at the end of initView; as a lateinit property it throws if finishRefresh
     * reads it before then.
     */
    lateinit var viewModel: HomeViewModel
    /**
     * Nothing in this class assigns it; while it is null, the scroll listener set in setListeners
     * reports nothing.
     */
    var scrollListener: DimensionListener? = null
    var recommendAdapter: HomeCardAdapter? = null
    /**
     * Hold the cached lists after setListeners and the fresh ones after each successful callback;
     * the banner image, text and click callbacks index into banners by position.
     */
    var banners: List<BannerInfo>? = null
    var recommends: List<Recommend>? = null

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        // Only code 101 is handled, and its data must be an Int: 1 calls onResume on b, and any
        // other value calls onPause.
        if (event.code == 101) {
            if (event.data as Int == 1) {
                binding.b.onResume()
            } else {
                binding.b.onPause()
            }
        }
    }

    override fun inflateBinding(): FragmentHomeVipBinding {
        return FragmentHomeVipBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // When lastRewardOrderId equals "top", the title padding is the status bar height plus
        // 46dp. For example, 72px plus 138px at density 3 gives 210px. If the status_bar_height
        // dimen is not found, -1 is used instead, which gives 137px.
        if (AppState.lastRewardOrderId == "top") {
            val context: Context = context!!
            val identifier: Int =
                context.resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight: Int = if (identifier > 0) {
                context.resources.getDimensionPixelSize(identifier)
            } else -1
            binding.icTitle.setPadding(
                0,
                statusBarHeight + TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    46f,
                    Resources.getSystem().displayMetrics
                ).toInt(),
                0,
                0
            )
        } else {
            // Otherwise the padding is the status bar height alone, or -1 when the dimen is
            // missing.
            val activity: Context = activity!!
            val identifier: Int =
                activity.resources.getIdentifier("status_bar_height", "dimen", "android")
            binding.icTitle.setPadding(
                0,
                if (identifier > 0) activity.resources.getDimensionPixelSize(identifier) else -1,
                0,
                0
            )
        }
        // A null context ends initView here, skipping both the height setup and the viewModel
        // assignment below.
        val ct = context ?: return
        //设置内容高度
        binding.b.post {
            binding.run {
                // Worked example at density 3 with b.width 1080: width = 1080 - 84 = 996, bannerH
                // = 996 / 1.7777778 + 30 = 590.25, actionButtonH = 710, and fl's height = 710 + 36
                // + status bar (72) = 818px.
                val width = b.width - (28 * ct.resources.displayMetrics.density).toInt()
                val bannerH = width / 1.7777778f + (10 * ct.resources.displayMetrics.density).toInt()
                val actionButtonH =
                    (bannerH + (40 * ct.resources.displayMetrics.density).toInt()).toInt()
                val identifier =
                    ct.resources.getIdentifier("status_bar_height", "dimen", "android")
                fl.layoutParams.height =
                    actionButtonH + (12 * ct.resources.displayMetrics.density).toInt() +
                        if (identifier > 0) ct.resources.getDimensionPixelSize(identifier) else -1
                fl.requestLayout()
            }
        }
        binding.b.apply {
            lifecycle.addObserver(this)
        }
        binding.rv.apply {
            layoutManager = LinearLayoutManager(this@HomeVipFragment.context)
            isNestedScrollingEnabled = false
        }
        viewModel = ViewModelLoader.create(this, BannerViewModel::class.java)
    }

    /**
     * Rebuilds the cards from scratch on each call. A new HomeCardAdapter replaces the old one,
     * and each Recommend is wrapped according to its styleType (1 to 5, 7 or 8); any other type,
     * such as 6, is dropped. A TitleItem is always appended last, so even an empty list shows one
     * row.
     */
    fun renderRecommends() {
        val recommends = this.recommends ?: return
        recommendAdapter = HomeCardAdapter(activity!!)
        binding.rv.adapter = recommendAdapter
        val tracks = mutableListOf("kagjag", "knakga", "agkgndjhjakb")
        val recommendUis = ArrayList<Any>()
        for (r in recommends) {
            when (r.styleType) {
                1 -> {
                    val item1 = Style1Item(r, 1)
                    recommendUis.add(item1)
                }

                2 -> {
                    val item2 = Style2Item(r, 1)
                    recommendUis.add(item2)
                }

                3 -> {
                    val item3 = Style3Item(r, 1)
                    recommendUis.add(item3)
                }

                4 -> {
                    val item4 = Style4Item(r, 1)
                    recommendUis.add(item4)
                }

                5 -> {
                    val item5 = Style5Item(r)
                    recommendUis.add(item5)
                }

                7 -> {
                    tracks.add("fana")
                    // Style 7 entries are passed through JsonHelper.convert into a Recommend
                    // before they are wrapped.
                    val r1: Recommend = JsonHelper.convert(r, Recommend::class.java)
                    val item: Style7Item = Style7Item(r1, 1)
                    recommendUis.add(item)
                }

                8 -> {
                    val item8 = Style8Item(r)
                    recommendUis.add(item8)
                }
            }
        }
        tracks.add("ijgaiogioang")

        // The closing title is the banner_all_man string formatted with an empty argument, or an
        // empty string.
        val allTitle: String? = getString(R.string.banner_all_man)
        recommendUis.add(TitleItem(if (allTitle != null) StringUtils.format(allTitle, "") else ""))
        recommendAdapter!!.setItems(recommendUis)

        val tracksJson = JsonHelper.toJson(tracks).toString()
    }

    override fun onBannersLoaded(bean: Bean<MutableList<BannerInfo>>) {
        // Success needs both code 200 and non-null data. Otherwise bean.msg is shown and the
        // earlier banners stay in place.
        if (bean.code == 200 && bean.data != null) {
            banners = bean.data
            startBannerPlay()

            // context!! requires the fragment to be attached when this callback arrives.
            // onRecommendLoaded skips tracking instead when context is null.
            val context: Context = context!!
            // This is the same key that setListeners passes to CacheHelper.loadCache for banners.
            val key1 =
                TextHelper.buildKey(
                    HomeVipFragment::class.java,
                    StringBuilder(),
                    "banner"
                )
            // The serialized list reaches TextHelper.track only when toJson returns non-null.
            val json = JsonHelper.toJson(banners)
            if (json != null) {
                TextHelper.track(
                    context, "context", key1, "title", json, "content", key1, 0, key1, json
                )
            }
        } else {
            DialogHelper.show(bean.msg)
        }
    }

    override fun onRecommendLoaded(bean: Bean<MutableList<Recommend>>) {
        // A failed load keeps the previous recommends and shows no message, unlike the banner
        // path.
        if (bean.code == 200 && bean.data != null) {
            recommends = bean.data
            renderRecommends()
            context?.let { context ->
                val key2 =
                    TextHelper.buildKey(
                        HomeVipFragment::class.java,
                        StringBuilder(),
                        "recommend"
                    )
                val json = JsonHelper.toJson(recommends)
                json?.let {
                    TextHelper.track(
                        context, "context", key2, "title", json, "content", key2, 0, key2, json
                    )
                }
            }

        }
    }

    override fun onClick(v: View) {

    }

    override fun setListeners() {
        binding.run {
            // Pull-to-refresh calls finishRefresh, which re-requests both lists; the results
            // arrive through the HomeCallback methods.
            springLayout.isRefreshEnabled = true
            springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
                override fun onRefresh() {
                    finishRefresh()
                }

                override fun onLoadMore() {

                }
            })
            // Only non-negative overscroll distances are posted, as event 125 carrying
            // overScrollY.
            springLayout.setOnOutOfBoundsListener { overScrollY ->
                if (overScrollY >= 0) {
                    val eventMessage = EventMessage(125, overScrollY)
                    EventBus.getDefault().post(eventMessage)
                }
            }
            // The thumb_placeholder drawable shows while GlideLoader fetches path into the
            // ImageView.
            b.setImageLoader { context: Context, path: Any, iv: ImageView ->
                GlideLoader
                    .with(context)
                    .load(path)
                    .placeholder(R.drawable.thumb_placeholder)
                    .into(iv)
            }
            b.setIndicatorView(indicatorView)

            // The click position i indexes the current banners list, which may hold cached or
            // fresh data.
            b.setOnItemClickListener { _: View, i: Int ->
                banners?.let { AdReporter.report(it[i]) }
            }
            b.setImageLoaderSubscript(object : BannerImageLoader {
                // After path is loaded into iv, a position within banners switches iv to the
                // banner_vip_ic drawable and shows it only when isShowVipIc() is true. Positions
                // past the end leave iv as loaded.
                override fun loadImage(context: Context, path: Any, iv: ImageView, pos: Int) {
                    GlideLoader.loadImage(context, path, iv)

                    banners?.let { banners ->
                        if (pos < banners.size) {
                            val info = banners[pos]
                            iv.setImageResource(R.drawable.banner_vip_ic)
                            iv.visibility = if (info.isShowVipIc()) View.VISIBLE else View.GONE
                        }
                    }
                }

                override fun loadText(context: Context, path: Any, tv: TextView, pos: Int) {
                    banners?.let { banners ->
                        if (pos >= banners.size) return
                        val isNew = banners[pos].is_new()
                        tv.setBackgroundResource(R.drawable.banner_update_subscript_bg)
                        val subscript: String? = getString(R.string.banner_update_subscript)
                        tv.text = if (subscript != null) StringUtils.format(subscript, "") else ""
                        // The subscript is visible when is_new() is nonzero and hidden when it is
                        // 0.
                        tv.visibility = if (isNew != 0) View.VISIBLE else View.GONE
                    }
                }
            })
            springScrollView.setOnScrollChangeListener { _: NestedScrollView, _, scrollY, _, _ ->
                scrollListener?.let { scroll ->
                    val imgTop = b.top
                    // topHeight is b's bottom edge. For example, top 0 and height 600 give 600,
                    // which is reported together with the current scrollY.
                    val topHeight = imgTop + b.height
                    scroll.onSizeChanged(topHeight, scrollY)
                }
            }
        }
        // Cached lists are read before the network request, using the same keys that the callbacks
        // pass to TextHelper.track.
        banners = CacheHelper.loadCache(
            activity!!,
            TextHelper.buildKey(
                HomeVipFragment::class.java,
                StringBuilder(),
                "banner"
            ),
            object : TypeToken<List<BannerInfo>>() {})
        recommends = CacheHelper.loadCache(
            activity!!,
            TextHelper.buildKey(
                HomeVipFragment::class.java,
                StringBuilder(),
                "recommend"
            ),
            object : TypeToken<List<Recommend>>() {})
        // Both statuses are set to 4, the VIP platform: the view model loads its banners and cards,
        // which arrive in onBannersLoaded / onRecommendLoaded.
        finishRefresh()
        // The cached data is rendered right after the request is sent; each render method returns
        // early when its list is null.
        startBannerPlay()
        renderRecommends()
    }

    fun finishRefresh() {
        // Called from setListeners and from every pull-to-refresh; the same value 4 goes to both
        // statuses.
        viewModel.setBannerStatus(4)
        viewModel.setRecommendStatus(4)
    }

    /** 启动轮播 */
    fun startBannerPlay() {
        // Each call replaces b's images with the thumb of every banner, in list order; a null
        // thumb throws at the !! below.
        val banners = this.banners ?: return
        val images: MutableList<String> = ArrayList()
        for (bannerInfo in banners) {
            val imgUrl: String? = bannerInfo.thumb
            images.add(imgUrl!!)
        }
        binding.b.apply {
            // Sets 3500 ms between items and a speed of 800. The autoPlay flag means auto play is
            // started only on the first call; later calls only swap the images.
            duration = 3500L
            speed = 800
            setImages(images)
            if (!autoPlay) {
                startAutoPlay()
                autoPlay = true
            }
        }
    }

    override fun onError(e: Throwable) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
