/*
 * Two layout choices for native ads: DEFAULT and SMALL.
 */
package com.example.ad

enum class NativeLayoutType {
    DEFAULT,
    SMALL,
}
