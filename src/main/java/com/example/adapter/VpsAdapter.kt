/*
 * Fills item_server rows from VpsBeanItem. The title shows vpsname, and the checkbox shows
 * ic_selected when isSelect is true and ic_unselected_round otherwise. The profile image comes
 * from an asset file named after local.
 */
package com.example.adapter

import android.widget.ImageView
import app.remoteconfig.ImageStreamCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bean.VpsBeanItem
import com.stablenet.net.R

class VpsAdapter : BaseQuickAdapter<VpsBeanItem, BaseViewHolder>(R.layout.item_server) {
    override fun convert(holder: BaseViewHolder, item: VpsBeanItem) {
        holder.setText(R.id.title, item.vpsname)
        if (item.isSelect) {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_selected)
        } else {
            holder.setImageResource(R.id.checkbox, R.drawable.ic_unselected_round)
        }
        // An item whose local is "jp" loads jp.webp.
        val fileName = item.local + ".webp"
        val imageView = holder.getView<ImageView>(R.id.profile_image)
        // 按地区从 assets 加载图片
        val callback = ImageStreamCallback(imageView)
        try {
            // use closes the asset stream once the callback returns. Errors are only printed, so
            // binding continues without a new image.
            context.assets.open(fileName).use { callback.invoke(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
