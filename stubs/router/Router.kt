// Stand-in for the router library (not served): Router.getInstance().build(path) builds a
// navigation to the activity whose @RoutePage names the path, found among the activities of the
// app's manifest; the extras put on it go into the intent, and @RouteParam fields of the started
// activity are filled from them when it is created; forResult hands the started activity's
// result back.
package router

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import callback.SuccessCallback
import com.blankj.utilcode.util.Utils
import result.CallResult

class Router private constructor() {

    companion object {
        private val router = Router()

        @JvmStatic
        fun getInstance(): Router = router
    }

    private var paramsFilledIn: Application? = null
    private var results = 0

    fun build(path: String): Navigation = Navigation(path)

    inner class Navigation(private val path: String) {
        private val extras = Bundle()

        fun putString(key: String, value: String?): Navigation = apply { extras.putString(key, value) }

        /** Starts the activity of the path. */
        fun navigation() {
            navigate()
        }

        /** Starts the activity of the path, then tells the callback. */
        fun navigation(callback: SuccessCallback) {
            if (navigate()) callback.onSuccess(CallResult(path))
        }

        /** Starts the activity of the path from [activity], then hands its result to [onResult]. */
        fun forResult(activity: ComponentActivity, onResult: (ActivityResult) -> Unit) {
            val target = activityOf(activity.application, path)
            if (target == null) {
                Log.w("Router", "no activity has the route $path")
                return
            }
            fillParamsIn(activity.application)
            lateinit var launcher: ActivityResultLauncher<Intent>
            launcher = activity.activityResultRegistry.register("router:$path:${results++}", StartActivityForResult()) {
                launcher.unregister()
                onResult(it)
            }
            launcher.launch(Intent(activity, target).putExtras(extras))
        }

        private fun navigate(): Boolean {
            val app = Utils.getApp()
            val target = activityOf(app, path)
            if (target == null) {
                Log.w("Router", "no activity has the route $path")
                return false
            }
            fillParamsIn(app)
            app.startActivity(Intent(app, target).putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            return true
        }
    }

    private fun activityOf(app: Application, path: String): Class<*>? {
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities
        return activities.orEmpty().map { Class.forName(it.name) }
            .firstOrNull { it.getAnnotation(RoutePage::class.java)?.hostAndPath == path }
    }

    private fun fillParamsIn(app: Application) {
        if (paramsFilledIn === app) return
        paramsFilledIn = app
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                val extras = activity.intent?.extras ?: return
                var type: Class<*>? = activity.javaClass
                while (type != null) {
                    for (field in type.declaredFields) {
                        val name = field.getAnnotation(RouteParam::class.java)?.value ?: continue
                        val value = extras.get(name) ?: continue
                        field.isAccessible = true
                        field.set(activity, when (field.type) {
                            java.lang.Long.TYPE, java.lang.Long::class.java -> value.toString().toLong()
                            Integer.TYPE, Integer::class.java -> value.toString().toInt()
                            String::class.java -> value.toString()
                            else -> value
                        })
                    }
                    type = type.superclass
                }
            }

            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
