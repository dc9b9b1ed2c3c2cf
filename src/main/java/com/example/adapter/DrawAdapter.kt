/*
 * Binds each DrawBean to an item_draw row by putting its title in the title text view and its icon
 * drawable resource in the image view.
 */
package com.example.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bean.DrawBean
import com.stablenet.net.R

class DrawAdapter : BaseQuickAdapter<DrawBean, BaseViewHolder>(R.layout.item_draw) {
    override fun convert(holder: BaseViewHolder, item: DrawBean) {
        holder.setText(R.id.title, item.title)
        holder.setImageResource(R.id.imageView6, item.icon)
    }

}
