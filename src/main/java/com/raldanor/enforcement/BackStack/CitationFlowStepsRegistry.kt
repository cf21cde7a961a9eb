/*
 * Keeps a process-wide, ordered list of citation flow steps for the screens behind the current
 * one, plus one separately stored TaskStackBuilder. List reads and writes lock on the object
 * itself, and getBackStack hands out a copy, so callers never see later changes. recreateBackStack
 * rebuilds the list from a builder's intents, while storeBuilder, getStoredBuilder and
 * removeBuilder only swap the builder reference.
 */
package com.raldanor.enforcement.BackStack

import android.app.TaskStackBuilder

object CitationFlowStepsRegistry {
    private val backStack = mutableListOf<CitationFlowStep>()
    private var builder: TaskStackBuilder? = null

    @JvmStatic
    fun getBackStack(): List<CitationFlowStep> = synchronized(this) { backStack.toList() }

    @JvmStatic
    fun recreateBackStack(taskStackBuilder: TaskStackBuilder) {
        synchronized(this) {
            backStack.clear()
            // The last intent is the current screen, so it is not part of the back stack
            taskStackBuilder.intents.forEachIndexed { index, intent ->
                if (index != taskStackBuilder.intents.size - 1)
                    backStack.add(CitationFlowStep(intent))
            }
        }
    }

    @JvmStatic
    fun add(entry: CitationFlowStep) {
        synchronized(this) {
            backStack.add(entry)
        }
    }

    @JvmStatic
    fun remove(entry: CitationFlowStep) {
        synchronized(this) {
            if (backStack.contains(entry))
                backStack.remove(entry)
        }
    }

    @JvmStatic
    fun storeBuilder(builder: TaskStackBuilder) {
        this.builder = builder
    }

    @JvmStatic
    fun removeBuilder() {
        builder = null
    }

    @JvmStatic
    fun getStoredBuilder(): TaskStackBuilder? {
        return builder
    }

    @JvmStatic
    fun clearBackStack() {
        synchronized(this) {
            backStack.clear()
        }
    }
}
