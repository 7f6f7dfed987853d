// Stand-in for the router library's parameter annotation (see ec/t_2): the field takes the extra
// of that name when the routed activity is created.
package vb

@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class RouteParam(val value: String)
