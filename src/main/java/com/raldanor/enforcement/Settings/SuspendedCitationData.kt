/*
 * Pairs a citation with its flow settings so they are stored together.
 */
package com.raldanor.enforcement.Settings

import com.raldanor.enforcement.data.objects.local.Citation

data class SuspendedCitationData(
    val citation: Citation,
    val citationFlowSettings: CitationFlowSettings
)
