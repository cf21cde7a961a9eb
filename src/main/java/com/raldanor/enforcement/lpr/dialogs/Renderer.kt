package com.raldanor.enforcement.lpr.dialogs

/**
 * Shows one state change on screen; the argument is the state change object, which the renderer
 * casts to the class it is registered for.
 */
typealias Renderer = (Any) -> Unit
