/*
 * Builds a home screen with an image header above a list of styled recommendation cards.
 * setListeners wires the header loaders, pull-to-refresh and scroll handling, then fills banners
 * and recommendList from CacheHelper and calls requestData for fresh copies. A successful result
 * replaces the field, rebuilds the views through setupBanner or setupRecommendList, and saves the
 * list as JSON to SharedPreferences under a key built the same way as the one used when loading.
 * EventBus messages pause or resume b, and non-negative overscroll offsets are posted back out.
 */
package app.home.hot

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.ads.AdReporter
import app.ads.StringUtils
import app.util.text.builder.TextHelper
import app.banner.internal.BannerImageLoader
import app.banner.internal.SimpleImageLoader
import app.base.BaseFragment
import app.tools.core.base.ViewModelHelper
import app.callback.HomeCallback
import app.callback.HomeViewModel
import app.data.CacheHelper
import app.tools.core.utils.JsonUtils as JsonHelper
import app.base.core.event.EventMessage
import app.image.loader.GlideLoader
import app.download.install.BlurTransformation
import app.message.listener.HomeCardAdapter
import app.message.listener.item.Style8Item as StyleEightCard
import app.message.listener.item.Style5Item as StyleFiveCard
import app.message.listener.item.Style4Item as StyleFourCard
import app.message.listener.item.Style1Item as StyleOneCard
import app.message.listener.item.Style7Item as StyleSevenCard
import app.message.listener.item.Style3Item as StyleThreeCard
import app.message.listener.item.Style2Item as StyleTwoCard
import app.message.listener.item.TitleItem as TitleCard
import app.ui.binding.HomeBannerBinding as FragmentHomeRecommendBinding
import app.ui.keyboard.DimensionListener
import app.viewmodel.HomeViewModelImpl
import com.google.gson.reflect.TypeToken
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.BannerInfo
import com.calsavan.comic.mvvm.model.bean.Recommend
import com.melvitix.tools.bean.Bean
import com.melvitix.tools.widget.banner.BannerSubscript
import com.melvitix.tools.widget.nestedscrolling.SpringLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

internal class RecommendFragment : BaseFragment(), HomeCallback {

    /**
     * Optional listener that receives b's bottom edge and the scroll offset on each scroll; calls
     * are skipped while it is null.
     */
    var scrollCallback: DimensionListener? = null
    lateinit var viewModel: HomeViewModel

    var recyclerAdapter: HomeCardAdapter? = null

    /**
     * Latest banner and recommendation lists, from the cache first and then from the network; both
     * are null until one source supplies data, and the setup methods do nothing while null.
     */
    var banners: List<BannerInfo>? = null
    var recommendList: List<Recommend>? = null

