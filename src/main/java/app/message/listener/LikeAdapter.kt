package app.message.listener

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.BaseMessageAdapter
import app.ui.binding.RatioImageBinding
import com.bumptech.glide.Glide
import com.calsavan.comic.R
import com.calsavan.comic.mvvm.model.bean.Comic

/** The "you may like" grid: cover, title, author. */
class LikeAdapter(context: Context) : BaseMessageAdapter<RatioImageBinding, Comic>(context) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): RatioImageBinding =
        RatioImageBinding.bind(inflater.inflate(R.layout.item_like, parent, false))

    override fun onBindViewHolder(binding: RatioImageBinding, data: Comic, position: Int) {
        Glide.with(context).load(data.getvThumb()).placeholder(R.mipmap.bg_placeholder).into(binding.ratioImage)
        binding.nameText.text = data.title
        binding.dateText.text = data.author
        binding.titleText.text = data.categories?.joinToString(" ") ?: ""
    }
}
