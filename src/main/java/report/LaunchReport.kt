/*
 * A process-wide flag that only markUploaded can set and that never goes back to false.
 */
package report

/**
 * 启动事件上报：本次进程内是否已上报
 */
object LaunchReport {
    var uploaded = false
        private set

    fun markUploaded() {
        uploaded = true
    }
}
