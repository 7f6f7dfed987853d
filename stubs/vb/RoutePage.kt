// Stand-in for the router library's route annotation (see ec/t_2): names the path that opens the
// activity.
package vb

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class RoutePage(val hostAndPath: String)
