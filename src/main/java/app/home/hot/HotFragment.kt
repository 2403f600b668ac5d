/*
 * Shows an auto-playing image carousel with a blurred backdrop above a list of recommendation
 * cards, and fills both first from cached JSON and then from the view model's two loads.
 * setupListeners wires the widgets, reads both caches, starts loadData and renders whatever the
 * cache held. onBannersLoaded and onRecommendLoaded then replace the stored lists and render
 * again. The banners and recommends fields are shared state: the click and subscript callbacks
 * index into banners when they fire, so they always see the latest list. loadData needs initViews
 * to have run first, because viewModel is lateinit and only set there.
 */
package app.home.hot

import com.calsavan.comic.R
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.google.gson.reflect.TypeToken
import com.calsavan.comic.mvvm.model.bean.BannerInfo
import com.calsavan.comic.mvvm.model.bean.Recommend
import com.calsavan.comic.mvvm.view.widget.HomeButtonView
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.banner.BannerBackdropView
import com.melvitix.tools.widget.banner.BannerSubscript
import com.melvitix.tools.widget.banner.IndicatorView
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import com.melvitix.tools.widget.nestedscrolling.SpringScrollView

import app.image.loader.GlideLoader
import app.lib.core.base.BaseFragment
import app.tools.core.base.ViewModelHelper
import app.base.core.event.EventMessage
import app.tools.core.utils.JsonUtils as AnalyticsHelper
import app.data.CacheHelper as JsonCache
import app.banner.internal.BannerImageLoader
import app.banner.internal.SimpleImageLoader
import app.ui.binding.HomeBannerBinding as FragmentHomeHotBinding
import app.callback.HomeCallback
import app.callback.HomeViewModel
import app.message.listener.HomeCardAdapter
import app.message.listener.item.Style1Item as ItemStyle1
import app.message.listener.item.Style2Item as ItemStyle2
import app.message.listener.item.Style3Item as ItemStyle3
import app.message.listener.item.Style4Item as ItemStyle4
import app.message.listener.item.Style5Item as ItemStyle5
import app.message.listener.item.Style7Item as ItemStyle7
import app.message.listener.item.Style8Item as ItemStyle8
import app.message.listener.item.TitleItem as ItemTitle
import app.ui.keyboard.DimensionListener
import app.ads.AdReporter as ComicChapterApi
import app.ads.DialogHelper
import app.main.comic.mvvm.view.util.defaultString
import app.viewmodel.HomeViewModelImpl
import app.util.text.builder.TextHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.download.install.BlurTransformation

class HotFragment : BaseFragment<FragmentHomeHotBinding>(), HomeCallback {

    /**
     * Set only in initViews; calling loadData before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: HomeViewModel
    /**
     * Notified on every scroll of the scroll view with the carousel's bottom edge (top + height)
     * and the current scrollY; while it is null, nothing is notified.
     */
    var scrollCallback: DimensionListener? = null

    /**
     * Latest recommendation list, from the cache or from a successful load; null makes
     * setupRecommendList a no-op.
     */
    private var recommends: List<Recommend>? = null
    /**
     * Recreated and reattached to the RecyclerView on every setupRecommendList call.
     */
    private var adapter: HomeCardAdapter? = null
    /**
     * Indexed by position in the click and subscript callbacks, so it must be the same list whose
     * thumbnails updateBanner passed to the carousel.
     */
    private var banners: List<BannerInfo>? = null

