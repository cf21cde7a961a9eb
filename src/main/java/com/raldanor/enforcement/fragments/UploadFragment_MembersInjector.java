/*
 * Sets UploadFragment's uploader field from one Provider, fetching a value on each injectMembers
 * call. injectUploader writes the package-visible field directly, with no null check.
 */
package com.raldanor.enforcement.fragments;

import com.raldanor.enforcement.services.Uploader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadFragment_MembersInjector implements MembersInjector<UploadFragment> {
    private final Provider<Uploader> uploaderProvider;

    public UploadFragment_MembersInjector(Provider<Uploader> uploaderProvider) {
        this.uploaderProvider = uploaderProvider;
    }

    public static MembersInjector<UploadFragment> create(Provider<Uploader> uploaderProvider) {
        return new UploadFragment_MembersInjector(uploaderProvider);
    }

    @Override
    public void injectMembers(UploadFragment instance) {
        injectUploader(instance, uploaderProvider.get());
    }

    public static void injectUploader(UploadFragment instance, Uploader uploader) {
        instance.uploader = uploader;
    }
}
