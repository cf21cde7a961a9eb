package com.raldanor.enforcement.lpr.list

internal fun SortState.switchState(): SortState =
    if (this != SortState.ASC) SortState.ASC
    else {
        if (this != SortState.DESC) SortState.DESC
        else SortState.UNSORTED
    }

/**
 * Only two modes exist, so toggling twice returns the start mode.
 */
fun Mode.toggle() = if(this == Mode.VIEW) Mode.DISMISS else Mode.VIEW
