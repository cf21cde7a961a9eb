/*
 * Lookup tables for the widget. menuButtonResources maps the menu keys stored in the dashboard
 * order to an icon and label. widgetViewIds lists the four widget slots in order. The JvmName
 * makes these reachable from Java as statics of AppWidgetKt.
 */
@file:JvmName("AppWidgetKt")

package com.raldanor.enforcement

/**
 * The keys are not contiguous: there is no entry for 11, so a stored 11 changes no text or icon.
 */
val menuButtonResources: Map<Int, MenuResource> = mapOf(
    1 to MenuResource(icon = R.drawable.dashboard_icon_issue_citation, text = R.string.DashboardItemIssueCitation),
    2 to MenuResource(icon = R.drawable.dashboard_icon_tire_chalk, text = R.string.DashboardItemTireChalking),
    3 to MenuResource(icon = R.drawable.dashboard_pay_by_space_icon, text = R.string.DashboardItemCheckPayment),
    4 to MenuResource(icon = R.drawable.dashboard_icon_maf, text = R.string.DashboardItemMAF),
    5 to MenuResource(icon = R.drawable.dashboard_icon_cross_check, text = R.string.DashboardItemCrossCheck),
    6 to MenuResource(icon = R.drawable.dashboard_icon_stall_count, text = R.string.DashboardItemStallCount),
    7 to MenuResource(icon = R.drawable.dashboard_icon_pending_records, text = R.string.DashboardItemPendingRecords),
    8 to MenuResource(icon = R.drawable.dashboard_icon_citation_log, text = R.string.DashboardItemLogReport),
    9 to MenuResource(icon = R.drawable.dashboard_citation_history_icon, text = R.string.DashboardItemCitationHistory),
    10 to MenuResource(icon = R.drawable.dashboard_icon_advanced_settings, text = R.string.DashboardItemSettings),
    12 to MenuResource(icon = R.drawable.ic_detected_violations, text = R.string.DashboardItemDetectedViolations)
)

/**
 * Each triple holds text, image and button view ids, and the list index is the slot position; its
 * size of four caps how many buttons get filled.
 */
val widgetViewIds: List<Triple<Int, Int, Int>> = listOf(
        Triple(R.id.text1, R.id.image1, R.id.button1),
        Triple(R.id.text2, R.id.image2, R.id.button2),
        Triple(R.id.text3, R.id.image3, R.id.button3),
        Triple(R.id.text4, R.id.image4, R.id.button4)
)
