package com.raldanor.enforcement.lpr

/**
 * Events routed from presenter to view.
 */
interface EventStateChange
