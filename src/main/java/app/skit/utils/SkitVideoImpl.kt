package app.skit.utils

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.app.skit.data.models.SketchModel
import com.app.skit.data.models.VideoAnthologyModel
import com.app.skit.data.models.VideoSpeedModel
import com.blankj.utilcode.util.ThreadUtils
import java.util.concurrent.CopyOnWriteArrayList

class SkitVideoImpl {

    private var speedModel: VideoSpeedModel? = null
    private val speedLiveData = MutableLiveData(VideoSpeedModel.dataList().first { it.value == 1.0f })

    private var sketch: SketchModel? = null
    private val anthologyLiveData: MutableLiveData<VideoAnthologyModel> = MutableLiveData()

    /**
     * Callbacks iterate over a snapshot, so listeners may add or remove themselves while being
     * notified. Duplicates are allowed and get called once per entry.
     */
    private var listeners = CopyOnWriteArrayList<SkitVideoListener>()

    fun getSketch(): SketchModel? {
        return sketch
    }

    fun getAnthologyLiveData(): LiveData<VideoAnthologyModel> {
        return anthologyLiveData
    }

    fun getSpeedLiveData(): LiveData<VideoSpeedModel> {
        return speedLiveData
    }

    fun getSpeedModel(): VideoSpeedModel? {
        return speedModel
    }

    fun bindSketch(sketchModel: SketchModel?) {
        // Series fields are copied into each episode before listeners are notified. A null sketch
        // clears the state and is still passed to onSketchChanged.
        sketchModel?.anthologyList?.forEach {
            it.total = sketchModel.number
            it.name = sketchModel.name
            it.cover = sketchModel.cover
            it.weblink = sketchModel.weblink
        }
        sketch = sketchModel

        notifySketchChanged()
        Log.e("SkitVideoImpl", "bindSketch id: ${sketch?.id} isCollected: ${sketch?.isCollected}")
    }

    fun filterSkitAnthology() {
        speedModel = null
        // LiveData.setValue must run on the main thread. The same applies to every value
        // assignment in this class.
        speedLiveData.value = null
        getSketch()?.let { model ->
            model.dramaSeriesDTOS = model.anthologyList.filter {
                it.isSkit
            }.toList()
        }

    }
    fun clearSketch() {
        // Listeners are not told about this change.
        sketch = null
        anthologyLiveData.value = null
    }

    fun addListener(listener: SkitVideoListener?) {
        listener ?: return
        listeners.add(listener)
    }

    fun removeListener(listener: SkitVideoListener?) {
        listener ?: return
        listeners.remove(listener)
    }

    fun onAnthologySelected(anthologyModel: VideoAnthologyModel) {
        anthologyLiveData.value = anthologyModel
        for (listener in listeners) {
            listener.onAnthologySelected(anthologyModel)
        }
    }

    fun onAnthologyChanged(anthologyModel: VideoAnthologyModel) {
        anthologyLiveData.value = anthologyModel
        for (listener in listeners) {
            listener.onAnthologyPlayed(anthologyModel)
        }
    }

    fun updateStarStatus(value: Boolean) {
        // Stored as 1 or 0. If there is no sketch, listeners still get called with null.
        sketch?.isCollected = if (value) 1 else 0
        Log.e("SkitVideoImpl", "updateStarStatus id: ${sketch?.id} \n value: $value \n isCollected: ${sketch?.isCollected}")
        for (listener in listeners) {
            listener.onStarStatusChanged(sketch)
        }
        ThreadUtils.runOnUiThreadDelayed({
            notifySketchChanged()
        }, 500)
    }

    fun selectSpeed(speed: VideoSpeedModel) {
        speedLiveData.value = speed
        for (listener in listeners) {
            listener.onSpeedChanged(speed)
        }
    }

    private fun notifySketchChanged() {
        for (listener in listeners) {
            listener.onSketchChanged(sketch)
        }
    }

    companion object {
        @Volatile private var INSTANCE: SkitVideoImpl? = null

        @JvmStatic
        fun getInstance(): SkitVideoImpl? {
            // Double-checked locking on the volatile field, so this never returns null despite the
            // nullable type.
            if (INSTANCE == null) {
                synchronized(SkitVideoImpl::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = SkitVideoImpl()
                    }
                }
            }
            return INSTANCE
        }
    }


}
