package com.ixsavo.batterywx3.data

/**
 * One entry of the wallpaper server's lists. Every field has a default, so Gson uses the no-arg
 * constructor and a missing field keeps its default (an empty title marks a content cell).
 */
data class Wallpaper(
    val title: String = "",
    val imagePath: String = "",
    val videoPath: String = "",
    val isVideo: Boolean = false
)
