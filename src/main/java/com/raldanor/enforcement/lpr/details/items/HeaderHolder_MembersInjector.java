/*
 * Gives a HeaderHolder its Picasso image loader. The injector holds one provider, and each
 * injectMembers call takes a single Picasso from it and stores it in the holder's picasso field
 * through injectPicasso.
 */
package com.raldanor.enforcement.lpr.details.items;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HeaderHolder_MembersInjector implements MembersInjector<HeaderHolder> {
  private final Provider<Picasso> picassoProvider;

  public HeaderHolder_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<HeaderHolder> create(Provider<Picasso> picassoProvider) {
    return new HeaderHolder_MembersInjector(picassoProvider);
  }

  @Override
  public void injectMembers(HeaderHolder instance) {
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPicasso(HeaderHolder instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
