package com.raldanor.enforcement.Settings.qa;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Switches for QA runs only; they are kept in memory and reset when the process starts.
 */
public final class QAOptions {

    /**
     * When set, the ODC download fails as if the server had answered 500.
     */
    public static final AtomicBoolean THROW_ODC_500_ERROR = new AtomicBoolean(false);

    private QAOptions() {
    }
}
