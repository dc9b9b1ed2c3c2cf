/*
 * Checks the lists MainActivity opens: normal servers, video servers and the history adapter.
 * setUp builds a fresh MainActivity. open() taps an entry, takes the intent started for a result,
 * builds the target screen from it and lays out its RecyclerView so rows exist as child views.
 * names() reads each laid-out row's title. Picking a video server should finish that screen and
 * make the server current. Handing its result back to MainActivity should then point the engine's
 * first connection at that server.
 */
package com.example.activity

import android.app.Activity
import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.App
import com.example.VpsConnection
import com.example.adapter.MultipleItemQuickAdapter
import com.example.bean.DayBean
import com.example.bean.HistoryBean
import com.example.openvpn.extal.VPN
import com.example.resetAppState
import com.example.waitForAppStart
import com.example.waitUntil
import com.stablenet.net.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerListsTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        resetAppState()
        waitForAppStart()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /** Opens the screen the main screen's entry launches and returns its rows' names. */
    private fun <T : Activity> open(entry: Int, type: Class<T>): Pair<T, RecyclerView> {
        main.findViewById<android.view.View>(entry).performClick()
        val intent = shadowOf(main).nextStartedActivityForResult.intent
        assertEquals(type.name, intent.component?.className)
        val screen = Robolectric.buildActivity(type, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycleview)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return screen to list
    }

    /**
     * Only laid-out children are read, so a list taller than 1920 pixels would return just the
     * rows that fit.
     */
    private fun RecyclerView.names() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.title).text.toString() }

    @Test
    fun normalServersMarkOneAndCloseOnBack() {
        val (screen, list) = open(R.id.normal_server, ServerActivity::class.java)
        assertEquals(App.serverList.map { it.vpsname }, list.names())
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.profile_image).drawable)
        // Tapping the third of the four default servers is expected to select only index 2.
        list.getChildAt(2).performClick()
        assertEquals(listOf(false, false, true, false), screen.adapter.data.map { it.isSelect })
        screen.mBinding.imageView.performClick()
        waitUntil { screen.isFinishing }
    }

    @Test
    fun videoServerBecomesCurrentAndConnects() {
        val (screen, list) = open(R.id.video_server, VideoServersActivity::class.java)
        assertEquals(App.vpsList.map { it.vpsname }, list.names())
        list.getChildAt(1).performClick()
        waitUntil { screen.isFinishing }
        val chosen = App.vpsList[1]
        waitUntil { VpsConnection.currentVps.value == chosen }
        // The finished screen is expected to return "data"=true.
        val result = shadowOf(screen).resultIntent
        assertTrue(result.getBooleanExtra("data", false))
        // Robolectric does not pass a result back to the calling activity on its own, so the
        // result is delivered to MainActivity by hand.
        shadowOf(main).receiveResult(Intent(main, VideoServersActivity::class.java), Activity.RESULT_OK, result)
        // Only the first number of a "a,b" port is expected in the connection. For example,
        // "1194,443" gives "1194".
        waitUntil { VPN.connectionList.firstOrNull()?.mServerPort == chosen.port.split(",")[0] }
        assertEquals(chosen.ip, VPN.connectionList.first().mServerName)
    }

    @Test
    fun historyListShowsDaysAndConnections() {
        // The history adapter is tested by itself in a plain RecyclerView, independent of any
        // screen.
        val history = MultipleItemQuickAdapter()
        val list = RecyclerView(main).apply { layoutManager = LinearLayoutManager(main); adapter = history }
        history.setList(listOf(DayBean("Today"), HistoryBean(0L, 12, "Japan")))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("Today", list.getChildAt(0).findViewById<TextView>(R.id.title).text)
        // A HistoryBean with 12 is expected to show "12 minutes", and the country is shown with a
        // leading space.
        assertEquals("12 minutes", list.getChildAt(1).findViewById<TextView>(R.id.dur).text)
        assertEquals(" Japan", list.getChildAt(1).findViewById<TextView>(R.id.country).text)
    }
}