    /**
     * Runs on the main thread because it touches views; the payload must be an Int, or the cast
     * below throws ClassCastException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventMessage<Any>) {
        if (event.code != 101) return

        val isVisible = event.data as Int
        // A value of 1 resumes the carousel; any other value, such as 0, pauses it.
        if (isVisible == 1) {
            mBinding.b.onResume()
        } else {
            mBinding.b.onPause()
        }
    }

    override fun inflateBinding(): ViewBinding {
        // Inflate the layout and bind every required view, reporting the first missing ID
        val view = layoutInflater.inflate(2131493036, null, false)
        var id = 2131296425
        val b = view.findViewById<BannerSubscript>(2131296425)
        if (b != null) {
            id = 2131296435
            val bbv = view.findViewById<BannerBackdropView>(2131296435)
            if (bbv != null) {
                id = 2131296472
                val homeButton = view.findViewById<HomeButtonView>(2131296472)
                if (homeButton != null) {
                    id = R.id.fl
                    val constraintLayout = view.findViewById<ConstraintLayout>(R.id.fl)
                    if (constraintLayout != null) {
                        id = 2131296693
                        val indicator = view.findViewById<IndicatorView>(2131296693)
                        if (indicator != null) {
                            id = 2131297479
                            val rv = view.findViewById<RecyclerView>(2131297479)
                            if (rv != null) {
                                id = R.id.spring_layout
                                val springLayout = view.findViewById<SpringLayout>(R.id.spring_layout)
                                if (springLayout != null) {
                                    id = 2131297578
                                    val scrollView = view.findViewById<SpringScrollView>(2131297578)
                                    if (scrollView != null) {
                                        id = 2131297880
                                        val vShadow = view.findViewById<View>(2131297880)
                                        if (vShadow != null) {
                                            // Reached only when all nine lookups succeeded; the
                                            // root view is cast to FrameLayout, which throws
                                            // ClassCastException if the layout's root has another
                                            // type.
                                            return FragmentHomeHotBinding(
                                                view as FrameLayout, b, bbv, homeButton, constraintLayout,
                                                indicator, rv, springLayout, scrollView, vShadow
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id still holds the ID of the lookup that returned null, because it is reassigned before
        // each findViewById.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initViews() {
        // Without a context nothing is set up, including viewModel.
        val ctx = context ?: return

        // Deferred with post so the carousel has been measured; run directly, its width would
        // still be 0.
        mBinding.b.post {
            // Example at 1080 px width and density 3: 1080 − 84 = 996, 996 / 1.7777778 ≈ 560.25,
            // plus padding 30 and controls 120 gives 710.25, truncated to 710.
            val bannerWidth = mBinding.b.width - (28 * ctx.resources.displayMetrics.density).toInt()
            val aspectHeight = bannerWidth / 1.7777778f
            val padding = (10 * ctx.resources.displayMetrics.density).toInt()
            val controlHeight = (40 * ctx.resources.displayMetrics.density).toInt()
            val bannerHeight = (aspectHeight + padding + controlHeight).toInt()

            // Backdrop and shadow get the same height so their edges line up with the carousel
            // area.
            mBinding.bbv.layoutParams.height = bannerHeight
            mBinding.vShadow.layoutParams.height = bannerHeight
            // The container adds 12dp and the platform status-bar height; when that dimension is
            // not found, −1 is added instead. Example: 710 + 36 + 72 = 818.
            mBinding.fl.layoutParams.height =
                bannerHeight + (12 * ctx.resources.displayMetrics.density).toInt() +
                (ctx.resources.getIdentifier("status_bar_height", "dimen", "android")
                    .takeIf { it > 0 }?.let { ctx.resources.getDimensionPixelSize(it) } ?: -1)
            mBinding.fl.requestLayout()
        }

        // The carousel must be a LifecycleObserver for this call; it then receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(mBinding.b)
        mBinding.rv.layoutManager = LinearLayoutManager(context)
        mBinding.rv.isNestedScrollingEnabled = false
        // loadData depends on this assignment.
        viewModel = ViewModelHelper.create(this, HomeViewModelImpl::class.java)
    }

    /**
     * Each recommendation is wrapped by styleType; values without a branch, such as 0 or 6, are
     * dropped silently. A title row is always appended last, so an empty list still yields one
     * item.
     */
    fun setupRecommendList() {
        val list = recommends ?: return

        // activity!! throws NullPointerException if the fragment is no longer attached.
        adapter = HomeCardAdapter(activity!!)
        mBinding.rv.adapter = adapter

        val adapterList = mutableListOf<Any>()
        for (recommend in list) {
            when (recommend.styleType) {
                1 -> adapterList.add(ItemStyle1(recommend))
                2 -> adapterList.add(ItemStyle2(recommend))
                3 -> adapterList.add(ItemStyle3(recommend))
                4 -> adapterList.add(ItemStyle4(recommend))
                5 -> adapterList.add(ItemStyle5(recommend))
                7 -> {
                    // Only style 7 wraps the result of AnalyticsHelper.convert; the other styles
                    // wrap the original object.
                    val style7Recommend = AnalyticsHelper.convert(recommend, Recommend::class.java)
                    adapterList.add(ItemStyle7(style7Recommend))
                }
                8 -> adapterList.add(ItemStyle8(recommend))
            }
        }

        // The title row is added even when its text is empty.
        val blogTitle = getString(2131690269)?.defaultString("") ?: ""
        adapterList.add(ItemTitle(blogTitle))

        adapter?.setItems(adapterList)
    }

