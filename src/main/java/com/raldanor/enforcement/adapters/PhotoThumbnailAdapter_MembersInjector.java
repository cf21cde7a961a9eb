/*
 * Sets PhotoThumbnailAdapter's package-visible picasso field from a Picasso provider, through
 * Dagger's MembersInjector contract. Each injectMembers call takes a new value from the provider.
 */
package com.raldanor.enforcement.adapters;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PhotoThumbnailAdapter_MembersInjector implements MembersInjector<PhotoThumbnailAdapter> {
  private final Provider<Picasso> picassoProvider;

  public PhotoThumbnailAdapter_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<PhotoThumbnailAdapter> create(Provider<Picasso> picassoProvider) {
    return new PhotoThumbnailAdapter_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(PhotoThumbnailAdapter instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Assigns the field directly, so it can also be used without a provider.
   */
  public static void injectPicasso(PhotoThumbnailAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
