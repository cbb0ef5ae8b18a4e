/*
 * Builds one shared Retrofit client for the wallpaper endpoints and exposes its WallpaperService
 * through the companion object.
 */
package com.ixsavo.batterywx3.net

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitSingleton private constructor() {
    companion object {
        /**
         * Callers reach the service through the companion, not through this instance.
         */
        val instance: RetrofitSingleton by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            RetrofitSingleton()
        }

        private val retrofit: Retrofit by lazy {
            // Setting Accept-Encoding to identity asks for uncompressed bodies, and because the
            // header is set explicitly, OkHttp does not add gzip itself.
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                        .newBuilder()
                        .addHeader("Accept-Encoding", "identity")
                        .build()
                    chain.proceed(request)
                }
                .build()
            // The base URL ends with '/', as Retrofit requires, so relative paths in
            // WallpaperService resolve under it. The system property wallpaper.baseUrl overrides it.
            Retrofit.Builder()
                .baseUrl(System.getProperty("wallpaper.baseUrl", "https://wallpaper-host.example/p/lww5.0/d/wallpaperAddress/git/raw/master/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
        }

        /**
         * Not lazy: creating the service when the companion loads forces the retrofit lazy right
         * away.
         */
        val wallpaperClient: WallpaperService = retrofit.create(WallpaperService::class.java)
    }
}
