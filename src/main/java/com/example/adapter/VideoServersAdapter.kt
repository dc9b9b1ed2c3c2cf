/*
 * Binds VpsBeanItem rows in the item_video_servers layout. The title shows vpsname, and the
 * checkbox is a green oval for the selected item and a white one otherwise. The profile image is
 * read from the asset named local plus ".webp".
 */
package com.example.adapter

import android.widget.ImageView
import app.remoteconfig.ImageStreamCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.bean.VpsBeanItem
import com.stablenet.net.R

class VideoServersAdapter : BaseQuickAdapter<VpsBeanItem, BaseViewHolder>(R.layout.item_video_servers) {
    override fun convert(holder: BaseViewHolder, item: VpsBeanItem) {
        holder.setText(R.id.title, item.vpsname)
        if (item.isSelect) {
            holder.setImageResource(R.id.checkbox, R.drawable.shape_oval_green)
        } else {
            holder.setImageResource(R.id.checkbox, R.drawable.shape_oval_white)
        }
        // For example, local "de" opens de.webp from assets.
        val fileName = item.local + ".webp"
        val imageView = holder.getView<ImageView>(R.id.profile_image)
        // 按地区从 assets 加载图片
        val callback = ImageStreamCallback(imageView)
        try {
            // The stream is closed after decoding. Any failure is printed and swallowed, so a
            // recycled row keeps the image it last showed.
            context.assets.open(fileName).use { callback.invoke(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
