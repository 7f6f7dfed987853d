/*
 * A Robolectric test that asks loadGdtAd, loadCsjAd, loadKsAd and the GDT express row for an ad.
 * It checks that each calls only its error callback, with its own code, in the order the requests
 * were made.
 */
package ad

import android.os.Looper
import com.app.skit.data.enum_.ADType
import com.app.skit.data.models.AdsItem
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The SDKs deliver no ad here: each request reports its failure, so the caller falls back. */
@RunWith(RobolectricTestRunner::class)
class AdLoaderTest {

    @Test
    fun everySdkRequestReportsItsFailureToTheCaller() {
        val errors = ArrayList<String>()
        val loader = AdLoader.getInstance()!!
        val item = AdsItem(id = 1, channelSource = ADType.GDT.type, material = "slot")
        loader.loadGdtAd(item, {}, { code, _ -> errors += "gdt $code" }) { errors += "gdt ad" }
        loader.loadCsjAd(item, 700, { ad, code, _ -> errors += "csj $code $ad" }) { errors += "csj ad" }
        loader.loadKsAd(item, { code, _ -> errors += "ks $code" }) { errors += "ks ad" }
        AdManager.getInstance()!!.loadGdtExpressAd(RuntimeEnvironment.getApplication(), item, 270, { errors += "row gone" },
            { code, _ -> errors += "row $code" }) { errors += "row ad" }
        // Runs the queued main-looper tasks so that callbacks posted to the main thread have
        // arrived before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // Because the list must match exactly, this also proves that no ad callback and no
        // row-gone callback ran.
        assertEquals(listOf("gdt 5004", "csj 20001 null", "ks 40003", "row 5004"), errors)
    }
}