    /**
     * On a non-200 code or null data, bean.msg is shown and the previous banners stay. On success
     * the list is stored and rendered, then serialised and handed to TextHelper.track under a key
     * built from this class and "banner", the same arguments setupListeners passes to
     * JsonCache.loadCache.
     */
    override fun onBannersLoaded(bean: Bean<List<BannerInfo>>) {
        if (bean.code != 200 || bean.data == null) {
            DialogHelper.show(bean.msg)
            return
        }

        this.banners = bean.data
        updateBanner()

        val ctx2 = context!!
        val first_item_request_key = TextHelper.createKey(HotFragment::class.java, StringBuilder(), "banner")
        val ad_banner_ad = this.banners

        val bannerJson = AnalyticsHelper.toJson(ad_banner_ad)

        if (bannerJson != null) {
            TextHelper.track(
                ctx2,
                "context", first_item_request_key,
                "title", bannerJson,
                "content", first_item_request_key,
                0,
                first_item_request_key,
                bannerJson
            )
        }
    }

    /**
     * Unlike the banner callback, a failed response is ignored without a message. If the context
     * is gone after rendering, tracking is skipped.
     */
    override fun onRecommendLoaded(bean: Bean<List<Recommend>>) {
        if (bean.code != 200 || bean.data == null) return

        recommends = bean.data
        setupRecommendList()

        val ctx3 = context ?: return
        val recommendKey = TextHelper.createKey(HotFragment::class.java, StringBuilder(), "recommend")
        val recommendJson = AnalyticsHelper.toJson(recommends)

        if (recommendJson != null) {
            TextHelper.track(
                ctx3,
                "context",
                recommendKey,
                "title",
                recommendJson,
                "content",
                recommendKey,
                0,
                recommendKey,
                recommendJson
            )
        }
    }

    /**
     * Wires all widget listeners, then renders the cached lists, which the load callbacks replace
     * when they succeed.
     */
    override fun setupListeners() {
        var outOfBoundsText = "fajnka"
        mBinding.homeButton.setDfPage("hotClick")

        // Pull-to-refresh reruns both loads; load-more does nothing.
        mBinding.springLayout.setRefreshEnabled(true)
        mBinding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                loadData()
            }

