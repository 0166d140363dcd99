package com.evvinor.bss.tour

import android.Manifest
import com.evvinor.bss.tap
import android.content.pm.PackageInfo
import android.view.View
import android.widget.TextView
import com.amap.api.maps.AMap
import com.amap.api.maps.MapView
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.autonavi.amap.mapcore.interfaces.IAMap
import com.autonavi.amap.mapcore.interfaces.IMapFragmentDelegate
import com.evvinor.bss.MainActivity
import com.evvinor.bss.R
import com.evvinor.bss.resource.dialog.bottomdialog.CommonBottomListDialog
import com.evvinor.bss.sdk.util.MapUtil
import com.evvinor.bss.tour.databinding.FragmentTourTabBinding
import com.evvinor.bss.tour.view.activity.MapTourActivity
import com.evvinor.bss.tour.view.fragment.TourTabFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.lang.reflect.Proxy

/**
 * Renderer stand-in for AMap's MapView (its map draws through native code): the map it hands out keeps the
 * markers the code adds and the listeners it sets, and draws nothing.
 */
@Implements(MapView::class)
class ShadowMapView : org.robolectric.shadows.ShadowViewGroup() {
    @Implementation
    protected fun getMapFragmentDelegate(): IMapFragmentDelegate =
        stub(IMapFragmentDelegate::class.java) { name, _ -> if (name == "getMap") StandInMap.map else null }

    /**
     * Shared state lives in a singleton, so it outlives one test until reset is called.
     */
    object StandInMap {
        val markers = mutableListOf<Marker>()
        val listeners = mutableMapOf<String, Any?>()
        /**
         * Marker ids keep counting across resets, since reset clears only the two collections.
         */
        private var next = 0
        /**
         * Only addMarkers, clear, getMapScreenMarkers and setOn* calls are answered; any other
         * call on the map gets a default.
         */
        val map: IAMap = stub(IAMap::class.java) { name, args ->
            when {
                // Each MarkerOptions becomes a Marker over a no-op overlay layer. A first call
                // with six options yields Marker0 to Marker5, and markers.size becomes 6.
                name == "addMarkers" -> ArrayList((args!![0] as List<*>).map {
                    Marker(stub(com.amap.api.maps.interfaces.IGlOverlayLayer::class.java) { _, _ -> null }, it as MarkerOptions, "Marker${next++}")
                }.also { markers += it })
                // Besides reset, this is the only path that empties markers, so the drop from 6 to
                // 3 after filtering goes through here.
                name == "clear" -> markers.clear().let { null }
                name == "getMapScreenMarkers" -> markers.toList()
                // The key is the setter name without "set": setOnMarkerClickListener is stored as
                // "OnMarkerClickListener". A later call for the same setter replaces the earlier
                // listener.
                name.startsWith("setOn") -> listeners.put(name.removePrefix("set"), args!![0]).let { null }
                else -> null
            }
        }

        /**
         * Called from setUp so that markers and listeners from an earlier test don't count.
         */
        fun reset() {
            markers.clear()
            listeners.clear()
        }
    }

    companion object {
        /** An interface answered by [answer]; nulls become the return type's zero. */
        fun <T> stub(type: Class<T>, answer: (String, Array<Any?>?) -> Any?): T =
            type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                answer(m.name, args) ?: when (m.returnType) {
                    java.lang.Boolean.TYPE -> false
                    Integer.TYPE -> 0
                    java.lang.Long.TYPE -> 0L
                    java.lang.Float.TYPE -> 0f
                    java.lang.Double.TYPE -> 0.0
                    else -> null
                }
            })
    }
}

/** Device stand-in: the map apps the code looks for count as installed when the package manager holds them. */
@Implements(MapUtil::class)
class ShadowMapUtil {
    companion object {
        @JvmStatic
        @Implementation
        fun isInstallPackage(packageName: String): Boolean =
            RuntimeEnvironment.getApplication().packageManager.getInstalledPackages(0).any { it.packageName == packageName }
    }
}

