/*
 * Two-way contract: updateInfo pushes a T in, and provideInitialInfo supplies the starting T.
 */
package com.raldanor.enforcement.fragments;

public interface FragmentInformationReceiver<T> {
    void updateInfo(T info);

    T provideInitialInfo();
}
