/*
 * Wraps one Intent as a single step in the citation flow's back stack.
 */
package com.raldanor.enforcement.BackStack

import android.content.Intent

data class CitationFlowStep(val intent: Intent)