    override fun inflateBinding(): ViewBinding {
        return FragmentHomeRecommendBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val context = context ?: return

        // Deferred with post so b has been laid out and its width is known.
        binding.b.post {
            val screenWidth = binding.b.width
            // 9.toFloat() keeps the 16/9 division in floating point. For example, width 1080 at
            // density 3: (1080 - 84) / 1.777 = 560.25, plus 30 gives 590.25.
            val height = (screenWidth - (28 * context.resources.displayMetrics.density).toInt()) / (16 / 9.toFloat()) + (10 * context.resources.displayMetrics.density).toInt()
            // bbv and vShadow get the truncated height plus 40dp, so 590 + 120 = 710 in the
            // example.
            binding.bbv.layoutParams.height = height.toInt() + (40 * context.resources.displayMetrics.density).toInt()
            binding.vShadow.layoutParams.height = height.toInt() + (40 * context.resources.displayMetrics.density).toInt()
            val statusBarId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // fl adds a further 12dp and the system status_bar_height dimension when that resource
            // exists; otherwise it subtracts one pixel.
            binding.fl.layoutParams.height = height.toInt() + (40 * context.resources.displayMetrics.density).toInt() + (12 * context.resources.displayMetrics.density).toInt() + (if (statusBarId > 0) context.resources.getDimensionPixelSize(statusBarId) else -1)
            binding.fl.requestLayout()
        }

        lifecycle.addObserver(binding.b)

        binding.rv.layoutManager = LinearLayoutManager(this.context)
        // rv scrolls together with the enclosing scrollView rather than on its own.
        binding.rv.isNestedScrollingEnabled = false

        viewModel = ViewModelHelper.create(this, HomeViewModelImpl::class.java)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(msg: EventMessage<Any>) {
        // Only code 101 is handled: a data value of 0 resumes b and any other integer pauses it;
        // the cast fails if data is not an Int.
        if (msg.code == 101) {
            if ((msg.data as Int) == 0) {
                binding.b.onResume()
            } else {
                binding.b.onPause()
            }
        }
    }

    /**
     * Makes a new adapter on every call, so each cache or network refresh replaces the whole card
     * list.
     */
    fun setupRecommendList() {
        recommendList?.let {

            recyclerAdapter = HomeCardAdapter(activity!!)

            binding.rv.adapter = recyclerAdapter

            var list: MutableList<Any> = mutableListOf()

            for (recommend in it) {
                // Each styleType maps to one card class; 6 and any unlisted value are skipped
                // without a card.
                when (recommend.styleType) {
                    1 -> {
                        list.add(StyleOneCard(recommend))
                    }

                    2 -> {
                        list.add(StyleTwoCard(recommend))
                    }

                    3 -> {
                        list.add(StyleThreeCard(recommend))
                    }

                    4 -> {
                        list.add(StyleFourCard(recommend))
                    }

                    5 -> {
                        list.add(StyleFiveCard(recommend))
                    }

                    7 -> {
                        // Style 7 receives the recommendation after it is passed through
                        // JsonHelper.convert to Recommend, not the original object.
                        list.add(StyleSevenCard(JsonHelper.convert(recommend, Recommend::class.java)))
                    }

                    8 -> {
                        list.add(StyleEightCard(recommend))
                    }

                    else -> {
                    }

                }
            }


            // A trailing title card built from R.string.no_more is always appended, even when no
            // recommendation produced a card.
            list.add(TitleCard(getString(R.string.no_more)?.let { string -> StringUtils.convert(string, "") } ?: ""))

            recyclerAdapter!!.setItems(list)
        }
    }

    /**
     * Casts the base class's mBinding to the type that inflateBinding creates.
     */
    private val binding: FragmentHomeRecommendBinding
        get() = mBinding as FragmentHomeRecommendBinding

    override fun setListeners() {
        binding.homeButton.setDfPage("recommendClick")

        binding.springLayout.setRefreshEnabled(true)
        // Pull-to-refresh reloads both lists; load-more does nothing.
        binding.springLayout.setOnRefreshLoadMoreListener(object : SpringLayout.OnRefreshLoadMoreListener {
            override fun onRefresh() {
                requestData()
            }

            override fun onLoadMore() {
            }
        })

        binding.springLayout.setOnOutOfBoundsListener(object : SpringLayout.OnOutOfBoundsListener {
            override fun onOutOfBounds(offset: Float) {
                // Only non-negative overscroll offsets are posted, under code 125.
                if (offset >= 0) EventBus.getDefault().post(EventMessage(125, offset))
            }
        })

        binding.b.setImageLoader(object : SimpleImageLoader {
            override fun loadImage(context: Context, path: Any, imageView: ImageView) {
                GlideLoader.with(this@RecommendFragment).load(path).placeholder(R.drawable.bg_placeholder).into(imageView)
            }
        })

        val backdropLoader = object : SimpleImageLoader {
            override fun loadImage(context: Context, path: Any, imageView: ImageView) {
                // bbv loads its images through a blur transform with radius 3, separate from b's
                // placeholder loader.
                GlideLoader.with(this@RecommendFragment).load(path).transform(BlurTransformation(context, 3f)).into(imageView)
            }
        }
        binding.b.backdropView = binding.bbv
        binding.bbv.setImageLoader(backdropLoader)
        binding.b.setIndicatorView(binding.indicator)
        binding.b.setOnItemClickListener(object : BannerSubscript.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Positions index the banners that have a thumb, matching setupBanner, which skips
                // banners without one when building the image list.
                AdReporter.report(banners!!.filter { it.thumb != null }[position])
            }
        })

