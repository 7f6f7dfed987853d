package binding

/**
 * What an MVVM screen binds: the layout to inflate, and the view model that goes into the layout
 * under a BR variable id.
 */
class DataBindingConfig(val layout: Int, val variableId: Int, val stateViewModel: Any?)
