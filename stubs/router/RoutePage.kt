// Stand-in for the router library's route annotation (see router/Router): names the path that
// opens the activity.
package router

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RoutePage(val hostAndPath: String)