        binding.b.setImageLoaderSubscript(object : BannerImageLoader {
            override fun loadImage(context: Context, path: Any, imageView: ImageView, position: Int) {
                GlideLoader.loadImage(context, path, imageView)
            }

            override fun loadText(context: Context, path: Any, text: TextView, position: Int) {

                val shown = banners!!.filter { it.thumb != null }
                // The bounds check guards against positions past the filtered list; the label is
                // hidden when is_new() returns 0 and shown for any other value.
                if (position < shown.size) {
                    val isNew = shown[position].is_new()
                    text.setBackgroundResource(R.drawable.bg_banner_label)
                    text.text = getString(R.string.txt_new)?.let { string -> StringUtils.convert(string, "") } ?: ""
                    text.visibility = if (isNew == 0) View.GONE else View.VISIBLE
                }
            }
        })

        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                scrollCallback?.onSizeChanged(binding.b.top + binding.b.height, scrollY)
                // Keep the backdrop and its shadow moving with the content
                binding.bbv.translationY = -scrollY.toFloat()
                binding.vShadow.translationY = -scrollY.toFloat()
            }
        })

        context?.let {
            // Cached data is shown before requestData runs, so the screen has content while the
            // network request is pending.
            banners = CacheHelper.loadCache(it, TextHelper.buildKey(RecommendFragment::class.java, StringBuilder(), "banner"), object : TypeToken<List<BannerInfo>>() {})
            setupBanner()
        }

        context?.let {
            recommendList = CacheHelper.loadCache(it, TextHelper.buildKey(RecommendFragment::class.java, StringBuilder(), "recommend"), object : TypeToken<List<Recommend>>() {})
            setupRecommendList()
        }

        requestData()
    }

    /**
     * Asks viewModel for both lists; onBannersLoaded and onRecommendLoaded take Bean results of
     * these two types.
     */
    fun requestData() {
        viewModel.loadBanners(1)
        viewModel.loadRecommend(1)
    }

    /**
     * Results with a code other than 200, or with null or empty data, are ignored, so the current
     * banners and the saved copy stay as they are.
     */
    override fun onBannersLoaded(bean: Bean<MutableList<BannerInfo>>) {
        if (bean.code == 200) {
            if (bean.data != null && bean.data!!.isNotEmpty()) {
                banners = bean.data

                setupBanner()

                activity!!.let {
                    val cacheKey = TextHelper.buildKey(RecommendFragment::class.java, StringBuilder(), "banner")
                    val content = JsonHelper.toJson(banners)
                    if (content != null) {
                        // The preferences file name and the entry key are the same string.
                        val editor = it.getSharedPreferences(cacheKey, Context.MODE_PRIVATE).edit()
                        editor.putString(cacheKey, content)
                        editor.apply()
                    }
                }
            }
        }
    }

    fun setupBanner() {
        banners?.let { data ->
            val images = mutableListOf<String>()
            // Banners without a thumb add no image, so image positions follow only the banners
            // that have one.
            for (info in data) {
                info.thumb?.let {
                    images.add(it)
                }

            }

            binding.b.setDuration(3500)
            binding.b.setSpeed(800)
            binding.b.setImages(images)
            // Start the banner only once
            if (!binding.b.started) {
                binding.b.startAutoPlay()
                binding.b.started = true
            }
        }
    }

    override fun onRecommendLoaded(bean: Bean<MutableList<Recommend>>) {
        // Same acceptance rule as banners: only a code of 200 with non-empty data replaces the
        // list and its saved copy.
        if (bean.code == 200 && bean.data != null && bean.data!!.isNotEmpty()) {
            recommendList = bean.data

            setupRecommendList()

            activity!!.let {
                val cacheKey = TextHelper.buildKey(RecommendFragment::class.java, StringBuilder(), "recommend")
                val content = JsonHelper.toJson(recommendList)
                if (content != null) {
                    val editor = it.getSharedPreferences(cacheKey, Context.MODE_PRIVATE).edit()
                    editor.putString(cacheKey, content)
                    editor.apply()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Request failures leave the current lists and their saved copies unchanged.
     */
    override fun onError(e: Throwable) {
    }

    override fun onClick(v: View) {
    }
}
