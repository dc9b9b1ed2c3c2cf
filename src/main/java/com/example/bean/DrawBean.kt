/*
 * A display entry: a title paired with a drawable resource id.
 */
package com.example.bean

import androidx.annotation.DrawableRes

data class DrawBean(val title: String, @DrawableRes val icon: Int)
