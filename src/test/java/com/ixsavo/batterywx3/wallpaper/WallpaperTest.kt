/*
 * Tests the wallpaper tab, its list screen and the download screen against one MockWebServer. Its
 * dispatcher answers home.json and the static and dynamic lists with JSON built from file names,
 * and answers any other path with that path repeated as media bytes. Every request path is
 * recorded in paths, and every stream handed to WallpaperManager is recorded in set through the Wm
 * shadow. Tests therefore assert both what was fetched and what was applied. setUp resets Glide,
 * the shared lists and failHome, and tearDown puts back the VM name that setUp changed.
 */
package com.ixsavo.batterywx3.wallpaper

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.ixsavo.batterywx3.R
import com.ixsavo.batterywx3.data.Wallpaper
import com.ixsavo.batterywx3.follow
import com.ixsavo.batterywx3.idle
import com.ixsavo.batterywx3.idleUntil
import com.ixsavo.batterywx3.startMain
import com.ixsavo.batterywx3.texts
import com.ixsavo.batterywx3.util.Common
import com.ixsavo.batterywx3.view.DownloadCircleProgressBar
import com.ixsavo.batterywx3.wallpaper.download.DownloadActivity
import com.ixsavo.batterywx3.wallpaper.list.WallpaperActivity
import com.tencent.mmkv.MMKV
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okhttp3.mockwebserver.SocketPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.InputStream
import java.util.concurrent.CopyOnWriteArrayList

