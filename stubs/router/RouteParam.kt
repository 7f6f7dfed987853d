// Stand-in for the router library's parameter annotation (see router/Router): the field takes the
// extra of that name when the routed activity is created.
package router

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteParam(val value: String)