/** J018: outlets on a map from the tour tab, the device-outlet filter, a marker's card, navigation hand-off. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowAMapLocationClient::class, ShadowGeocodeSearch::class, ShadowMapView::class])
class MapTourTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The backend is up and logged in before any screen loads, and location permissions are
     * granted before the map screen asks for them.
     */
    @Before
    fun setUp() {
        TourBackend.startAndLogin()
        ShadowMapView.StandInMap.reset()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = TourBackend.stop()

    @Test
    fun outletsOnTheMapFilterAndNavigate() {
        // The main screen is built visible so its tour tab has a view to bind.
        val main = com.evvinor.bss.buildScreen(MainActivity::class.java).setup().visible().get()
        val tab = main.supportFragmentManager.fragments.first { it is TourTabFragment }
        // Tapping the map icon on the tour tab opens MapTourActivity.
        val map = routed(MapTourActivity::class.java) { tap(FragmentTourTabBinding.bind(tab.requireView()).tourMapIcon) }
        val markers = ShadowMapView.StandInMap.markers
        // The outlets arrive asynchronously, so the test polls until six markers have been added.
        waitUntil("markers") { markers.size == 6 }
        // Before any tap, the card already shows an outlet.
        assertEquals("西溪便利店", map.findViewById<TextView>(R.id.mapItemTitle).text.toString())

        // a marker tapped on the map shows its outlet on the card
        val click = ShadowMapView.StandInMap.listeners["OnMarkerClickListener"] as AMap.OnMarkerClickListener
        // The marker is picked by exact latitude, and its click is delivered through the listener
        // the screen registered.
        click.onMarkerClick(markers.first { it.position.latitude == 30.2570 })
        assertEquals("湖滨超市", map.findViewById<TextView>(R.id.mapItemTitle).text.toString())
        assertEquals("S00005", map.findViewById<TextView>(R.id.mapItemID).text.toString())

        // the compass switch and the way back to where the user stands
        tap(map.findViewById(R.id.mapCompassOn))
        // The compass-on button swaps to compass-off, and tapping that swaps back.
        assertTrue(map.findViewById<View>(R.id.mapCompassOff).isShown && !map.findViewById<View>(R.id.mapCompassOn).isShown)
        tap(map.findViewById(R.id.mapCompassOff))
        assertTrue(map.findViewById<View>(R.id.mapCompassOn).isShown)
        // Returning to the user's location leaves the compass-on button showing.
        tap(map.findViewById(R.id.mapLocation))
        assertTrue(map.findViewById<View>(R.id.mapCompassOn).isShown)

        // filter: device outlets only
        tap(viewWithText(contentRoot(map), "筛选")!!)
        // The popup is a dialog, so its option is searched in the dialog's window rather than the
        // activity.
        waitUntil("filter popup") { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.let { viewWithText(it.window!!.decorView, "设备网点") } != null }
        tap(viewWithText(org.robolectric.shadows.ShadowDialog.getLatestDialog().window!!.decorView, "设备网点")!!)
        // Choosing device outlets reloads the map with three markers.
        waitUntil("device outlets") { markers.size == 3 }
        assertEquals("设备网点", map.findViewById<TextView>(R.id.mapFilter).text.toString())

        // navigation (the app's own installed check, no stand-in): a map app that is not installed is named; AMap's app gets the route
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        tap(viewWithText(contentRoot(map), "导航")!!)
        // The bottom sheet is a fragment; the test waits until it has a view before reading rows.
        waitUntil("map apps") { map.supportFragmentManager.fragments.any { it is CommonBottomListDialog && it.view != null } }
        val sheet = map.supportFragmentManager.fragments.first { it is CommonBottomListDialog }.requireView()
        waitUntil("map app rows") { viewWithText(sheet, "腾讯地图") != null }
        tap(viewWithText(sheet, "腾讯地图")!!)
        // Picking an app whose package is absent shows a toast naming that app.
        assertEquals("暂未安装「腾讯地图」，请安装后重试", ShadowToast.getTextOfLatestToast())

        // The sheet is opened again for the second choice.
        tap(viewWithText(contentRoot(map), "导航")!!)
        waitUntil("map apps") { map.supportFragmentManager.fragments.any { it is CommonBottomListDialog && it.view != null } }
        val sheet2 = map.supportFragmentManager.fragments.first { it is CommonBottomListDialog }.requireView()
        waitUntil("map app rows") { viewWithText(sheet2, "高德地图") != null }
        tap(viewWithText(sheet2, "高德地图")!!)
        // Picking the installed app starts an activity addressed to its package.
        val hand = shadowOf(app).nextStartedActivity
        assertEquals("com.autonavi.minimap", hand.`package`)
        val uri = hand.data!!.toString()
        // The route URI must use the amapuri route-plan scheme and carry both the destination and
        // the start latitudes.
        assertTrue(uri, uri.startsWith("amapuri://route/plan?") && uri.contains("dlat=30.275") && uri.contains("slat=30.2751"))
    }
}