/** Jobs 12–14 against a loopback server answering with this test's own lists and media. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperTest.Wm::class])
class WallpaperTest {

    /** Records what the app sets as wallpaper (the stock shadow needs API 36). */
    @Implements(WallpaperManager::class)
    class Wm {
        @Implementation
        fun setStream(data: InputStream, hint: Rect?, backup: Boolean, which: Int): Int {
            // The stream is the server's media body: its own path, repeated. Its first nine
            // characters are therefore the path of a name such as /m/p2.png. which carries
            // WallpaperManager's flags, where 3 is FLAG_SYSTEM | FLAG_LOCK.
            set += which to String(data.readBytes()).take(9)
            // WallpaperManager reports failure as 0, so returning 1 reports success to the caller.
            return 1
        }
    }

    companion object {
        /**
         * paths is a CopyOnWriteArrayList because the dispatcher adds to it on the server's
         * threads while the test reads it.
         */
        val set = mutableListOf<Pair<Int, String>>()
        val paths = CopyOnWriteArrayList<String>()
        @Volatile var failHome = false

        /** One server per sandbox, set as the base URL before RetrofitSingleton first loads. */
        val server by lazy {
            MockWebServer().apply {
                dispatcher = object : Dispatcher() {
                    override fun dispatch(request: RecordedRequest): MockResponse {
                        // Every request path, media included, is kept before it is answered, so
                        // tests can assert what was fetched.
                        val p = request.path!!.also { paths += it }
                        // Builds a JSON array of one object per name, holding its full URL under
                        // /m/. For example, list("s1.png", "d1.mp4") gives
                        // [{"imagePath":".../m/s1.png"},{"videoPath":".../m/d1.mp4","isVideo":true}].
                        fun list(vararg names: String) = MockResponse().setBody(names.joinToString(",", "[", "]") {
                            val url = url("/m/$it")
                            if (it.endsWith("mp4")) """{"videoPath":"$url","isVideo":true}""" else """{"imagePath":"$url"}"""
                        })
                        // home.json lists w.png, four pictures and four videos. With failHome set,
                        // the connection is dropped only after a one-second sleep, so the load is
                        // still pending when the test checks the spinner.
                        return when (p) {
                            "/home.json" -> if (failHome) MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START).also { Thread.sleep(1000) }
                            else list("w.png", "p1.png", "p2.png", "p3.png", "p4.png", "v1.mp4", "v2.mp4", "v3.mp4", "v4.mp4")
                            "/static/list.json" -> list("s1.png", "s2.png", "s3.png")
                            "/dynamic/list.json" -> list("d1.mp4", "d2.mp4")
                            else -> MockResponse().setBody(p.repeat(3000)) // media: its own path, over and over
                        }
                    }
                }
                start()
                // url("/") carries the port the server started on and ends in a slash.
                System.setProperty("wallpaper.baseUrl", url("/").toString())
            }
        }
    }

    /**
     * Captured when each test instance is made, before setUp overwrites it, so tearDown can put it
     * back.
     */
    private val vm = System.getProperty("java.vm.name")

    /** Retrofit calls back on the main thread only on a VM named as the device's. */
    @Before
    fun setUp() {
        System.setProperty("java.vm.name", "Dalvik")
        // Reading the lazy property starts the server on the first test; later tests reuse the
        // same server and URL.
        server
        Glide.tearDown() // its memory cache outlives a test: each test fetches afresh
        // The companion's lists and flag outlive each test instance, so they are reset here.
        paths.clear()
        set.clear()
        failHome = false
    }

    @After
    fun tearDown() {
        System.setProperty("java.vm.name", vm)
    }

    /** The wallpaper tab once home.json has filled its grid. */
    private fun tab(): Pair<Activity, RecyclerView> {
        val main = startMain(R.id.wallpaperFragment)
        val rv = main.findViewById<RecyclerView>(R.id.rv)
        // The ten rows are the two section titles, p1–p4 and v1–v4; w.png from home.json is not
        // one of them. Both the adapter count and the laid-out children must reach 10.
        assertTrue(idleUntil(10000) { rv.adapter?.itemCount == 10 && rv.childCount == 10 })
        return main to rv
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
     * then throws.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    private fun <T : Activity> Activity.open(rv: RecyclerView, position: Int, cls: Class<T>): T {
        rv.tap(position)
        return follow(this, cls)
    }

    /**
     * Rebuilds the list the download screen was given from its json extra and picks the entry at
     * its index extra. A missing index gives -1, which is out of bounds and throws.
     */
    private fun shown(download: DownloadActivity): Wallpaper {
        val extras = download.intent
        return Gson().fromJson(extras.getStringExtra("json"), Array<Wallpaper>::class.java)[extras.getIntExtra("index", -1)]
    }

    /**
     * This relies on the unused path being empty. For example, "" + ".../m/v1.mp4" gives v1.mp4,
     * and a title row with both paths empty gives "".
     */
    private fun name(w: Wallpaper) = (w.imagePath + w.videoPath).substringAfterLast('/')

    @Test
    fun tabShowsSectionsAndWeeklyPicture() {
        val (main, rv) = tab()
        val data = (rv.adapter as WallpaperAdapter).data
        // Positions 0 and 5 are the section titles; every other row has an empty title.
        assertEquals(listOf("静态壁纸", "", "", "", "", "动态壁纸", "", "", "", ""), data.map { it.title })
        assertEquals(listOf("", "p1.png", "p2.png", "p3.png", "p4.png", "", "v1.mp4", "v2.mp4", "v3.mp4", "v4.mp4"), data.map(::name))
        assertTrue(texts(rv).containsAll(listOf("静态壁纸", "动态壁纸")))
        assertFalse(main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing)
        // The weekly picture, w.png, is fetched as media rather than shown as a grid row.
        assertTrue(idleUntil(10000) { "/m/w.png" in paths })
    }

    @Test
    fun failedLoadShowsToastAndStopsSpinner() {
        failHome = true
        val main = startMain(R.id.wallpaperFragment)
        val swipe = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // The spinner is running while home.json is still pending.
        assertTrue(swipe.isRefreshing)
        assertTrue(idleUntil(10000) { ShadowToast.getTextOfLatestToast() == "下拉重新加载" })
        assertFalse(swipe.isRefreshing)
        // After the failure, the toast asks for a pull to reload, the spinner stops and the grid
        // stays empty.
        assertEquals(0, main.findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount)
    }

    @Test
    fun titleOpensListScreenWhichOpensDownload() {
        val (main, rv) = tab()
        // Position 5 is the video section title, so its list screen gets isVideo true; position 0
        // opens the picture list.
        val videos = main.open(rv, 5, WallpaperActivity::class.java)
        assertTrue(videos.intent.getBooleanExtra("isVideo", false))
        assertTrue("动态壁纸" in texts(videos.window.decorView))
        val pictures = main.open(rv, 0, WallpaperActivity::class.java)
        assertFalse(pictures.intent.getBooleanExtra("isVideo", true))
        assertTrue("静态壁纸" in texts(pictures.window.decorView))
        val grid = pictures.findViewById<RecyclerView>(R.id.rv)
        // The picture list holds the three entries of static/list.json; tapping the third opens
        // the download screen at s3.png.
        assertTrue(idleUntil(10000) { grid.childCount == 3 })
        assertEquals("s3.png", name(shown(pictures.open(grid, 2, DownloadActivity::class.java))))
    }

    @Test
    fun itemOpensDownloadScreenAtThatItem() {
        val (main, rv) = tab()
        // Adapter positions count the title rows. So 2 is p2.png, after the title at 0, and 8 is
        // v3.mp4, after the title at 5.
        assertEquals("p2.png", name(shown(main.open(rv, 2, DownloadActivity::class.java))))
        assertEquals("v3.mp4", name(shown(main.open(rv, 8, DownloadActivity::class.java))))
    }

    /** Opens item [position] of the tab, steps with [arrow], downloads, then taps [choice]. */
    private fun download(position: Int, arrow: Int, choice: Int): DownloadActivity {
        val (main, rv) = tab()
        val download = main.open(rv, position, DownloadActivity::class.java)
        // The arrow is pressed on the screen opened at position, so the item downloaded is a
        // neighbour of it, as the two tests below show.
        download.findViewById<View>(arrow).performClick()
        idle(1000)
        download.findViewById<View>(R.id.next).performClick()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The choice popup appearing marks the end of the download; by then the progress circle
        // must read 100 and next must be visible.
        assertTrue(idleUntil(10000) { app.latestPopupWindow?.isShowing == true })
        assertEquals(View.VISIBLE, download.findViewById<View>(R.id.next).visibility)
        assertEquals(100, download.findViewById<DownloadCircleProgressBar>(R.id.circlePB).progress)
        app.latestPopupWindow.contentView.findViewById<View>(choice).performClick()
        idle(100)
        return download
    }

    @Test
    fun pictureDownloadSetsHomeAndLock() {
        // Item 1 is p1.png and the right arrow moves to p2.png. set then holds one call with which
        // 3 (home and lock) and the stream start /m/p2.png.
        download(1, R.id.right, R.id.screen_desktop)
        assertEquals(listOf(3 to "/m/p2.png"), set)
    }

    @Test
    fun videoDownloadBecomesLiveWallpaper() {
        // Item 9 is v4.mp4 and the left arrow moves to v3.mp4. A video never reaches setStream:
        // its saved path goes into MMKV and out in a broadcast, and the live-wallpaper chooser is
        // started for LiveWallpaperService.
        val download = download(9, R.id.left, R.id.desktop)
        val path = MMKV.defaultMMKV().decodeString(Common.dynamicPath)!!
        assertTrue(path.endsWith("wallpaper/v3.mp4"))
        val sent = shadowOf(RuntimeEnvironment.getApplication()).broadcastIntents.last()
        assertEquals(Common.dynamicAction, sent.action)
        assertEquals(path, sent.getStringExtra(Common.dynamicPath))
        val chooser = shadowOf(download).nextStartedActivity
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.action)
        assertEquals(ComponentName(download, LiveWallpaperService::class.java),
            chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT))
        assertTrue(set.isEmpty())
    }
}
