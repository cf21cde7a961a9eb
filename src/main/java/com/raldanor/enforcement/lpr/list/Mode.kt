/*
 * Two list modes: DISMISS shows selection controls, VIEW shows sorting.
 */
package com.raldanor.enforcement.lpr.list

enum class Mode {
    VIEW, DISMISS
}
