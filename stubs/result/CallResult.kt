// Stand-in for the router library's navigation result (see router/Router): the path that was opened.
package result

class CallResult(val path: String)
