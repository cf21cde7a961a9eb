/*
 * Declares a flag, set and read, for whether a full image is showing.
 */
package com.raldanor.enforcement.activities;

public interface IFullImage {
    void setFullImageShowing(boolean isFullImageShowing);
    boolean isFullImageShowing();
}
