// Stand-in for the router library's navigation result (see ec/t_2): the path that was opened.
package result

class CallResult(val path: String)
