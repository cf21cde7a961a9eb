/*
 * Kinds of image a read can have, with UNKNOWN as fallback.
 */
package com.raldanor.enforcement.lpr.models

enum class LprReadImageType {
    PLATE,
    PLATE_THUMBNAIL,
    CONTEXT,
    CONTEXT_THUMBNAIL,
    CONTEXT_CHALK,
    PLATE_CHALK,
    WHEEL,
    WHEEL_CHALK,
    UNKNOWN,
}
