package com.raldanor.enforcement.lpr

/**
 * Events routed from view to presenter.
 */
interface EventUI
