/*
 * Declares the wallpaper list requests and a raw file download, and each one returns a Call that
 * the caller must execute or enqueue.
 */
package com.ixsavo.batterywx3.net

import com.ixsavo.batterywx3.data.Wallpaper
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

/**
 * home.json清单:
 *
 * https://wallpaper-host.example/p/lww5.0/d/wallpaperAddress/git/raw/master/home.json?download=false
 *
 * 动态壁纸清单:
 *
 * https://wallpaper-host.example/p/lww5.0/d/wallpaperAddress/git/raw/master/dynamic/list.json?download=false
 *
 * 静态壁纸清单:
 *
 * https://wallpaper-host.example/p/lww5.0/d/wallpaperAddress/git/raw/master/static/list.json?download=false
 */
interface WallpaperService {
    /**
     * Resolved against the base URL, and Gson maps the JSON array to wallpapers.
     */
    @GET("home.json")
    fun home(): Call<List<Wallpaper>>

    @GET("dynamic/list.json")
    fun dynamicList(): Call<List<Wallpaper>>

    @GET("static/list.json")
    fun staticList(): Call<List<Wallpaper>>

    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody>
}
