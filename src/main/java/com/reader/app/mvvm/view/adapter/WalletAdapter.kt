package com.reader.app.mvvm.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.BaseMessageAdapter
import app.ui.binding.ConstraintDetailBinding
import com.calsavan.comic.mvvm.model.bean.PayItem

/** The wallet's coin packs in the pay row (item_pay): title, price and bonus; a tap goes to the item listener. */
class WalletAdapter(context: Context) : BaseMessageAdapter<ConstraintDetailBinding, PayItem>(context) {

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup): ConstraintDetailBinding =
        ConstraintDetailBinding.bind(inflater.inflate(2131493093, parent, false))

    override fun onBindViewHolder(binding: ConstraintDetailBinding, data: PayItem, position: Int) {
        binding.group.visibility = View.GONE
        binding.thirdText.text = data.title
        binding.ninthText.text = data.price
        binding.tenthText.text = data.center_info
    }
}