            override fun onLoadMore() {}
        })
        mBinding.springLayout.setOnOutOfBoundsListener { heightRatio ->
            if (heightRatio >= 0) {
                EventBus.getDefault().post(EventMessage(125, heightRatio))
            }
            outOfBoundsText = TextHelper.join(StringBuilder(), outOfBoundsText, "+ajgjn")
            val text = outOfBoundsText
            java.lang.String.valueOf(TextHelper.newBuilder("jnkgk").append(outOfBoundsText).toString())
            Unit
        }

        // Carousel images load through Glide with a placeholder, while the backdrop loads the same
        // paths through a BlurTransformation with 3f.
        mBinding.b.setImageLoader(object : SimpleImageLoader {
            override fun loadImage(context: Context, path: Any, imageView: ImageView) {
                GlideLoader.with(context).load(path).placeholder(2131558762).into(imageView)
            }
        })
        val banner = mBinding.b
        val backdrop = mBinding.bbv
        val backdropLoader = object : SimpleImageLoader {
            override fun loadImage(context: Context, path: Any, imageView: ImageView) {
                GlideLoader.with(context).load(path).transform(BlurTransformation(context, 3f)).into(imageView)
            }
        }
        banner.backdropView = backdrop
        backdrop.setImageLoader(backdropLoader)
        mBinding.b.setIndicatorView(mBinding.indicator)

        // position indexes banners directly, which holds because the carousel images are built
        // from that same list in the same order.
        mBinding.b.setOnItemClickListener(object : BannerSubscript.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                ComicChapterApi.report(banners!![position])
            }
        })

        // Each subscript badge is shown only when is_new() is non-zero. An index past the end of
        // banners leaves the TextView as it was.
        mBinding.b.setImageLoaderSubscript(object : BannerImageLoader {
            override fun loadImage(context: Context, path: Any, imageView: ImageView, index: Int) {
                GlideLoader.loadImage(context, path, imageView)
            }

            override fun loadText(context: Context, path: Any, textView: TextView, index: Int) {
                if (index < banners!!.size) {
                    val isNew = banners!![index].is_new()
                    textView.setBackgroundResource(2131558717)
                    textView.text = getString(2131690096)?.defaultString("") ?: ""
                    textView.visibility = if (isNew != 0) View.VISIBLE else View.GONE
                }
            }
        })

        var scrollText = "koj"
        mBinding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollCallback != null) {
                scrollCallback?.onSizeChanged(
                    mBinding.b.top + mBinding.b.height,
                    scrollY
                )
            }
            scrollText = "kkagkng"
            // The backdrop and shadow move up by the scroll distance so they scroll with the
            // content; scrollY 200 gives translationY −200.
            val translation = -scrollY.toFloat()
            mBinding.bbv.translationY = translation
            mBinding.vShadow.translationY = translation
        })

        // Load cached banners
        val activity1 = activity!!
        // Same key arguments as onBannersLoaded and onRecommendLoaded use, so a cache stored under
        // those keys is found here.
        val first_item_request_key = TextHelper.createKey(HotFragment::class.java, StringBuilder(), "banner")
        // A null result leaves banners null, which makes updateBanner return early.
        banners = JsonCache.loadCache(activity1, first_item_request_key, object : TypeToken<List<BannerInfo>>() {})

        val activity2 = activity!!
        val second_code_verifier_key: String = TextHelper.createKey(HotFragment::class.java, StringBuilder(), "recommend")
        recommends = JsonCache.loadCache(activity2, second_code_verifier_key, object : TypeToken<List<Recommend>>() {})

        // Both loads run first, then the cached lists render; each later success renders again
        // through its callback.
        loadData()
        updateBanner()
        java.lang.String.valueOf(scrollText)
        setupRecommendList()
    }

    /**
     * Used by setupListeners and by pull-to-refresh; both calls pass the same argument 2.
     */
    fun loadData() {
        viewModel.loadBanners(2)
        viewModel.loadRecommend(2)
    }

    /**
     * Each banner's getThumb() must be non-null, or the !! throws NullPointerException.
     */
    fun updateBanner() {
        if (banners == null) return

        val imageUrls = ArrayList<String>()
        for (item in banners!!) {
            imageUrls.add(item.getThumb()!!)
        }

        // Duration 3500 and speed 800 are reapplied on every update.
        mBinding.b.setDuration(3500)
        mBinding.b.setSpeed(800)
        mBinding.b.setImages(imageUrls)

        val banner = mBinding.b
        // The started flag makes auto-play start only once per carousel, so later updates only
        // swap the images.
        if (!banner.started) {
            banner.startAutoPlay()
            banner.started = true
        }
    }

    /**
     * Clicks delivered here have no effect.
     */
    override fun onClick(v: View) {
    }

    /**
     * Errors reported through this callback are dropped; banner failures still show their message
     * through onBannersLoaded.
     */
    override fun onError(e: Throwable) {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
